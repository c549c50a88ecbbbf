/*
 * Holds the files of one push along with their type and slice cap, and tracks byte counts for
 * progress. The total is summed once at construction, while the completed count is recomputed from
 * the files' sent flags each time a file completes.
 */
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.files;

import java.util.ArrayList;

public class LordanixPushInfos implements LordanixPushInfosInterface {

    private int type;

    /**
     * getFiles returns this same list, so the module's re-slicing acts on these file objects.
     */
    private ArrayList<LordanixFile> files;

    /**
     * Upper bound on slice size; the push module lowers it further to the device's maxDataLen.
     */
    private int maxFileSliceLength;

    /**
     * Fixed at construction, so files added to the list later are not counted.
     */
    private long totalBytes;

    private long completedBytes;

    public LordanixPushInfos(int type, ArrayList<LordanixFile> files, int maxFileSliceLength) {
        this.type = type;
        this.files = files;
        this.maxFileSliceLength = maxFileSliceLength;
        this.completedBytes = 0;
        this.computeTotalBytes();
    }

    private void computeTotalBytes() {
        long totalBytes = 0;
        for (LordanixFile file : files) {
            totalBytes += file.getTotalBytes();
        }
        this.totalBytes = totalBytes;
    }

    public String briefDes() {
        StringBuilder stringBuilder = new StringBuilder();
        for (LordanixFile file : files) {
            stringBuilder.append(file.briefDes());
        }
        return String.format("SFPushInfo : type=%d,maxFileSliceLength=%d,files=%s", this.type, this.maxFileSliceLength, stringBuilder.toString());
    }

    @Override
    public void completeFile(LordanixFile file) {
        // Summing the sent flags, instead of adding to a running count, makes repeat calls
        // harmless: with files of 1000 and 500 bytes the count is 1000 after the first completes
        // and 1500 after both, and completing the first again still gives 1500.
        file.setSend(true);
        long completedBytes = 0;
        for (LordanixFile currentFile : this.files) {
            if (currentFile.isSend()) {
                completedBytes += currentFile.getTotalBytes();
            }
        }
        this.completedBytes = completedBytes;
    }

    //------------------------------------Getter&Setter----------------------------------------//
    @Override
    public long getCompletedBytes() {
        return completedBytes;
    }

    public LordanixFile getFileAtIndex(int index) {
        // A null list or an index out of range gives null instead of an exception; the push module
        // turns that into code 100.
        if (this.files == null) {
            return null;
        }
        if (index < 0 || index >= this.files.size()) {
            return null;
        }
        return this.files.get(index);
    }

    public ArrayList<LordanixFile> getFiles() {
        return this.files;
    }

    public int getMaxFileSliceLength() {
        return this.maxFileSliceLength;
    }

    @Override
    public long getTotalBytes() {
        return this.totalBytes;
    }

    public int getType() {
        return this.type;
    }

    public boolean hasFile() {
        // A null or empty list gives false, and the push module then fails the start with code 15.
        if (this.files == null) {
            return false;
        }
        return this.files.size() > 0;
    }

    public void setCompletedBytes(long completedBytes) {
        // This value replaces the sum until the next completeFile recomputes it from the flags.
        this.completedBytes = completedBytes;
    }

    public void setMaxFileSliceLength(int maxFileSliceLength) {
        this.maxFileSliceLength = maxFileSliceLength;
    }

}
