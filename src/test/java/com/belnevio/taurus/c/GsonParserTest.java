/*
 * Checks GsonParser two ways. End to end, x.http() fetches JSON from a local HttpServer into
 * VersionResult, whose HttpResponse annotation names GsonParser. Directly, it parses a JSON array
 * against a generic List type.
 */
package com.belnevio.taurus.c;

import static org.junit.Assert.assertEquals;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xutils.http.RequestParams;
import org.xutils.http.annotation.HttpResponse;
import org.xutils.x;

@RunWith(RobolectricTestRunner.class)
public class GsonParserTest {

    @HttpResponse(parser = GsonParser.class)
    public static class VersionResult {
        public String version;
        public int flag;
    }

    @Test
    public void xUtilsParsesResponseThroughGson() throws Throwable {
        byte[] body = "{\"version\":\"2.0\",\"flag\":2}".getBytes(StandardCharsets.UTF_8);
        // Port 0 takes any free port, and the URL reads the chosen one back from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/Api/version/version", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/Api/version/version";
            // getSync returns the parsed bean directly, so the fields can be checked at once; the
            // finally block stops the server even if a check fails.
            VersionResult result = x.http().getSync(new RequestParams(url), VersionResult.class);
            assertEquals("2.0", result.version);
            assertEquals(2, result.flag);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void listResultsHoldTheirBeans() throws Throwable {
        // TypeToken keeps the List<VersionResult> element type that List.class alone would lose,
        // so the element must cast to VersionResult.
        Type type = new TypeToken<List<VersionResult>>() {}.getType();
        List<?> results = (List<?>) new GsonParser().parse(type, List.class, "[{\"version\":\"2.0\",\"flag\":2}]");
        assertEquals("2.0", ((VersionResult) results.get(0)).version);
    }
}
