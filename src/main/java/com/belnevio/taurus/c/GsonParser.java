package com.belnevio.taurus.c;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.xutils.http.a.i;
import org.xutils.http.d.d;

/**
 * 
 * 描述: Gson用于XUtils解析JSon数据
 *
 */
public class GsonParser implements i {
    @Override
    public void a(d entity) throws Throwable {

    }

    @Override
    public Object a(Type type, Class<?> objectType, String result) throws Throwable {
        return new Gson().fromJson(result, objectType);
    }
}
