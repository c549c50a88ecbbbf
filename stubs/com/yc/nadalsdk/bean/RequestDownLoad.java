// Stand-in for the nadal watch SDK's request down load (com.yc.nadalsdk.bean.RequestDownLoad), not served by the registry;
// written from its callers: plain data only (the file URL, the folder and the file name).
package com.yc.nadalsdk.bean;

public class RequestDownLoad {

    private String url;

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }
    private String path;

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }
    private String fileName;

    public String getFileName() { return fileName; }

    public void setFileName(String fileName) { this.fileName = fileName; }
}
