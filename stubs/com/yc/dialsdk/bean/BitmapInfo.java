// Stand-in for the YC dial SDK's decoded picture (com.yc.dialsdk.bean.BitmapInfo), vendor SDK not
// served by the registry; written from its callers: a dial picture's type, bitmap, size and position.
package com.yc.dialsdk.bean;

import android.graphics.Bitmap;

public class BitmapInfo {
    public int type;
    public Bitmap bitmap;
    public int picWidth;
    public int picHeight;
    public int x;
    public int y;

    public BitmapInfo(int type, Bitmap bitmap, int picWidth, int picHeight, int x, int y) {
        this.type = type;
        this.bitmap = bitmap;
        this.picWidth = picWidth;
        this.picHeight = picHeight;
        this.x = x;
        this.y = y;
    }
}
