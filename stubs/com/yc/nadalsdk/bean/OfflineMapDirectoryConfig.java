// Stand-in for the nadal watch SDK's offline map directory of the watch (CRC32, size, name) (com.yc.nadalsdk.bean.OfflineMapDirectoryConfig),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class OfflineMapDirectoryConfig {
    private byte[] directoryCrc32;
    private int fileSize;
    private String directoryName;

    public void setDirectoryCrc32(byte[] directoryCrc32) { this.directoryCrc32 = directoryCrc32; }

    public void setFileSize(int fileSize) { this.fileSize = fileSize; }

    public void setDirectoryName(String directoryName) { this.directoryName = directoryName; }
}
