/*
 * Holds one custom-message icon for a given slot, taken either from an image file or from an
 * in-memory Bitmap, together with the compression type chosen for its data. Each constructor fills
 * only one of file or bitmap and leaves the other null, so code reading an instance should check
 * which source is present. The setters allow both to be set at once.
 */
package com.caltenex.ble.conn.bean;

import android.graphics.Bitmap;

import java.io.File;

/**
 * 自定义消息icon信息
 */
public class CRPCustomMessageIconInfo {
    /**
     * icon图片槽位
     */
    private int iconSlot;

    /**
     * icon图片
     */
    private Bitmap bitmap;

    /**
     * icon图片文件
     */
    private File file;

    /**
     * 数据压缩类型
     */
    private CRPWatchFaceLayoutInfo.CompressionType compressionType;

    /**
     * Sets compression to ORIGINAL and leaves slot at 0 and both sources null, so the setters must
     * fill them before the instance is used.
     */
    public CRPCustomMessageIconInfo() {
        compressionType = CRPWatchFaceLayoutInfo.CompressionType.ORIGINAL;
    }

    /**
     * A file-backed icon that keeps its data at ORIGINAL compression; bitmap stays null.
     */
    public CRPCustomMessageIconInfo(int iconSlot, File file) {
        compressionType = CRPWatchFaceLayoutInfo.CompressionType.ORIGINAL;
        this.iconSlot = iconSlot;
        this.file = file;
    }

    /**
     * Stores the given compression type as passed, so a null argument leaves compressionType null
     * rather than ORIGINAL.
     */
    public CRPCustomMessageIconInfo(int iconSlot, File file, CRPWatchFaceLayoutInfo.CompressionType compressionType) {
        CRPWatchFaceLayoutInfo.CompressionType type = CRPWatchFaceLayoutInfo.CompressionType.LZO;
        this.iconSlot = iconSlot;
        this.file = file;
        this.compressionType = compressionType;
    }

    /**
     * A bitmap-backed icon; file stays null, and compressionType is stored exactly as passed.
     */
    public CRPCustomMessageIconInfo(int iconSlot, Bitmap bitmap, CRPWatchFaceLayoutInfo.CompressionType compressionType) {
        CRPWatchFaceLayoutInfo.CompressionType type = CRPWatchFaceLayoutInfo.CompressionType.LZO;
        this.iconSlot = iconSlot;
        this.bitmap = bitmap;
        this.compressionType = compressionType;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public CRPWatchFaceLayoutInfo.CompressionType getCompressionType() {
        return compressionType;
    }

    public File getFile() {
        return file;
    }

    public int getIconSlot() {
        return iconSlot;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setCompressionType(CRPWatchFaceLayoutInfo.CompressionType compressionType) {
        this.compressionType = compressionType;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setIconSlot(int iconSlot) {
        this.iconSlot = iconSlot;
    }
}
