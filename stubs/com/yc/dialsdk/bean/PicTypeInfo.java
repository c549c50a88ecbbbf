// Stand-in for the YC dial SDK's raw picture record (com.yc.dialsdk.bean.PicTypeInfo), vendor SDK not
// served by the registry; written from its callers: a picture type and its 24-byte record.
package com.yc.dialsdk.bean;

public class PicTypeInfo {
    public int type;
    public byte[] picType;

    public PicTypeInfo(int type, byte[] picType) {
        this.type = type;
        this.picType = picType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
