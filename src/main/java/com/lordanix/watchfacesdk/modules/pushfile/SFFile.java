/*
 * Splits a file into fixed-length slices for sending, with padding and CRC bytes added after the
 * file data. Call paddingByte before reSliceFile, because reSliceFile counts slices from
 * totalBytes, which includes those trailing bytes only once paddingByte has run. getSliceData then
 * reads each slice from disk on demand. When the trailing bytes don't fit in the file's last
 * slice, it holds the leftover in lastBytes and returns it on the next index.
 */
package com.lordanix.watchfacesdk.modules.pushfile;

import com.clj.sfcfastble.utils.HexUtil;
import com.lordanix.siflicore.error.SFException;
import com.lordanix.siflicore.log.SFLog;
import com.lordanix.siflicore.util.ByteUtil;
import com.lordanix.siflicore.util.DataTool;
import com.lordanix.siflicore.util.FileUtil;

public class SFFile {
    private static final String TAG = "SFFile";

    /**
     * fileLength is the raw file size; totalBytes is that size plus paddingAndCrcBytes.length once
     * paddingByte has run.
     */
    private String fileName;
    private String filePath;
    private int sliceLength;
    private int sliceCount;
    private byte[] paddingAndCrcBytes;
    private long fileLength;

    /**
     * Holds the padding and CRC tail that overflowed the previous slice; it is cleared once it has
     * been returned.
     */
    private byte[] lastBytes;
    private long totalBytes;
    private boolean isSend;

    public SFFile(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileLength = FileUtil.getFileDataLength(filePath);
        this.totalBytes = this.fileLength;
        this.paddingAndCrcBytes = new byte[0];
    }

    public String briefDes() {
        return String.format("<fileName=%s,length=%d>", this.fileName, this.totalBytes);
    }

    public String getFileName() {
        return this.fileName;
    }

    public int getSliceCount() {
        return this.sliceCount;
    }

    /**
     * Example with a 10-byte file, 4 trailing bytes and sliceLength 6. Index 0 is a full read.
     * Index 1 starts at byte 6, reads 4 bytes, sends 2 padding bytes with them and keeps 2 in
     * lastBytes. Index 2 starts at 12, past the file, and returns those 2 bytes.
     */
    public byte[] getSliceData(int sliceIndex) throws SFException {
        if (sliceIndex < 0 || sliceIndex > this.sliceCount) {
            SFLog.e(TAG, "watchface file slice index out of band.index=%d,sliceCount=%d,path=%s", sliceIndex, this.sliceCount, this.filePath);
            throw new SFException(100, "watchface file slice index out of band.");
        } else {
            int startByte = this.sliceLength * sliceIndex;
            if ((long) startByte < this.fileLength) {
                byte[] sliceData = FileUtil.getFileSliceData(this.filePath, startByte, this.sliceLength);
                if (sliceData.length == this.sliceLength) {
                    SFLog.i(TAG, "getSliceData sliceIndex=%d,full slice", sliceIndex);
                    return sliceData;
                }

                if (sliceData.length + this.paddingAndCrcBytes.length <= this.sliceLength) {
                    SFLog.i(TAG, "getSliceData sliceIndex=%d,last slice single", sliceIndex);
                    return ByteUtil.mergeArrays(sliceData, this.paddingAndCrcBytes);
                }

                // Padding and CRC do not fit: send part now, keep the rest for the next slice
                SFLog.i(TAG, "getSliceData sliceIndex=%d,last slice 1/2", sliceIndex);
                int copyBytes = this.sliceLength - sliceData.length;
                byte[] lastSliceData = ByteUtil.copyFrom(this.paddingAndCrcBytes, 0, copyBytes);
                this.lastBytes = ByteUtil.copyFrom(this.paddingAndCrcBytes, copyBytes, this.paddingAndCrcBytes.length - copyBytes);
                return ByteUtil.mergeArrays(sliceData, lastSliceData);
            }

            // The file ended exactly on a slice boundary, so this slice is only the padding and
            // CRC bytes.
            if ((long) startByte == this.fileLength) {
                if (this.paddingAndCrcBytes != null && this.paddingAndCrcBytes.length != 0) {
                    return this.paddingAndCrcBytes;
                }

                SFLog.e(TAG, "getSliceData paddingAndCrcBytes is null or len =0 at end.sliceIndex=%d,sliceCount=%d,fileName=%s", sliceIndex, this.sliceCount, this.fileName);
                throw new SFException(210, "getSliceData paddingAndCrcBytes is null or len = 0");
            }

            // The start is past the file, so this can only be the overflow from the previous
            // index. Calling it twice, or out of order, finds lastBytes null and throws.
            if (this.lastBytes == null) {
                SFLog.e(TAG, "getSliceData lastBytes is null.sliceIndex=%d,sliceCount=%d,fileName=%s", sliceIndex, this.sliceCount, this.fileName);
                throw new SFException(210, "getSliceData lastBytes is null");
            } else {
                SFLog.i(TAG, "getSliceData sliceIndex=%d,last slice 2/2", sliceIndex);
                byte[] temp = this.lastBytes;
                this.lastBytes = null;
                return temp;
            }
        }
    }

    /**
     * Every slice except the last has sliceLength bytes. The last slice gets what remains of
     * totalBytes: with 14 total bytes and sliceLength 6, index 2 gets 14 - 12 = 2.
     */
    public int getSliceLen(int sliceIndex) {
        if (sliceIndex < 0 || sliceIndex >= this.sliceCount) {
            return 0;
        }

        if (sliceIndex < this.sliceCount - 1) {
            return this.sliceLength;
        }

        if (sliceIndex == this.sliceCount - 1) {
            return (int) (this.totalBytes - (long) (this.sliceLength * sliceIndex));
        }

        return 0;
    }

    public long getTotalBytes() {
        return this.totalBytes;
    }

    public boolean hasSlice() {
        return this.sliceCount > 0;
    }

    public boolean isSend() {
        return this.isSend;
    }

    /**
     * Updates totalBytes from the file's length as read now, rather than the cached fileLength.
     */
    public void paddingByte(byte paddingByte) throws SFException {
        this.paddingAndCrcBytes = FileUtil.appendCRCWithFile(this.filePath, paddingByte);
        long fileDataLength = FileUtil.getFileDataLength(this.filePath);
        this.totalBytes = fileDataLength + this.paddingAndCrcBytes.length;
        SFLog.i(TAG, "paddingAndCrcBytes=%s", HexUtil.encodeHexStr(this.paddingAndCrcBytes));
    }

    /**
     * Resets only the slice length and count, so run it again after paddingByte changes
     * totalBytes.
     */
    public void reSliceFile(int sliceLength) {
        this.sliceLength = sliceLength;
        this.sliceCount = DataTool.computeSliceCount(this.totalBytes, sliceLength);
    }

    public void setSend(boolean isSend) {
        this.isSend = isSend;
    }
}
