/*
 * Computes MD5 digests as hex text, either of a byte array through HexUtils or of a whole file.
 * fileMd5 memory-maps the file in read-only chunks, feeds each chunk into one MessageDigest, and
 * then writes the 16-byte result as 32 upper-case hex digits. If an Exception occurs, it logs the
 * error, closes the stream and returns whatever text was built, which is empty if hashing failed.
 */
package com.caldatro.haylou.utils;

import com.caldatro.lib_common.utils.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Utils {
    /**
     * If MD5 is unavailable, the error is logged and a null digest is passed on to
     * HexUtils.toHexString.
     */
    public static String md5(byte[] bytes) {
        byte[] digest;
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(bytes);
            digest = instance.digest();
        } catch (NoSuchAlgorithmException e) {
            LogUtil.logError("md5", "\n" + LogUtil.getStackTraceString(e));
            digest = null;
        }
        return HexUtils.toHexString(digest, false);
    }

    public static String fileMd5(File file) {
        StringBuffer stringBuffer = new StringBuffer();
        FileInputStream fileInputStream = null;
        try {
            try {
                fileInputStream = new FileInputStream(file);
                FileChannel channel = fileInputStream.getChannel();
                // The length is read once before hashing, so the mapped ranges cover the file size
                // at that moment; an empty file skips the loop and yields the MD5 of no input.
                long length = file.length();
                MessageDigest instance = MessageDigest.getInstance("MD5");
                long offset = 0;
                // Map the file in chunks of at most 500 MB
                while (offset < length) {
                    long chunkSize = length - offset;
                    // A 1,258,291,200-byte file is mapped as chunks of 524,288,000, 524,288,000
                    // and 209,715,200 bytes, which keeps each mapping below the int-sized limit of
                    // a MappedByteBuffer.
                    if (524288000 <= chunkSize) {
                        chunkSize = 524288000;
                    }
                    MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_ONLY, offset, chunkSize);
                    offset += chunkSize;
                    instance.update(map);
                }
                for (byte b : instance.digest()) {
                    // Each byte splits into two nibbles; adding 48 maps 0-9 to '0'-'9' and adding
                    // 55 maps 10-15 to 'A'-'F', so 0x3F becomes 3+48 = '3' and 15+55 = 'F'.
                    int high = (b & 0xf0) >> 4;
                    int low = b & 0xf;
                    char highChar;
                    char lowChar = ' ';
                    // Upper-case hex digit, or a space if out of range
                    if (high >= 0 && high <= 15) {
                        highChar = (char) (high < 10 ? high + 48 : high + 55);
                    } else {
                        highChar = ' ';
                    }
                    if (low >= 0 && low <= 15) {
                        lowChar = (char) (low < 10 ? low + 48 : low + 55);
                    }
                    char[] chars = {highChar, lowChar};
                    stringBuffer.append(chars);
                }
                try {
                    // Closes the stream on the success path; the catch below closes it on failure.
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException closeException) {
                        closeException.printStackTrace();
                    }
                }
            }
            return stringBuffer.toString();
        } catch (Throwable throwable) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            throw throwable;
        }
    }
}
