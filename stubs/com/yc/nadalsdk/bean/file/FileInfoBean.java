// Stand-in for the nadal watch SDK's file info bean (com.yc.nadalsdk.bean.file.FileInfoBean), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.file;

public class FileInfoBean {
    private long crc32;
    private long fileSize;
    private String name;
    private int state;
    private int type;

    public long getCrc32() { return crc32; }

    public void setCrc32(long crc32) { this.crc32 = crc32; }

    public long getFileSize() { return fileSize; }

    public void setFileSize(long fileSize) { this.fileSize = fileSize; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public int getState() { return state; }

    public void setState(int state) { this.state = state; }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }
}
