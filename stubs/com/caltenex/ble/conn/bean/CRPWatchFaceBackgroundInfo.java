// Stand-in for the CRP watch SDK's watch face background to send (image, thumbnail, compression) (com.caltenex.ble.conn.bean.CRPWatchFaceBackgroundInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

import android.graphics.Bitmap;

public class CRPWatchFaceBackgroundInfo {
    private final Bitmap bitmap;
    private final Bitmap thumbBitmap;
    private final CRPWatchFaceLayoutInfo.CompressionType compressionType;

    public CRPWatchFaceBackgroundInfo(Bitmap bitmap, Bitmap thumbBitmap, CRPWatchFaceLayoutInfo.CompressionType compressionType) {
        this.bitmap = bitmap;
        this.thumbBitmap = thumbBitmap;
        this.compressionType = compressionType;
    }

    public Bitmap getBitmap() { return bitmap; }

    public Bitmap getThumbBitmap() { return thumbBitmap; }

    public CRPWatchFaceLayoutInfo.CompressionType getCompressionType() { return compressionType; }
}
