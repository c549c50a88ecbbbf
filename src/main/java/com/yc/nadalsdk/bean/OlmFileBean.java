package com.yc.nadalsdk.bean;

import java.util.List;

/** The tiles chosen for one offline map: their URLs, in download order, and their total size. */
public class OlmFileBean {
    private long size;
    private List<String> uris;

    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public List<String> getUris() { return uris; }
    public void setUris(List<String> uris) { this.uris = uris; }
}
