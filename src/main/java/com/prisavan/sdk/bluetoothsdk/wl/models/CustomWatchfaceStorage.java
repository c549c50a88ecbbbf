/*
 * Models watchface storage as a platform plus a size, and estimates how many background pictures
 * fit; getMaxCountOfPictures uses getPixelSize only for platforms other than 3.
 */
package com.prisavan.sdk.bluetoothsdk.wl.models;

/**
 * 定义表盘储存信息
 */
public class CustomWatchfaceStorage {

    private int platform;
    private int size;
    /**
     * 返回支持存储的背景总数量
     *
     * @param width width
     * @param height height
     * @return 背景数量；未知存储大小时为 4
     */
    public int getMaxCountOfPictures(int width, int height) {
        // Returned unchanged when size is zero or negative.
        int count = 4;
        if (0 < size) {
            // Platform 3 ignores width and height entirely.
            if (3 == platform) {
                // 平台3：按固定的单张占用大小计算
                count = size / 215;
            } else {
                // Example: 240x240 gives 57600 pixels, 115200 bytes, and 1 + 112 = 113 blocks;
                // with size 2000 the result is 2000 / 113 - 1 = 16, so size is counted in the same
                // 1024-byte blocks.
                int pixcount = width * height;

                // 每个像素所产生的字节数
                int per_pixsize = getPixelSize();

                // 单张图片的总字节数
                int show_count = pixcount * per_pixsize;

                // 单张图片按 1k 分块后占用的块数（向上多留一块）
                int show_block = 1 + (show_count / 1024);

                // 可容纳的图片数量，保留一张图片的缓冲空间
                count = (size / show_block) - 1;
            }
        }
        return count;
    }

    /**
     * 每个像素点需要大小
     * @return int
     *
     * */
    public int getPixelSize() {
        // Fixed at 2 bytes per pixel for every platform; it feeds the byte count in
        // getMaxCountOfPictures.
        return 2;
    }

    public CustomWatchfaceStorage() {
    }

    public CustomWatchfaceStorage(int platform, int size) {
        this.platform = platform;
        this.size = size;
    }


    public int getPlatform() { return platform; }

    public int getSize() {
        return size;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
