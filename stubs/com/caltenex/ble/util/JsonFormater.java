// Stand-in for the CRP watch SDK's JSON helper (com.caltenex.ble.util.JsonFormater), not served by the registry; written from its callers.
package com.caltenex.ble.util;

import com.google.gson.Gson;

public final class JsonFormater {
    private static final Gson GSON = new Gson();

    private JsonFormater() {
    }

    public static String bean2Json(Object bean) {
        return GSON.toJson(bean);
    }
}
