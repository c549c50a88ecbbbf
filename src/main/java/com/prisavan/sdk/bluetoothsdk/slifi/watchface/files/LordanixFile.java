/*
 * Serves a file in fixed-size slices followed by a trailer of bytes from
 * FileUtils.appendCRCWithFile. paddingByte builds the trailer and sets totalBytes, reSliceFile
 * then sets sliceLength and sliceCount from that total, and getSliceData reads each slice from
 * disk and appends the trailer after the file's own bytes. When the trailer straddles two slices,
 * its overflow is held in lastBytes between consecutive calls.
 */
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.files;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.utils.DataUtils;
import com.prisavan.sdk.bluetoothsdk.core.utils.FileUtils;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.Locale;

@SuppressWarnings("PMD")
public class LordanixFile {
    private int sliceCount;
    private boolean isSend;
    private String fileName;
    private String filePath;
    /**
     * This is the raw file size; totalBytes adds the trailer length once paddingByte has run.
     */
    private long fileLength;
    private byte[] paddingAndCrcBytes;
    private long totalBytes;
    /**
     * Trailer bytes that did not fit in the last file slice, kept until the next index requests
     * them.
     */
    private byte[] lastBytes;
    private int sliceLength;
    public LordanixFile(String fileName,String filePath){
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileLength = FileUtils.getFileDataLength(filePath);
        this.totalBytes = this.fileLength;
        this.paddingAndCrcBytes = new byte[0];
    }
    public String briefDes() {
        return String.format("<fileName=%s,length=%d>",this.fileName,this.totalBytes);
    }
    public String getFileName(){
        return this.fileName;
    }
    /**
     * End slices must be requested in order, because the slice after a straddled trailer returns
     * what the previous call saved. Example: a 250-byte file, sliceLength 100 and a 60-byte
     * trailer: index 2 gives 50 file bytes plus 50 trailer bytes, and index 3 gives the last 10.
     */
    public byte[] getSliceData(int sliceIndex) throws Exception {

        if (sliceIndex < 0 || sliceIndex > this.sliceCount){
            BleLog.e(String.format(Locale.ENGLISH,"watchface file slice index out of band.index=%d,sliceCount=%d,path=%s",sliceIndex, this.sliceCount, this.filePath));
            throw new Exception("watchface file slice index out of band.");
        }

        if (sliceIndex*this.sliceLength < this.fileLength){
            byte[] sliceData = FileUtils.getFileSliceData(this.filePath,sliceIndex*this.sliceLength,this.sliceLength);
            if (sliceData.length == this.sliceLength){
                BleLog.i(String.format(Locale.ENGLISH,"getSliceData sliceIndex=%d,full slice",sliceIndex));
                return sliceData;
            }

            // A short read means this is the file's final slice; the trailer is appended whole
            // when it fits.
            if (sliceData.length + this.paddingAndCrcBytes.length <= this.sliceLength){
                BleLog.i(String.format(Locale.ENGLISH,"getSliceData sliceIndex=%d,last slice single",sliceIndex));
                return BytesUtils.mergeArrays(sliceData,this.paddingAndCrcBytes);
            }else {
                BleLog.i(String.format(Locale.ENGLISH,"getSliceData sliceIndex=%d,last slice 1/2",sliceIndex));
                int thisPart = this.sliceLength - sliceData.length;
                byte[] partOne = BytesUtils.copy(this.paddingAndCrcBytes,0,thisPart);
                this.lastBytes = BytesUtils.copy(this.paddingAndCrcBytes,thisPart,this.paddingAndCrcBytes.length - thisPart);
                return BytesUtils.mergeArrays(sliceData,partOne);
            }
        }else if (sliceIndex * this.sliceLength == this.fileLength) {
            //片长度刚好对齐
            if (this.paddingAndCrcBytes == null || this.paddingAndCrcBytes.length == 0) {
                BleLog.e(String.format(Locale.ENGLISH,"getSliceData paddingAndCrcBytes is null or len =0 at end." +
                        "sliceIndex=%d,sliceCount=%d,fileName=%s", sliceIndex, this.sliceCount, this.fileName));
                throw new Exception("getSliceData paddingAndCrcBytes is null or len = 0");
            }

            // The file ends exactly on a slice boundary, so this slice is the trailer alone.
            return this.paddingAndCrcBytes;
        }else {
            // Past the end of the file, only the overflow saved by the straddling call remains; it
            // is cleared so it is returned once.
            if (this.lastBytes == null) {
                BleLog.e(String.format(Locale.ENGLISH,"getSliceData lastBytes is null." +
                        "sliceIndex=%d,sliceCount=%d,fileName=%s", sliceIndex, this.sliceCount, this.fileName));
                throw new Exception("getSliceData lastBytes is null");
            }

            BleLog.i(String.format(Locale.ENGLISH,"getSliceData sliceIndex=%d,last slice 2/2",sliceIndex));
            byte[] result = this.lastBytes;
            this.lastBytes = null;
            return result;
        }
    }
    /**
     * The last slice gets whatever remains of totalBytes; with totalBytes 310, sliceLength 100 and
     * sliceCount 4, index 3 gives 10.
     */
    public int getSliceLen(int index){
        if (index < 0 || index >= this.sliceCount){
            return 0;
        }else if (index < this.sliceCount - 1){
            return this.sliceLength;
        }else if (index == this.sliceCount - 1){
            return (int) (this.totalBytes - index*this.sliceLength);
        }else{
            return 0;
        }
    }
    public int getSliceCount(){
        return this.sliceCount;
    }
    public long getTotalBytes() {
        return totalBytes;
    }
    public boolean hasSlice(){
        return this.sliceCount > 0;
    }
    public boolean isSend() {
        return isSend;
    }
    public void paddingByte(byte deviceCrc) throws Exception {
        this.paddingAndCrcBytes = FileUtils.appendCRCWithFile(this.filePath,deviceCrc);
        // The file length is read again and the trailer added, so reSliceFile must run after this
        // for sliceCount to cover the trailer.
        this.totalBytes = FileUtils.getFileDataLength(this.filePath) + this.paddingAndCrcBytes.length;
        BleLog.i("paddingAndCrcBytes=" + HexUtil.encodeHexStr(this.paddingAndCrcBytes));
    }
    public void reSliceFile(int sliceLen){
        this.sliceLength = sliceLen;
        this.sliceCount = DataUtils.computeSliceCount(this.totalBytes,this.sliceLength);
    }
    public void setSend(boolean send) {
        isSend = send;
    }
}
