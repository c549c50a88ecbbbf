/*
 * Mutable holder, private fields behind getter and setter pairs, that HLPointUtils.DialCreate
 * reads on its background thread. It scales the preview (or the background) to the preview size,
 * scales the background to the screen size, and turns each hand image and its top row into a
 * 24-byte hand record.
 */
package com.example.custom_dial;

import android.graphics.Bitmap;

/**
 * What HLPointUtils needs to build a pointer dial: background, the three hand images with the
 * screen row each hand's tip starts at (hTop, mTop, sTop), the screen and the preview.
 */
public class HLCustomPointDialParam {
    private Bitmap backBitmap;
    /**
     * May stay null: DialCreate then builds the thumbnail from backBitmap instead.
     */
    private Bitmap previewBitmap;
    /**
     * All three hands must be set, because DialCreate reads each one's width and height and
     * centres it at x = (screenWidth - width) / 2; for example, 466 and 20 give 223.
     */
    private Bitmap hourBitmap;
    private Bitmap minuteBitmap;
    private Bitmap secondBitmap;
    /**
     * The background is scaled to this size, and a hand's pivot row is screenHigh / 2 - top; for
     * example, 466 and a top of 73 give 160.
     */
    private int screenWidth;
    private int screenHigh;
    /** 1 for a round screen, 0 for a rectangular one. */
    private int screenType;
    /**
     * Used only for the thumbnail's rounded corners when screenType is not 1; a round screen cuts
     * both the thumbnail and the background to a circle instead.
     */
    private int cornerRadius;
    private int previewWidth;
    private int previewHigh;
    private int hTop;
    private int mTop;
    private int sTop;

    public Bitmap getBackBitmap() { return backBitmap; }
    public void setBackBitmap(Bitmap backBitmap) { this.backBitmap = backBitmap; }
    public Bitmap getPreviewBitmap() { return previewBitmap; }
    public void setPreviewBitmap(Bitmap previewBitmap) { this.previewBitmap = previewBitmap; }
    public Bitmap getHourBitmap() { return hourBitmap; }
    public void setHourBitmap(Bitmap hourBitmap) { this.hourBitmap = hourBitmap; }
    public Bitmap getMinuteBitmap() { return minuteBitmap; }
    public void setMinuteBitmap(Bitmap minuteBitmap) { this.minuteBitmap = minuteBitmap; }
    public Bitmap getSecondBitmap() { return secondBitmap; }
    public void setSecondBitmap(Bitmap secondBitmap) { this.secondBitmap = secondBitmap; }
    public int getScreenWidth() { return screenWidth; }
    public void setScreenWidth(int screenWidth) { this.screenWidth = screenWidth; }
    public int getScreenHigh() { return screenHigh; }
    public void setScreenHigh(int screenHigh) { this.screenHigh = screenHigh; }
    public int getScreenType() { return screenType; }
    public void setScreenType(int screenType) { this.screenType = screenType; }
    public int getCornerRadius() { return cornerRadius; }
    public void setCornerRadius(int cornerRadius) { this.cornerRadius = cornerRadius; }
    public int getPreviewWidth() { return previewWidth; }
    public void setPreviewWidth(int previewWidth) { this.previewWidth = previewWidth; }
    public int getPreviewHigh() { return previewHigh; }
    public void setPreviewHigh(int previewHigh) { this.previewHigh = previewHigh; }
    public int gethTop() { return hTop; }
    public void sethTop(int hTop) { this.hTop = hTop; }
    public int getmTop() { return mTop; }
    public void setmTop(int mTop) { this.mTop = mTop; }
    public int getsTop() { return sTop; }
    public void setsTop(int sTop) { this.sTop = sTop; }
}
