// Stand-in for the nadal watch SDK's disk usage info (com.yc.nadalsdk.bean.file.DiskUsageInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.file;

public class DiskUsageInfo {
    private long freeSpace;
    private long totalSize;

    public long getFreeSpace() { return freeSpace; }

    public void setFreeSpace(long freeSpace) { this.freeSpace = freeSpace; }

    public long getTotalSize() { return totalSize; }

    public void setTotalSize(long totalSize) { this.totalSize = totalSize; }
}
