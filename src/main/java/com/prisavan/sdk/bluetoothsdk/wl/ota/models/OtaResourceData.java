/*
 * Describes one upgrade resource whose bytes live either in a memory array or in a slice of a file
 * starting at fileOffset, and reads them back by byte range or in fixed 4096-byte blocks numbered
 * from 1. readBlock and readAllData both turn their request into a range and pass it to readData.
 * readData checks the range against length, then copies from the array, reads through a shared
 * OtaFileReaderManager if one was set, or else opens the file for that single read.
 */
package com.prisavan.sdk.bluetoothsdk.wl.ota.models;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.wl.ota.utils.OtaFileReaderManager;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * @description: 数据源实体
 */
public class OtaResourceData {
    private static final String TAG = "OtaResourceData";

    /**
     * 数据源类型
     */
    public OtaResourceType type;

    /**
     * 文件数据，无则为null
     */
    public byte[] data;

    /**
     * 文件路径，无则为null
     */
    public String filePath;

    /**
     * 文件在filePath中的偏移地址，无则为0
     */
    public long fileOffset;

    /**
     * 此文档长度字节
     */
    public long length;

    /**
     * 文件读取管理器，用于复用文件句柄。
     */
    private OtaFileReaderManager fileReaderManager;

    /**
     * File-backed resource: data stays null, so reads take a file path and add fileOffset to each
     * requested offset; length is taken as given and is not compared with the real file size.
     */
    public OtaResourceData(OtaResourceType type, long length, String filePath, long fileOffset) {
        this.type = type;
        this.length = length;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
    }

    /**
     * In-memory resource: a null array gives length 0, so every later readData call fails its
     * range check and returns null.
     */
    public OtaResourceData(OtaResourceType type, byte[] data) {
        this.type = type;
        this.data = data;
        this.length = (data != null) ? data.length : 0;
    }

    /**
     * 计算数据按 4096 字节分块后的块数
     */
    public int getBlockCount() {
        // Rounds up with long arithmetic before the cast: length 10000 gives (10000 + 4095) / 4096
        // = 3 blocks, and length 0 gives 0.
        return (int) ((length + 4096L - 1) / 4096L);
    }

    /**
     * 设置文件读取管理器，用于复用文件句柄。
     *
     * @param fileReaderManager 文件读取管理器
     */
    public void setFileReaderManager(OtaFileReaderManager fileReaderManager) {
        // Once set, file reads use the manager's cached handle instead of opening the file each
        // time; setting null returns to the per-read path.
        this.fileReaderManager = fileReaderManager;
    }

    /**
     * 读取资源所有数据。
     * <p>
     * 长度超过 {@link Integer#MAX_VALUE} 时返回null，大文件请使用 {@link #readBlock(int)} 分块读取。
     *
     * @return 资源数据，失败返回null
     */
    public byte[] readAllData() {
        // readData takes an int length and returns one array, so a whole resource larger than
        // Integer.MAX_VALUE bytes cannot be returned at once.
        if (length > Integer.MAX_VALUE) {
            BleLog.e(TAG + " readAllData: resource too large, length=" + length);
            return null;
        }
        return readData(0, (int) length);
    }

    /**
     * 读取指定块的数据。
     * <p>
     * blockNumber 从 1 开始，readBlock(1) 读取第 0~4095 字节，
     * readBlock(2) 读取第 4096~8191 字节，以此类推。
     *
     * @param blockNumber 块编号（从1开始）
     * @return 块数据，失败返回null
     */
    public byte[] readBlock(int blockNumber) {
        if (blockNumber < 1) {
            BleLog.e(TAG + " readBlock: invalid blockNumber=" + blockNumber);
            return null;
        }
        // blockNumber 从 1 开始，需减 1 再乘以块大小
        long startIndex = (long) (blockNumber - 1) * 4096L;
        // Numbers past the last block start at or beyond length: with length 10000, block 4 starts
        // at 12288 and is rejected.
        if (startIndex >= length) {
            BleLog.e(TAG + " readBlock: blockOffset out of range, blockNumber=" + blockNumber
                    + ", blockOffset=" + startIndex + ", length=" + length);
            return null;
        }
        // Only the last block can be short: with length 10000, block 3 starts at 8192 and reads
        // min(4096, 1808) = 1808 bytes.
        int readLength = (int) Math.min(4096L, length - startIndex);
        return readData(startIndex, readLength);
    }

    /**
     * 读取指定偏移位置的数据。
     * <p>
     * 优先使用 {@link #setFileReaderManager(OtaFileReaderManager)} 设置的句柄管理器复用文件句柄；
     * 如未设置，则每次读取都创建新的 RandomAccessFile 并自动关闭。
     *
     * @param offset 数据偏移
     * @param readLength 读取长度
     * @return 数据，失败返回null
     */
    public byte[] readData(long offset, int readLength) {
        // Rejects negative offsets, empty requests and ranges that end past length. With the
        // byte[] constructor, length equals the array size, so the offset cast below fits in an
        // int.
        if (offset < 0 || readLength <= 0 || offset + readLength > length) {
            BleLog.e(TAG + " readData: invalid parameters, offset=" + offset
                    + ", readLength=" + readLength + ", length=" + length);
            return null;
        }

        // 内存数据路径：直接从 data 复制
        if (data != null) {
            byte[] result = new byte[readLength];
            System.arraycopy(data, (int) offset, result, 0, readLength);
            return result;
        }

        // 句柄复用路径：使用 OtaFileReaderManager
        if (fileReaderManager != null) {
            // offset is relative to the resource, and the resource itself begins fileOffset bytes
            // into the file.
            long actualOffset = this.fileOffset + offset;
            return fileReaderManager.readData(filePath, actualOffset, readLength);
        }

        // 降级路径：每次创建新句柄并自动关闭
        try (RandomAccessFile file = new RandomAccessFile(filePath, "r")) {
            long actualOffset = this.fileOffset + offset;
            file.seek(actualOffset);

            byte[] result = new byte[readLength];
            // One read call may return fewer bytes than asked, or -1 at end of file; any shortfall
            // counts as failure, so a partly filled array is never returned.
            int bytesRead = file.read(result);
            if (bytesRead != readLength) {
                BleLog.e(TAG + " readData: incomplete read, expected=" + readLength
                        + ", actual=" + bytesRead);
                return null;
            }
            return result;
        } catch (IOException e) {
            // try-with-resources closes the handle on every exit, this one included.
            BleLog.e(TAG + " readData: IOException, " + e.getMessage());
            return null;
        }
    }
}
