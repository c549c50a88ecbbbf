/*
 * Holds one image as a byte array and hands it out in consecutive chunks through getSendData,
 * which advances transportSize and count so callers can read percent progress. Both constructors
 * compute totalCount as the number of 548-byte pieces needed to cover imageTotalSize, rounding up.
 * setExpectRspCount then divides totalCount by a caller-given group size, also rounding up. The
 * size-only constructor leaves fileImage null, so updateImageFile must supply the bytes before
 * getSendData is called.
 */
package com.lordanix.dfulibrary;

import java.util.Arrays;
import java.util.Objects;

public class LordanixImageFileData {
    private byte[] fileImage;
    private int imageID;
    private int imageTotalSize;
    private int transportSize;

    private boolean isTransport;
    private int count;
    private int totalCount;

    private int expectRspCount;     // 文件upgrce一共的响应包数量

    public void clearImageFile() {
        fileImage = null;
    }

    public LordanixImageFileData(int imageTotalSize, int imageID) {
        this.imageTotalSize = imageTotalSize;
        this.fileImage = null;
        this.imageID = imageID;
        this.transportSize = 0;
        this.isTransport = false;
        // count starts at 1 and getSendData adds one per chunk, so after n chunks it reads n+1.
        this.count = 1;
        // Ceiling division: 1100 bytes gives 1100/548 = 2 with remainder 4, so totalCount is 3;
        // 1096 bytes divides exactly and gives 2; a size of 0 gives 0.
        if (imageTotalSize % 548 == 0) {
            this.totalCount = imageTotalSize / 548;
        } else {
            this.totalCount = imageTotalSize / 548 + 1;
        }
    }

    public LordanixImageFileData(byte[] imageFilePath, int imageID) {
        int imageTotalSize = imageFilePath.length;
        this.imageTotalSize = imageTotalSize;
        // The bytes are copied into a new array, so later changes to the caller's array do not
        // change what is sent.
        this.fileImage = new byte[imageTotalSize];
        System.arraycopy(imageFilePath, 0, this.fileImage, 0, imageTotalSize);

        this.imageID = imageID;
        this.transportSize = 0;
        this.isTransport = false;

        this.count = 1;
        if (imageTotalSize % 548 == 0) {
            this.totalCount = imageTotalSize / 548;
        } else {
            this.totalCount = imageTotalSize / 548 + 1;
        }
    }


    public void updateImageFile(byte[] path) {
        // The array reference is stored as given, and imageTotalSize and totalCount are left as
        // the constructor set them.
        this.fileImage = path;
    }

    public int getCount() {
        return count;
    }

    public int getImageTotalSize() {
        return imageTotalSize;
    }

    public byte[] getFileImage() {
        return fileImage;
    }

    public int getImageID() {
        return imageID;
    }

    public int getTransportSize() {
        return transportSize;
    }

    public boolean getIsTransport() {
        return isTransport;
    }

    public void setIsTransport(boolean isTransport) {
        this.isTransport = isTransport;
    }

    public void setTransportSize(int transportSize) {
        this.transportSize = transportSize;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getExpectRspCount() {
        return expectRspCount;
    }

    /**
     * A group size of 0 yields 0 instead of dividing by zero. Otherwise it rounds up, e.g.
     * totalCount 7 with pktMaxSize 3 gives 7/3 = 2 plus 1 = 3.
     */
    public void setExpectRspCount(int pktMaxSize) {
        if (pktMaxSize == 0) {
            this.expectRspCount = 0;
            return;
        }
        if (this.totalCount % pktMaxSize == 0) {
            this.expectRspCount = this.totalCount / pktMaxSize;
        } else {
            this.expectRspCount = this.totalCount / pktMaxSize + 1;
        }
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTransportProgress() {
        if (imageTotalSize == 0) {
            return 0;
        }
        // Widening to long before multiplying keeps transportSize * 100 from overflowing int on
        // large images; 300 of 1200 bytes gives 25.
        return (int) ((long) transportSize * 100 / imageTotalSize);
    }

    /**
     * The returned array always has length size. When fewer bytes remain, only those are copied
     * and the tail stays zero: with 1100 bytes and size 548, the third call copies 4 bytes into a
     * 548-byte array. Once everything is sent, further calls copy nothing, return an all-zero
     * array, and still increment count.
     */
    public byte[] getSendData(int size) {
        byte[] bytes = new byte[size];
        if (((this.transportSize + size) <= this.imageTotalSize)) {
            System.arraycopy(this.fileImage, this.transportSize, bytes, 0, size);
            this.transportSize = this.transportSize + size;
        } else {
            int remian = this.imageTotalSize - this.transportSize;
            System.arraycopy(this.fileImage, this.transportSize, bytes, 0, remian);
            this.transportSize = this.transportSize + remian;
        }
        this.count++;
        return bytes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LordanixImageFileData that = (LordanixImageFileData) o;
        // isTransport is left out, so two objects differing only in that flag are equal; hashCode
        // uses the same fields.
        return imageID == that.imageID
                && imageTotalSize == that.imageTotalSize
                && transportSize == that.transportSize
                && count == that.count
                && totalCount == that.totalCount
                && expectRspCount == that.expectRspCount
                && Arrays.equals(fileImage, that.fileImage);
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(imageID, imageTotalSize, transportSize, count, totalCount, expectRspCount);
        result = 31 * result + Arrays.hashCode(fileImage);
        return result;
    }
}
