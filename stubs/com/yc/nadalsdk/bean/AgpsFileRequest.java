// Stand-in for the nadal watch SDK's AGPS file request (com.yc.nadalsdk.bean.AgpsFileRequest), not served by the registry;
// written from its callers: where one AGPS file is fetched from and kept.
package com.yc.nadalsdk.bean;

public class AgpsFileRequest {
    public final String url;
    public final String dir;
    public final String fileName;

    public AgpsFileRequest(String url, String dir, String fileName) {
        this.url = url;
        this.dir = dir;
        this.fileName = fileName;
    }
}
