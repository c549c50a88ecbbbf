// Stand-in for the YC dial SDK's custom dial interface (com.yc.dialsdk.open.UteWatchFaceCustom), vendor
// SDK not served by the registry; format.WatchFaceCustomImpl implements it.
package com.yc.dialsdk.open;

import android.graphics.Bitmap;
import com.yc.dialsdk.bean.WatchFaceCustomInfo;

public interface UteWatchFaceCustom {
    Bitmap changeWatchFaceBackgroundAndColor(Bitmap bgBitmap, int bgColor);

    WatchFaceCustomInfo getWatchFaceCustomInfo();

    void setWatchFaceCustomInfo(WatchFaceCustomInfo watchFaceCustomInfo);

    void resetWatchFaceBackgroundAndColor();

    byte[] generateWatchFaceCustomData(Bitmap dialPreviewBitmap);

    Bitmap getWatchFaceDefaultPreview();
}
