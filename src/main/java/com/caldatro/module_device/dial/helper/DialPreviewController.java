/*
 * Contract for a dial preview. It selects a page and a dial; applies a configuration, colours and
 * a watch face; reads thumbnails, enabled states and exported bytes; and downloads files.
 */
package com.caldatro.module_device.dial.helper;

import android.graphics.Bitmap;

import androidx.annotation.ColorInt;

import com.caldatro.lib_room.table.OtherConfig;
import com.brarivia.protocol.data.bean.WatchFaceInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// 表盘预览控制器接口
public interface DialPreviewController {
    void setPageIndex(int idx);
    void selectDial(String name);
    void applyConfig(OtherConfig config);
    void setAccentColor(@ColorInt int color);
    /**
     * Unlike setAccentColor, this takes a flag that says whether the tint is applied.
     */
    void setColorTint(@ColorInt int color, boolean apply);
    byte[] exportData();

    boolean isEnabled(int index);

    Bitmap getThumbnail(int index);

    String getCurrentName();

    void applyWatchFace(WatchFaceInfo watchFace);

    /**
     * Results come back through the two Function1 callbacks rather than a return value: one
     * receives bytes and the other an Integer.
     */
    void downloadFile(
        String fileUrl,
        Function1<? super byte[], Unit> imageSource,
        Function1<? super Integer, Unit> onImagesReady
    );

    /**
     * Uses the same callback pair, one receiving bytes and one an Integer.
     */
    void bindViewModel(Function1<? super byte[], Unit> onReady, Function1<? super Integer, Unit> onError);

    void release();
}
