// Stand-in for the YC dial SDK's custom dial settings (com.yc.dialsdk.bean.WatchFaceCustomInfo), vendor
// SDK not served by the registry; written from its callers: the unpacked dial folder, dial type, size
// and compression level.
package com.yc.dialsdk.bean;

public class WatchFaceCustomInfo {
    public String folderDial;
    public int type;
    public int width;
    public int height;
    public int compressLevel;
}
