/*
 * Request for a file listing with single, start and uid fields; toString serializes the object
 * with Gson, so a fresh object prints as {"single":0,"start":0,"uid":0}.
 */
package com.yc.nadalsdk.bean.wifi.Request;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

/**
 * 获取文件列表.
 *
 */
public class FileListRequest {

    private int single;
    private int start;
    private int uid;

    public int getSingle() {
        return single;
    }

    public int getStart() {
        return start;
    }

    public int getUid() {
        return uid;
    }

    public void setSingle(int single) {
        this.single = single;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    @NonNull
    @Override
    public String toString() {
        // Gson uses the field names as JSON keys, so renaming a field changes this output.
        Gson gson = new Gson();
        return gson.toJson(this);
    }

}
