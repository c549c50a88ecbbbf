// Stand-in for the nadal watch SDK's music file read back from the watch (the saved file and its CRC32)
// (com.yc.nadalsdk.bean.file.MusicFileContentBean), not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean.file;

import java.io.File;

public class MusicFileContentBean {
    private File file;
    private long crc32;

    public void setFile(File file) { this.file = file; }

    public void setCrc32(long crc32) { this.crc32 = crc32; }
}
