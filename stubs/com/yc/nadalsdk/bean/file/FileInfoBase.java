// Stand-in for the nadal watch SDK's one file on the watch (com.yc.nadalsdk.bean.file.FileInfoBase), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.file;

public class FileInfoBase {
    private int type;
    private long fileSize;
    private String name;

    public FileInfoBase() {
    }

    public FileInfoBase(int type, long fileSize, String name) {
        this.type = type;
        this.fileSize = fileSize;
        this.name = name;
    }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    public long getFileSize() { return fileSize; }

    public void setFileSize(long fileSize) { this.fileSize = fileSize; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }
}
