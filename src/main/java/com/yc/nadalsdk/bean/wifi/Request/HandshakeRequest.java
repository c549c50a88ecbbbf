/*
 * Holds a token and a stamp for the WiFi handshake; toString turns both into JSON with Gson.
 */
package com.yc.nadalsdk.bean.wifi.Request;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

/**
 * WiFi 握手请求.
 *
 */
public class HandshakeRequest {

    /**
     * Gson leaves out null fields by default, so an unset token is absent from the JSON rather
     * than written as null.
     */
    private String token;
    private long   stamp;

    public long getStamp() {
        return stamp;
    }

    public String getToken() {
        return token;
    }

    public void setStamp(long stamp) {
        this.stamp = stamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @NonNull
    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

}
