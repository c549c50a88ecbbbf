// Stand-in for the watch vendor's PicZip decompression result (com.compress.api, proprietary, not
// served); nothing here decompresses, so it carries nothing.
package com.compress.api;

public class DecompressRet {
}
