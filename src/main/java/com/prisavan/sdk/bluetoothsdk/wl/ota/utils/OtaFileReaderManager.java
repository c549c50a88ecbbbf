/*
 * Keeps one open read-only RandomAccessFile per file path, so repeated block reads do not reopen
 * the file. readData gets its handle from getFileReader, which opens and caches the handle on
 * first use, and then seeks and reads on that same handle. closeAll closes and forgets every
 * handle and sets closed. After that, getFileReader and readData return null, and nothing resets
 * the flag, so later reads need a new instance.
 */
package com.prisavan.sdk.bluetoothsdk.wl.ota.utils;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

/**
 * @description: OTA 文件读取管理器
 * <p>
 * 管理 OTA 升级过程中的文件读取，复用文件句柄，避免频繁打开/关闭文件。
 * <p>
 * 设计要点：
 * <ul>
 *     <li>每个文件路径在首次读取时创建 RandomAccessFile，后续复用</li>
 *     <li>OTA 流程结束时由外部调用 {@link #closeAll()} 统一关闭所有文件句柄，防止资源泄漏</li>
 *     <li>{@link #closeAll()} 是幂等的，可安全多次调用</li>
 * </ul>
 */
public class OtaFileReaderManager {
    private static final String TAG = "OtaFileReaderManager";

    /**
     * 已打开的文件读取器缓存，key=filePath, value=RandomAccessFile，
     * 同一个filePath只对应一个RandomAccessFile
     */
    private final Map<String, RandomAccessFile> fileReaders = new HashMap<>();

    /** 标记是否已关闭，防止重复操作 */
    private boolean closed = false;

    /**
     * 获取或创建文件读取器。
     * 如果已缓存则复用，否则创建新的 RandomAccessFile。
     *
     * @param filePath 文件路径
     * @return RandomAccessFile 读取器，失败返回 null
     */
    public RandomAccessFile getFileReader(String filePath) {
        if (closed) {
            BleLog.e(TAG + " getFileReader: manager is closed");
            return null;
        }
        // A null or empty path is refused before the map lookup, so neither one ever becomes a
        // cache key.
        if (filePath == null || filePath.isEmpty()) {
            BleLog.e(TAG + " getFileReader: filePath is null or empty");
            return null;
        }

        // 复用已有句柄
        RandomAccessFile reader = fileReaders.get(filePath);
        if (reader != null) {
            return reader;
        }

        // 首次打开，缓存供后续复用
        try {
            // If opening fails, for example because the file is missing, nothing is cached, so a
            // later call for the same path tries to open it again.
            reader = new RandomAccessFile(filePath, "r");
            fileReaders.put(filePath, reader);
            BleLog.d(TAG + " getFileReader: opened file, path=" + filePath
                    + ", totalOpenFiles=" + fileReaders.size());
            return reader;
        } catch (IOException e) {
            BleLog.e(TAG + " getFileReader: failed to open file, path=" + filePath + ", error=" + e.getMessage());
            return null;
        }
    }

    /**
     * 从指定偏移位置读取数据（复用文件句柄）。
     *
     * @param filePath 文件路径
     * @param offset 文件偏移位置
     * @param length 读取长度
     * @return 数据字节数组，失败返回 null
     */
    public byte[] readData(String filePath, long offset, int length) {
        if (closed) {
            BleLog.e(TAG + " readData: manager is closed");
            return null;
        }

        RandomAccessFile reader = getFileReader(filePath);
        if (reader == null) {
            return null;
        }

        try {
            // All reads of this path share this handle, so each read must seek first and cannot
            // rely on the position left by the previous read.
            reader.seek(offset);
            byte[] result = new byte[length];
            int bytesRead = reader.read(result);
            // A short read, or -1 at end of file, is reported as failure; the handle stays cached
            // for later reads.
            if (bytesRead != length) {
                BleLog.e(TAG + " readData: incomplete read, expected=" + length + ", actual=" + bytesRead);
                return null;
            }
            return result;
        } catch (IOException e) {
            BleLog.e(TAG + " readData: IOException, filePath=" + filePath + ", offset=" + offset
                    + ", error=" + e.getMessage());
            return null;
        }
    }

    /**
     * 关闭所有已打开的文件读取器。
     * OTA 流程结束时调用，防止资源泄漏。
     * <p>
     * 幂等方法，可安全多次调用。
     */
    public void closeAll() {
        if (closed) {
            return;
        }
        // The flag is set before any handle is closed, so a repeated call returns at once even if
        // a close below fails.
        closed = true;

        int count = fileReaders.size();
        BleLog.d(TAG + " closeAll: closing " + count + " file readers");

        for (Map.Entry<String, RandomAccessFile> entry : fileReaders.entrySet()) {
            try {
                // A failed close is logged and the loop continues, so one bad handle does not stop
                // the others from being closed.
                entry.getValue().close();
                BleLog.d(TAG + " closeAll: closed file, path=" + entry.getKey());
            } catch (IOException e) {
                BleLog.e(TAG + " closeAll: failed to close file, path=" + entry.getKey()
                        + ", error=" + e.getMessage());
            }
        }
        // The map is emptied even for handles whose close threw, so getOpenFileCount reports 0
        // from then on.
        fileReaders.clear();
        BleLog.i(TAG + " closeAll: all file readers closed, total=" + count);
    }

    /**
     * 获取当前已打开的文件数量。
     */
    public int getOpenFileCount() {
        return fileReaders.size();
    }
}
