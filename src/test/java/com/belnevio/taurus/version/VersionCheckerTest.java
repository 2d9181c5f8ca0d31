/*
 * Tests VersionChecker and DownloadService against a fake installed package with versionName 1.0
 * and a local HttpServer that serves a small payload at /taurus.apk, gzipped when the request
 * accepts gzip. The update path runs in order: checkVersion shows a yes/no dialog, and clicking
 * yes toasts, sets Config.isDownloading and starts DownloadService. The service, run here by hand,
 * then saves the file, starts an install intent and clears the flag.
 */
package com.belnevio.taurus.version;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;

import com.belnevio.taurus.d.Config;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckerTest {

    private static final String PACKAGE = "com.example.installed";
    /**
     * This is not a real APK: the tests only compare its bytes and never install it.
     */
    private static final byte[] APK = "not really an apk".getBytes();

    private Application app;
    private Activity activity;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        PackageInfo installed = new PackageInfo();
        installed.packageName = PACKAGE;
        installed.versionName = "1.0";
        shadowOf(app.getPackageManager()).installPackage(installed);
        activity = Robolectric.buildActivity(Activity.class).setup().get();

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/taurus.apk", exchange -> {
            // honours the requested compression
            String encoding = exchange.getRequestHeaders().getFirst("Accept-Encoding");
            byte[] body = APK;
            // If the client accepts gzip, the later byte comparison checks that the download
            // decodes it.
            if (encoding != null && encoding.contains("gzip")) {
                ByteArrayOutputStream gzipped = new ByteArrayOutputStream();
                try (GZIPOutputStream gzip = new GZIPOutputStream(gzipped)) {
                    gzip.write(APK);
                }
                body = gzipped.toByteArray();
                exchange.getResponseHeaders().set("Content-Encoding", "gzip");
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Config.isDownloading is static, so it is reset after each test.
        Config.isDownloading = false;
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void comparesServerVersionWithInstalledOne() {
        VersionChecker checker = VersionChecker.getInstance();
        // Reads the versionName registered in setUp.
        assertEquals("1.0", checker.getVersionName(app, PACKAGE));

        // With equal versions, the third argument decides the outcome: 1 shows neither dialog nor
        // toast, while 2 toasts that 1.0 is already the latest version.
        checker.checkVersion("1.0", PACKAGE, 1, url("/taurus.apk"), activity, "示例应用");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, ShadowToast.shownToastCount());

        checker.checkVersion("1.0", PACKAGE, 2, url("/taurus.apk"), activity, "示例应用");
        assertEquals("当前已是最新版本: 1.0", ShadowToast.getTextOfLatestToast());

        // A newer server version shows an AlertDialog whose message is the passed app name, with
        // yes and no buttons.
        checker.checkVersion("2.0", PACKAGE, 1, url("/taurus.apk"), activity, "示例应用");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("示例应用", shadowOf(dialog).getMessage().toString());
        assertEquals("是", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("否", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void yesDownloadsAndInstallsTheUpdate() throws Exception {
        // With storage mounted and writable, the file must go to the external cache, which the
        // parent-directory check below relies on.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VersionChecker.getInstance().checkVersion("2.0", PACKAGE, 1, url("/taurus.apk"), activity, "示例应用");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the click posted before the toast, flag and started
        // service are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("正在下载,请稍后", ShadowToast.getTextOfLatestToast());
        assertTrue(Config.isDownloading);
        // The service start is only recorded, and its intent carries the URL in the downloadUrl
        // extra.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        assertEquals(url("/taurus.apk"), started.getStringExtra("downloadUrl"));

        // handleIntent runs the download on the test thread, so its results can be checked right
        // after.
        Robolectric.buildIntentService(DownloadService.class, started).create().handleIntent();

        File apk = new File(StorageDirs.getCacheDirectory(app), "taurus.apk");
        assertNotEquals(app.getCacheDir(), apk.getParentFile());
        assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));
        // The install intent is ACTION_VIEW with the APK MIME type and the saved file's path.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getPath(), install.getData().getPath());
        assertFalse(Config.isDownloading);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // No notification may be left once the download has finished.
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void failedDownloadToastsAndClearsFlag() {
        // The flag starts true so the failure path can be seen clearing it.
        Config.isDownloading = true;
        // The server has no context for /missing.apk, so the request fails.
        Intent intent = new Intent(app, DownloadService.class).putExtra("downloadUrl", url("/missing.apk"));

        Robolectric.buildIntentService(DownloadService.class, intent).create().handleIntent();
        // Idles the main looper so any toast the failed download posted is recorded before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("下载失败,请稍后再试!", ShadowToast.getTextOfLatestToast());
        assertFalse(Config.isDownloading);
        // A failed download must not start the installer.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
