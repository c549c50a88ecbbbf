/*
 * Mutable holder with package-private fields, so code in this package can read or write them
 * directly, bypassing the setters. It checks nothing, so zero sizes, a null bitmap or positions
 * off the screen pass through as given.
 */
package com.example.custom_dial;

import android.graphics.Bitmap;

/**
 * What DrawDiffTxtUtils needs to build a digital dial: background, screen size and shape, preview
 * size, and where the time, week and date are drawn, in which colour.
 */
public class CustomDiffTxtColorDialParam {
    /**
     * The setter stores the caller's Bitmap reference, so recycling that bitmap elsewhere also
     * affects what this parameter set holds.
     */
    Bitmap backBitmap;
    /**
     * Each int field stays 0 until its setter runs, and no setter checks its value, so an unset
     * width or height is read as 0.
     */
    int screenWidth;
    int screenHigh;
    /** 1 for a round screen, 0 for a rectangular one. */
    int screenType;
    int cornerRadius;
    int pWidth;
    int pHigh;
    int startX;
    int startY;
    int wx;
    int wy;
    int dateX;
    int txtColor;

    public Bitmap getBackBitmap() { return backBitmap; }
    public void setBackBitmap(Bitmap backBitmap) { this.backBitmap = backBitmap; }
    public int getScreenWidth() { return screenWidth; }
    public void setScreenWidth(int screenWidth) { this.screenWidth = screenWidth; }
    public int getScreenHigh() { return screenHigh; }
    public void setScreenHigh(int screenHigh) { this.screenHigh = screenHigh; }
    public int getScreenType() { return screenType; }
    public void setScreenType(int screenType) { this.screenType = screenType; }
    public int getCornerRadius() { return cornerRadius; }
    public void setCornerRadius(int cornerRadius) { this.cornerRadius = cornerRadius; }
    /**
     * The pWidth and pHigh accessors keep a lowercase p after get or set, following the field
     * names.
     */
    public int getpWidth() { return pWidth; }
    public void setpWidth(int pWidth) { this.pWidth = pWidth; }
    public int getpHigh() { return pHigh; }
    public void setpHigh(int pHigh) { this.pHigh = pHigh; }
    public int getStartX() { return startX; }
    public void setStartX(int startX) { this.startX = startX; }
    public int getStartY() { return startY; }
    public void setStartY(int startY) { this.startY = startY; }
    public int getWx() { return wx; }
    public void setWx(int wx) { this.wx = wx; }
    public int getWy() { return wy; }
    public void setWy(int wy) { this.wy = wy; }
    public int getDateX() { return dateX; }
    public void setDateX(int dateX) { this.dateX = dateX; }
    public int getTxtColor() { return txtColor; }
    public void setTxtColor(int txtColor) { this.txtColor = txtColor; }
}
