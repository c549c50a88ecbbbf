// Stand-in for the watch vendor's PicZip codec callback (com.compress.api, proprietary, not served).
package com.compress.api;

public interface PicZipEventCallback {
    void compressRets(int length, int crc32, int remainLen, byte[] ret);

    void deCompressRets(int i, int i1, DecompressRet decompressRet);
}
