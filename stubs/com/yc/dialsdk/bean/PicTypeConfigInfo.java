// Stand-in for the YC dial SDK's picture record fields (com.yc.dialsdk.bean.PicTypeConfigInfo), vendor
// SDK not served by the registry; written from its callers: the fields of a 24-byte picture record
// (type 2, width 2, start address 4, height 2, x 2, y 2, animation time 2, frame count 1, reserved 7).
package com.yc.dialsdk.bean;

public class PicTypeConfigInfo {
    public byte[] type = new byte[2];
    public byte[] picWidth = new byte[2];
    public byte[] picStartAddress = new byte[4];
    public byte[] picHeight = new byte[2];
    public byte[] x = new byte[2];
    public byte[] y = new byte[2];
    public byte[] animationTime = new byte[2];
    public byte[] animaitonCnt = new byte[1];
    public byte[] reserved = new byte[7];

    public void setType(byte[] type) {
        this.type = type;
    }
}
