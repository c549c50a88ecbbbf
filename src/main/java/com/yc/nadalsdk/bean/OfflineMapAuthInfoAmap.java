package com.yc.nadalsdk.bean;

import com.google.gson.JsonElement;

/** The server's offline-map licence answer (Gson): the auth code (deviceId) and the licence sent to the watch. */
public class OfflineMapAuthInfoAmap {
    private DatasBean datas;

    public DatasBean getDatas() { return datas; }

    public static class DatasBean {
        private String deviceId;
        private String license;
        private JsonElement result;

        public String getDeviceId() { return deviceId; }
        public String getLicense() { return license; }
        public JsonElement getResult() { return result; }
    }
}
