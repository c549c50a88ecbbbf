// Stand-in for the nadal watch SDK's queued send (com.yc.nadalsdk.bean.SubPackageInfo), not served by
// the registry; written from its callers: the frame to send, the command head and flag it is split
// under (0 for a frame sent whole), the channel (uuid type) and whether a CRC32 ends it.
package com.yc.nadalsdk.bean;

public class SubPackageInfo {
    private final int cmdHead;
    private final int flag;
    private final byte[] mAllSendData;
    private int uuidType;
    private boolean crc32;

    public SubPackageInfo(int cmdHead, int flag, byte[] data) {
        this.cmdHead = cmdHead;
        this.flag = flag;
        this.mAllSendData = data;
    }

    public SubPackageInfo(byte[] data) {
        this(0, 0, data);
    }

    public int getCmdHead() {
        return cmdHead;
    }

    public int getFlag() {
        return flag;
    }

    public byte[] getmAllSendData() {
        return mAllSendData;
    }

    public int getUuidType() {
        return uuidType;
    }

    public void setUuidType(int uuidType) {
        this.uuidType = uuidType;
    }

    public boolean getCrc32() {
        return crc32;
    }

    public void setCrc32(boolean crc32) {
        this.crc32 = crc32;
    }
}
