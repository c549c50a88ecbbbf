/*
 * Extends CustomWatchface with a time color and a date color, both boxed Integers that may be
 * null.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import android.graphics.Bitmap;
import android.util.Size;

public class SimpleCustomWatchface extends CustomWatchface {
    private Integer timeColor;
    private Integer dateColor;

    public SimpleCustomWatchface(){

    }

    /**
     * Image, size, thumbnail and thumbnail size go through the inherited setters, and only the two
     * colors are stored here.
     */
    public SimpleCustomWatchface(Bitmap bitmap, Size size, Bitmap thumbnail,
                                 Size thumbnailSize, Integer timeColor, Integer dateColor){
        setImage(bitmap);
        setSize(size);
        setThumbnail(thumbnail);
        setThumbnailSize(thumbnailSize);
        this.timeColor = timeColor;
        this.dateColor = dateColor;
    }

    public Integer getDateColor() {
        return dateColor;
    }

    public Integer getTimeColor() {
        return timeColor;
    }

    public void setDateColor(Integer dateColor) {
        this.dateColor = dateColor;
    }

    public void setTimeColor(Integer timeColor) {
        this.timeColor = timeColor;
    }
}
