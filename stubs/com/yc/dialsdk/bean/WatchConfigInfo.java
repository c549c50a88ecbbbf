// Stand-in for the YC dial SDK's dial header fields (com.yc.dialsdk.bean.WatchConfigInfo), vendor SDK
// not served by the registry; written from its callers: the fields of the 24-byte header record
// (serial 4, file size 4, CRC 4, width 2, height 2, screen type 1, background flag 1, validity 1,
// reserved 5).
package com.yc.dialsdk.bean;

public class WatchConfigInfo {
    public byte[] snNo = new byte[4];
    public byte[] fileSize = new byte[4];
    public byte[] fileCrc = new byte[4];
    public byte[] pixelWidth = new byte[2];
    public byte[] pixelHeight = new byte[2];
    public byte[] screenType = new byte[1];
    public byte[] hasBg = new byte[1];
    public byte[] isWatchVaild = new byte[1];
    public byte[] reserved = new byte[5];
}
