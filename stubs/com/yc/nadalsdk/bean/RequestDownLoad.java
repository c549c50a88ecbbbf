// Stand-in for the nadal watch SDK's request down load (com.yc.nadalsdk.bean.RequestDownLoad), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class RequestDownLoad {

    private int url;

    public int getUrl() { return url; }

    public void setUrl(int url) { this.url = url; }
    private int path;

    public int getPath() { return path; }

    public void setPath(int path) { this.path = path; }
    private int fileName;

    public int getFileName() { return fileName; }

    public void setFileName(int fileName) { this.fileName = fileName; }
}
