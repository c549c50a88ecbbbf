// Stand-in for the nadal watch SDK's app handshake with the note device (com.yc.nadalsdk.bean.recorder.RequestHandshakeInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.recorder;

public class RequestHandshakeInfo {
    private int version;
    private int app_verify;
    private String token;

    public int getVersion() { return version; }

    public void setVersion(int version) { this.version = version; }

    public int getApp_verify() { return app_verify; }

    public void setApp_verify(int app_verify) { this.app_verify = app_verify; }

    public String getToken() { return token; }

    public void setToken(String token) { this.token = token; }
}
