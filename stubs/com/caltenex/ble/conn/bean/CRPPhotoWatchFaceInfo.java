// Stand-in for the CRP watch SDK's photo watch face to send (thumbnail and photo files) (com.caltenex.ble.conn.bean.CRPPhotoWatchFaceInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

import android.graphics.Bitmap;

import java.io.File;
import java.util.List;

public class CRPPhotoWatchFaceInfo {
    private Bitmap thumBitmap;
    private List<File> photoList;

    public Bitmap getThumBitmap() { return thumBitmap; }

    public void setThumBitmap(Bitmap thumBitmap) { this.thumBitmap = thumBitmap; }

    public List<File> getPhotoList() { return photoList; }

    public void setPhotoList(List<File> photoList) { this.photoList = photoList; }
}
