// Stand-in for the nadal watch SDK's music app state the watch asks for (com.yc.nadalsdk.bean.MusicAppStatus),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class MusicAppStatus {
    private int status;

    public void setStatus(int status) { this.status = status; }
}
