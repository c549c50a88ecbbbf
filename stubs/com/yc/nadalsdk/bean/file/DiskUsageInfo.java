// Stand-in for the nadal watch SDK's disk usage info (com.yc.nadalsdk.bean.file.DiskUsageInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.file;

public class DiskUsageInfo {
    private int freeSpace;
    private int totalSize;

    public int getFreeSpace() { return freeSpace; }

    public void setFreeSpace(int freeSpace) { this.freeSpace = freeSpace; }

    public int getTotalSize() { return totalSize; }

    public void setTotalSize(int totalSize) { this.totalSize = totalSize; }
}
