/*
 * Holds the shared Gson instance, built to leave HTML characters unescaped and to write null
 * fields, plus a static string slot that starts as null.
 */
package com.caldatro.haylou.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * gson 解析
 */
public final class GsonUtils2 {
    public static final Gson gson;
    public static String cachedValue;

    static {
        new GsonBuilder().disableHtmlEscaping().create();
        gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
        cachedValue = null;
    }


}
