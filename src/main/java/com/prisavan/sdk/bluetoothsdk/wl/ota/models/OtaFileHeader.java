/*
 * Models the header that precedes OTA file data: a fixed 12-byte block of magic number, mode and
 * entry count, followed by one 12-byte entry per file that gives type, start address index and
 * length. Instances come from either constructor or from fromBytes and fromTwoPhaseBytes. Both
 * parsers read with BytesUtils.bytesToInt and return null on any malformed input, and toBytes
 * writes the same layout back with BytesUtils.intToBytes. The entry list is an unmodifiable copy
 * fixed at construction, and the length getters derive per-type totals from it on each call.
 */
package com.prisavan.sdk.bluetoothsdk.wl.ota.models;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * OTA 文件头模型 —— 12 字节固定头部 + N 个 FileEntry（每个 12 字节）
 *
 * <p>二进制布局:
 * <pre>
 * ┌───────────────────────────────────────────┐
 * │ [0-3]   magicNumber    4字节              │
 * │ [4-7]   otaMode        4字节              │
 * │ [8-11]  fileCount (N)  4字节              │
 * ├───────────────────────────────────────────┤ ← offset 12
 * │ Entry 0:                                  │
 * │   [0-3]   fileType    4字节               │
 * │   [4-7]   startAddIndex 4字节             │
 * │   [8-11]  fileLen     4字节               │
 * ├───────────────────────────────────────────┤
 * │ Entry 1: (同上)                            │
 * ├───────────────────────────────────────────┤
 * │ ...                                       │
 * ├───────────────────────────────────────────┤
 * │ Entry N-1: (同上)                          │
 * └───────────────────────────────────────────┘
 * </pre>
 *
 * <p>总大小 = 12 + N * 12 字节
 *
 * <p>构造函数:
 * <pre>
 * OtaFileHeader(magic, mode, entries) — 动态多文件构造
 * OtaFileHeader(magic, extLen, intLen, watchLen, fwLen) — 按各类型长度构造
 * </pre>
 */
public class OtaFileHeader {

    private static final String TAG = "OtaFileHeader";

    // ---------------------------------------------------------------
    // 内部 POJO —— 单个文件条目
    // ---------------------------------------------------------------
    public static class FileEntry {
        /** 文件类型标识: OTA_BIN_UFW_TYPE / OTA_BIN_MODE_TYPE / OTA_BIN_WATCH_TYPE / OTA_BIN_ADD_RES_TYPE / OTA_BIN_EXT_RES_TYPE */
        public final int fileType;
        /** 起始地址索引 */
        public final int startAddIndex;
        /** 文件长度（字节） */
        public final int fileLen;

        /**
         * Values are stored as given; range checks such as rejecting a negative fileLen happen
         * only in the two parsers.
         */
        public FileEntry(int fileType, int startAddIndex, int fileLen) {
            this.fileType = fileType;
            this.startAddIndex = startAddIndex;
            this.fileLen = fileLen;
        }

        @Override
        public String toString() {
            return "FileEntry{"
                    + "fileType=0x" + Integer.toHexString(fileType)
                    + ", startAddIndex=" + startAddIndex
                    + ", fileLen=" + fileLen + "}";
        }
    }

    // ---------------------------------------------------------------
    // 固定头部各字段
    // ---------------------------------------------------------------
    public final int magicNumber;
    /**
     * Set from the header bytes or the dynamic constructor; the five-length constructor always
     * sets 0.
     */
    public final int otaMode;
    /**
     * Never null: a null input becomes an empty list, and the unmodifiable wrapper keeps callers
     * from changing it.
     */
    public final List<FileEntry> fileEntries;

    /** 固定头部大小（= 12 字节，magic + mode + fileCount） */
    public static final int FIXED_HEADER_SIZE = 12;
    /** 每个 FileEntry 固定大小（= 12 字节） */
    public static final int ENTRY_SIZE = 12;

    // fileType 类型常量
    public static final int OTA_BIN_UFW_TYPE = 1;
    /**
     * Type codes matched by sumLengthByType; only 1, 2, 3 and 6 have a length getter, so entries
     * of types 4 and 5 count toward the header size but toward no getter's total.
     */
    public static final int OTA_BIN_MODE_TYPE = 2;
    public static final int OTA_BIN_WATCH_TYPE = 3;
    public static final int OTA_BIN_ADD_RES_TYPE = 4;
    public static final int OTA_BIN_FAT_NOR_TYPE = 5;
    public static final int OTA_BIN_EXT_RES_TYPE = 6;

    // ---------------------------------------------------------------
    // 主构造函数
    // ---------------------------------------------------------------
    public OtaFileHeader(int magicNumber, int otaMode, List<FileEntry> entries) {
        this.magicNumber = magicNumber;
        this.otaMode = otaMode;
        // Copying before wrapping means later changes to the caller's list do not reach this
        // header.
        this.fileEntries = entries == null
                ? Collections.<FileEntry>emptyList()
                : Collections.unmodifiableList(new ArrayList<FileEntry>(entries));
        // The log calls the length getters, so it must come after fileEntries is assigned.
        BleLog.i(TAG + " init dynamic header, mode=" + otaMode
                + ", count=" + this.fileEntries.size()
                + ", extLen=" + getExternalLength()
                + ", intLen=" + getInternalLength()
                + ", watchLen=" + getWatchLength()
                + ", fwLen=" + getFirmwareLength());
    }

    // ---------------------------------------------------------------
    // 便捷构造函数（5 字段调用方式）
    // 内部自动转换为 FileEntry 列表
    // ---------------------------------------------------------------
    public OtaFileHeader(int magicNumber, int externalLength, int internalLength,
                         int watchLength, int firmwareLength) {
        this.magicNumber = magicNumber;
        this.otaMode = 0; // 无 mode 信息时默认为 0

        // Entries are added in a fixed order (external, internal as mode type, watch, firmware),
        // each with startAddIndex 0; for example, lengths 0, 200, 0, 500 give two entries, mode
        // 200 then firmware 500, and a 36-byte header.
        List<FileEntry> entries = new ArrayList<FileEntry>();
        // 仅添加长度大于 0 的条目（外部资源 + 内部资源 + 手表 + 固件）
        if (externalLength > 0) {
            entries.add(new FileEntry(OTA_BIN_EXT_RES_TYPE, 0, externalLength));
        }
        if (internalLength > 0) {
            entries.add(new FileEntry(OTA_BIN_MODE_TYPE, 0, internalLength));
        }
        if (watchLength > 0) {
            entries.add(new FileEntry(OTA_BIN_WATCH_TYPE, 0, watchLength));
        }
        if (firmwareLength > 0) {
            entries.add(new FileEntry(OTA_BIN_UFW_TYPE, 0, firmwareLength));
        }
        // Wrapped without copying, since the local list is not reachable from anywhere else.
        this.fileEntries = Collections.unmodifiableList(entries);

        BleLog.i(TAG + " init legacy-compatible header, count=" + entries.size()
                + ", extLen=" + getExternalLength()
                + ", intLen=" + getInternalLength()
                + ", watchLen=" + getWatchLength()
                + ", fwLen=" + getFirmwareLength());
    }

    // ---------------------------------------------------------------
    // fromBytes — 从合法头部字节数据反序列化 OtaFileHeader
    // ---------------------------------------------------------------
    public static OtaFileHeader fromBytes(byte[] bytes) {
        // Rejects null or anything shorter than the fixed block; extra bytes after the last entry
        // are ignored.
        if (bytes == null || bytes.length < FIXED_HEADER_SIZE) {
            BleLog.e(TAG + " fromBytes() invalid bytes, min=" + FIXED_HEADER_SIZE
                    + ", actual=" + (bytes == null ? 0 : bytes.length));
            return null;
        }

        int offset = 0;

        // Each field is a 4-byte int read from offset to offset plus 4, in the order magic, mode,
        // count.
        int magic = BytesUtils.bytesToInt(bytes, offset, offset + 4);
        offset += 4;

        int mode = BytesUtils.bytesToInt(bytes, offset, offset + 4);
        offset += 4;

        int fileCount = BytesUtils.bytesToInt(bytes, offset, offset + 4);
        offset += 4;

        // Without this check a negative count would pass the size test and yield an empty header
        // instead of null.
        if (fileCount < 0) {
            BleLog.e(TAG + " fromBytes() invalid fileCount=" + fileCount);
            return null;
        }

        // 检查剩余字节是否足够容纳 fileCount 个 entry
        long requiredTotal = FIXED_HEADER_SIZE + (long) fileCount * ENTRY_SIZE;
        // requiredTotal is computed in long so that a huge count cannot overflow; for example,
        // count 200,000,000 needs 2,400,000,012 bytes, past the int range, and is still compared
        // correctly.
        if (bytes.length < requiredTotal) {
            BleLog.e(TAG + " fromBytes() bytes too short, required=" + requiredTotal
                    + ", actual=" + bytes.length
                    + ", fileCount=" + fileCount);
            return null;
        }

        List<FileEntry> entries = new ArrayList<FileEntry>();
        // offset continues from 12, so entry i occupies bytes 12 + 12*i through 23 + 12*i.
        for (int i = 0; i < fileCount; i++) {
            int fileType = BytesUtils.bytesToInt(bytes, offset, offset + 4);
            offset += 4;
            int startAddIndex = BytesUtils.bytesToInt(bytes, offset, offset + 4);
            offset += 4;
            int fileLen = BytesUtils.bytesToInt(bytes, offset, offset + 4);
            offset += 4;

            // A single negative length rejects the whole header, not just that entry.
            if (fileLen < 0) {
                BleLog.e(TAG + " fromBytes() invalid fileLen, index=" + i
                        + ", fileLen=" + fileLen);
                return null;
            }

            entries.add(new FileEntry(fileType, startAddIndex, fileLen));
        }

        // Going through the main constructor copies and wraps the list and logs the per-type
        // totals.
        OtaFileHeader header = new OtaFileHeader(magic, mode, entries);
        BleLog.i(TAG + " fromBytes() success, mode=" + mode
                + ", count=" + fileCount
                + ", headerSize=" + header.getHeaderSize());
        return header;
    }

    // ---------------------------------------------------------------
    // fromTwoPhaseBytes — 两段式解析：固定头部 12 字节 + 文件条目数据
    // ---------------------------------------------------------------
    /**
     * @param fixedBytes 固定头部 12 字节
     * @param entryBytes 文件条目数据（长度必须 ≥ fileCount * 12）
     * @return OtaFileHeader 实例，解析失败时返回 null
     */
    public static OtaFileHeader fromTwoPhaseBytes(byte[] fixedBytes, byte[] entryBytes) {
        // Applies the same checks as fromBytes to a fixed block and a separate entry array; extra
        // bytes in either array are ignored.
        if (fixedBytes == null || fixedBytes.length < FIXED_HEADER_SIZE) {
            BleLog.e(TAG + " fromTwoPhaseBytes() invalid fixedBytes, min=" + FIXED_HEADER_SIZE
                    + ", actual=" + (fixedBytes == null ? 0 : fixedBytes.length));
            return null;
        }

        int offset = 0;
        int magic = BytesUtils.bytesToInt(fixedBytes, offset, offset + 4);
        offset += 4;
        int mode = BytesUtils.bytesToInt(fixedBytes, offset, offset + 4);
        offset += 4;
        // offset is not advanced after the count because entry parsing restarts at 0 in
        // entryBytes.
        int fileCount = BytesUtils.bytesToInt(fixedBytes, offset, offset + 4);

        // As in fromBytes, a negative count is refused rather than read as zero entries.
        if (fileCount < 0) {
            BleLog.e(TAG + " fromTwoPhaseBytes() invalid fileCount=" + fileCount);
            return null;
        }

        long requiredEntryBytes = (long) fileCount * ENTRY_SIZE;
        // A null entryBytes fails even when fileCount is 0, where an empty array would pass and
        // give a header with no entries.
        if (entryBytes == null || entryBytes.length < requiredEntryBytes) {
            BleLog.e(TAG + " fromTwoPhaseBytes() entryBytes too short, required=" + requiredEntryBytes
                    + ", actual=" + (entryBytes == null ? 0 : entryBytes.length)
                    + ", fileCount=" + fileCount);
            return null;
        }

        offset = 0;
        List<FileEntry> entries = new ArrayList<FileEntry>();
        for (int i = 0; i < fileCount; i++) {
            int fileType = BytesUtils.bytesToInt(entryBytes, offset, offset + 4);
            offset += 4;
            int startAddIndex = BytesUtils.bytesToInt(entryBytes, offset, offset + 4);
            offset += 4;
            int fileLen = BytesUtils.bytesToInt(entryBytes, offset, offset + 4);
            offset += 4;

            if (fileLen < 0) {
                BleLog.e(TAG + " fromTwoPhaseBytes() invalid fileLen, index=" + i
                        + ", fileLen=" + fileLen);
                return null;
            }
            entries.add(new FileEntry(fileType, startAddIndex, fileLen));
            BleLog.d(TAG + " fromTwoPhaseBytes() , fileType="+fileType+", startAddIndex="+startAddIndex+", fileLen="+fileLen);
        }

        OtaFileHeader header = new OtaFileHeader(magic, mode, entries);
        BleLog.i(TAG + " fromTwoPhaseBytes() success, mode=" + mode
                + ", count=" + fileCount
                + ", headerSize=" + header.getHeaderSize());
        return header;
    }

    // ---------------------------------------------------------------
    // 便捷方法 — 从 fileEntries 中按类型累加长度
    // ---------------------------------------------------------------
    private static int sumLengthByType(List<FileEntry> entries, int type) {
        // Entries with zero or negative length are skipped; for example, firmware entries of 100
        // and 50 plus an external entry of 20 give getFirmwareLength 150 and getExternalLength 20.
        int sum = 0;
        for (FileEntry e : entries) {
            if (e.fileType == type && e.fileLen > 0) {
                sum += e.fileLen;
            }
        }
        return sum;
    }

    /**
     * Each getter rescans the entries on every call rather than caching a total.
     */
    public int getExternalLength() {
        return sumLengthByType(fileEntries, OTA_BIN_EXT_RES_TYPE);
    }

    public int getFirmwareLength() {
        return sumLengthByType(fileEntries, OTA_BIN_UFW_TYPE);
    }

    /**
     * The internal length totals OTA_BIN_MODE_TYPE entries, matching how the five-length
     * constructor stores internalLength.
     */
    public int getInternalLength() {
        return sumLengthByType(fileEntries, OTA_BIN_MODE_TYPE);
    }

    public int getWatchLength() {
        return sumLengthByType(fileEntries, OTA_BIN_WATCH_TYPE);
    }

    /**
     * 头部总大小 = FIXED_HEADER_SIZE + fileCount * ENTRY_SIZE
     */
    public int getHeaderSize() {
        // Based on the entry list size, so it matches what toBytes writes; for example, 3 entries
        // give 48 bytes.
        return FIXED_HEADER_SIZE + fileEntries.size() * ENTRY_SIZE;
    }

    // ---------------------------------------------------------------
    // 序列化 — 转换为字节数组（与 fromBytes 逆向对称）
    // ---------------------------------------------------------------
    public byte[] toBytes() {
        // The count field comes from the list size, so it always agrees with the number of entries
        // written after it.
        int size = getHeaderSize();
        byte[] bytes = new byte[size];
        int offset = 0;

        // magic — 4 bytes
        System.arraycopy(BytesUtils.intToBytes(magicNumber, 4), 0, bytes, offset, 4);
        offset += 4;

        // otaMode — 4 bytes
        System.arraycopy(BytesUtils.intToBytes(otaMode, 4), 0, bytes, offset, 4);
        offset += 4;

        // fileCount — 4 bytes
        System.arraycopy(BytesUtils.intToBytes(fileEntries.size(), 4), 0, bytes, offset, 4);
        offset += 4;

        // file entries — 12 bytes each
        for (FileEntry e : fileEntries) {
            // Entries are written in list order, each as type, start address index and length,
            // matching the order the parsers read them in.
            System.arraycopy(BytesUtils.intToBytes(e.fileType, 4), 0, bytes, offset, 4);
            offset += 4;
            System.arraycopy(BytesUtils.intToBytes(e.startAddIndex, 4), 0, bytes, offset, 4);
            offset += 4;
            System.arraycopy(BytesUtils.intToBytes(e.fileLen, 4), 0, bytes, offset, 4);
            offset += 4;
        }

        BleLog.i(TAG + " toBytes() success, mode=" + otaMode
                + ", count=" + fileEntries.size()
                + ", headerSize=" + size);
        // A new array is allocated on each call, so callers may modify the result freely.
        return bytes;
    }

    // ---------------------------------------------------------------
    // toString — 调试用
    // ---------------------------------------------------------------
    @Override
    public String toString() {
        return "OtaFileHeader{"
                + "magic=0x" + Integer.toHexString(magicNumber)
                + ", otaMode=" + otaMode
                + ", fileCount=" + fileEntries.size()
                + ", entries=" + fileEntries
                + "}";
    }
}
