// Stand-in for the YC dial SDK's picture data block (com.yc.dialsdk.bean.PicDataInfo), vendor SDK not
// served by the registry; written from its callers: a picture type and its encoded frames.
package com.yc.dialsdk.bean;

public class PicDataInfo {
    public int type;
    public byte[] picData;

    public PicDataInfo(int type, byte[] picData) {
        this.type = type;
        this.picData = picData;
    }
}
