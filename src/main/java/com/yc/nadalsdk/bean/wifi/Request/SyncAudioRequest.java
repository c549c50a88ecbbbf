/*
 * Request carrying scene, session, a start and end value and file_type; toString serializes all of
 * them to JSON through Gson.
 */
package com.yc.nadalsdk.bean.wifi.Request;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

/**
 * 同步文件.
 *
 *
 */
public class SyncAudioRequest {

    private int  scene;
    private long session;
    /**
     * Both start and end are stored unchecked; nothing here requires start to be no greater than
     * end.
     */
    private long start;
    private long end;
    /**
     * Gson takes JSON keys from field names, so this field produces a "file_type" key, and
     * renaming it would change the JSON.
     */
    private int file_type;

    public long getEnd() {
        return end;
    }

    public int getFile_type() {
        return file_type;
    }

    public int getScene() {
        return scene;
    }

    public long getSession() {
        return session;
    }

    public long getStart() {
        return start;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setFile_type(int file_type) {
        this.file_type = file_type;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setSession(long session) {
        this.session = session;
    }

    public void setStart(long start) {
        this.start = start;
    }

    @NonNull
    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

}
