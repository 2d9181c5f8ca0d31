/*
 * Plugs Gson into xUtils response handling: checkResponse accepts every response unchanged, and
 * parse turns the body text into an object of the requested generic type with a new Gson instance
 * per call.
 */
package com.belnevio.taurus.c;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

/**
 * 
 * 描述: Gson用于XUtils解析JSon数据
 *
 */
public class GsonParser implements ResponseParser {
    @Override
    public void checkResponse(UriRequest entity) throws Throwable {

    }

    @Override
    public Object parse(Type type, Class<?> objectType, String result) throws Throwable {
        return new Gson().fromJson(result, type);
    }
}
