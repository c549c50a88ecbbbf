package com.yc.nadalsdk.bean;

import java.util.List;

/** The tiles of one zoom level of an offline map: their URLs and total size. */
public class OlmZoomBean {
    private int zoom;
    private long size;
    private List<String> uris;

    public void setZoom(int zoom) { this.zoom = zoom; }
    public void setSize(long size) { this.size = size; }
    public void setUris(List<String> uris) { this.uris = uris; }
}
