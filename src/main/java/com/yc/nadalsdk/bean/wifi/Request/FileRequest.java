/*
 * Carries a scene code and a long session id; toString renders them as JSON through Gson, for
 * example {"scene":0,"session":0} when nothing is set.
 */
package com.yc.nadalsdk.bean.wifi.Request;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

/**
 * 同步文件.
 *
 */
public class FileRequest {

    /**
     * These field names become the JSON keys, so renaming one changes the serialized text.
     */
    private int  scene;
    private long session;

    public int getScene() {
        return scene;
    }

    public long getSession() {
        return session;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setSession(long session) {
        this.session = session;
    }

    @NonNull
    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

}
