package com.caltenex.picture;

/**
 * ImageSizeCalculator负责计算图片缓冲区大小的辅助类
 */
public class ImageSizeCalculator {

    /**
     * 计算图片缓冲区大小
     *
     * @param width  图片宽度
     * @param height 图片高度
     * @return 缓冲区大小
     */
    public static int calculateBufferSize(int width, int height) {
        // 向上对齐到8的倍数
        int alignedWidth = ((width % 8) != 0) ? (width + (8 - (width % 8))) : width;
        // 向上对齐到4的倍数
        int alignedHeight = ((height % 4) != 0) ? (height + (4 - (height % 4))) : height;
        // 计算并返回缓冲区大小 octet = (width * height * depth) / 8 + 24
        return (alignedWidth * alignedHeight * 4) / 8 + 24;
    }
}
