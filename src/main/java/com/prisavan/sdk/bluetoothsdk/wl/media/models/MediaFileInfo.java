/*
 * Holds a file's path, display name, byte size and an integer type tag, all fixed once built. The
 * two fromFile factories return an instance only when the path names an existing regular file,
 * reading its length at that moment; otherwise they return null. One takes the name from the file
 * itself and the other takes a caller-supplied name. Reading back goes through the path again:
 * openInputStream and readAllBytes open the file on each call, so they see its current contents
 * rather than the state recorded in fileSize.
 */
package com.prisavan.sdk.bluetoothsdk.wl.media.models;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 媒体文件信息
 */
public class MediaFileInfo {

    private final String filePath;

    private final String fileName;

    /**
     * Set by the factories from File.length() at creation time; through the public constructor it
     * is whatever the caller passes, with no check against the disk.
     */
    private final long fileSize;

    private final int fileType;

    public MediaFileInfo(
            String filePath,
            String fileName,
            long fileSize,
            int fileType
    ) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileType = fileType;
    }

    /**
     * 从文件路径创建
     *
     * @param filePath 文件路径
     * @param fileType 文件类型
     * @return MediaFileInfo
     */
    public static MediaFileInfo fromFile(
            String filePath,
            int fileType
    ) {
        File file = new File(filePath);
        // A directory or a missing path fails this check, so callers of either factory must handle
        // a null result.
        if (!file.exists() || !file.isFile()) {
            return null;
        }

        return new MediaFileInfo(
                filePath,
                file.getName(),
                file.length(),
                fileType
        );
    }

    /**
     * 从文件路径创建 (可指定命名)
     *
     * @param filePath 文件路径
     * @param fileName 命名
     * @param fileType 文件类型
     * @return MediaFileInfo
     */
    public static MediaFileInfo fromFile(
            String filePath,
            String fileName,
            int fileType
    ) {
        // The supplied fileName is stored unchecked, while the size still comes from the file on
        // disk.
        File file = new File(filePath);
        if (!file.exists() || !file.isFile()) {
            return null;
        }

        return new MediaFileInfo(
                filePath,
                fileName,
                file.length(),
                fileType
        );
    }

    /**
     * 获取文件名
     *
     * @return 文件名
     */
    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * 获取文件字节长度
     *
     * @return 文件字节长度
     */
    public long getFileSize() {
        return fileSize;
    }

    /**
     * 获取文件类型
     *
     * @return 文件类型
     */
    public int getFileType() {
        return fileType;
    }

    /**
     * 打开输入流
     *
     * @return FileInputStream
     */
    public InputStream openInputStream() throws FileNotFoundException {
        // Each call opens a new stream that the caller must close; if the path no longer exists,
        // FileNotFoundException is thrown.
        return new FileInputStream(filePath);
    }

    /**
     * 读取所有字节
     *
     * @return 字节数组
     */
    public byte[] readAllBytes() throws IOException {
        File file = new File(filePath);
        // The buffer is sized from the file's length now, not from the stored fileSize.
        int bufSize = (int) file.length();
        byte[] buf = new byte[bufSize];
        try (FileInputStream fos = new FileInputStream(file)) {
            final int totalLen = buf.length;
            int readLen = 0;
            // A single read may return fewer bytes than requested, so the loop continues from
            // readLen; for a 10-byte file, reads of 6 and then 4 fill the buffer. On end of stream
            // (-1) it stops early, and any unfilled tail stays zero.
            while (readLen < totalLen) {
                int len = fos.read(buf, readLen, totalLen - readLen);
                if (len < 0) {
                    break;
                }
                readLen += len;
            }
        }
        return buf;
    }

    @Override
    public String toString() {
        return "MediaFileInfo{" +
                "fileName='" + fileName + '\'' +
                ", fileSize=" + fileSize +
                ", fileType=" + fileType +
                '}';
    }
}
