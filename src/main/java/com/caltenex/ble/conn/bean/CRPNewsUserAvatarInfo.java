/*
 * Pairs a Bitmap with a target directory string. Both are set by the only constructor and can be
 * replaced by the setters.
 */
package com.caltenex.ble.conn.bean;

import android.graphics.Bitmap;

/**
 * CRP新闻用户头像信息bean
 */
public class CRPNewsUserAvatarInfo {

    /**
     * Holds the caller's Bitmap reference as given; the bean neither copies nor recycles it.
     */
    private Bitmap bitmap;
    private String target_dir;

    public CRPNewsUserAvatarInfo(Bitmap bitmap, String target_dir) {
        this.bitmap = bitmap;
        this.target_dir = target_dir;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getTarget_dir() {
        return target_dir;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setTarget_dir(String target_dir) {
        this.target_dir = target_dir;
    }
}
