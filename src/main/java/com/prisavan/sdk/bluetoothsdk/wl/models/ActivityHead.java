/*
 * Plain holder for a data header: total data length, package count, and which package this is; no
 * value is checked.
 */
package com.prisavan.sdk.bluetoothsdk.wl.models;

public class ActivityHead {
    private int dataLength;
    private int packageCount;
    //记录是第几包数据
    private int packageSeq;
    public int getDataLength() {
        return dataLength;
    }
    public int getPackageCount() {
        return packageCount;
    }
    public int getPackageSeq() {
        return packageSeq;
    }

    public ActivityHead() {
    }

    /**
     * Arguments come in the order seq, length, count, not field order; since all are int, a
     * swapped call still compiles.
     */
    public ActivityHead(int packageSeq, int dataLength, int packageCount) {
        this.packageSeq = packageSeq;
        this.dataLength = dataLength;
        this.packageCount = packageCount;
    }
    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }
    public void setPackageCount(int packageCount) {
        this.packageCount = packageCount;
    }
    public void setPackageSeq(int packageSeq) {
        this.packageSeq = packageSeq;
    }
}
