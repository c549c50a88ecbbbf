/*
 * Prepares a user picture for a custom dial on a worker thread. The manager first resizes it to
 * the watch's full screen size. BmpConvert then writes a converted copy named bgp_w000 beside it
 * and reports to BitmapConvertCallback, which reads the style, colour, callback and manager back
 * from this thread's fields. Any failure before conversion starts is reported as code 16.
 */
package com.evvirio.lie_sheng_jie.watcha;

import android.text.TextUtils;

import com.evvirio.bluetooth.callback.OtaCallback;
import com.evvirio.bluetooth.model.EABleWatchInfo;
import com.evvirio.bluetooth.utils.LogUtils;
import com.jieli.bmp_convert.BmpConvert;

import java.io.File;

public final class DialImageThread extends Thread {
    /**
     * 图片路径
     */
    public final String sourcePath;
    /**
     * Supplies the screen width, height, preview radius and type used for resizing.
     */
    public final EABleWatchInfo eABleWatchInfo;
    /**
     * 表盘风格：1-数字；2-指针
     */
    public final int dialStyle;
    /**
     * 表盘颜色
     */
    public final int color;
    /**
     * 具体样式：数字或指针的样式
     */
    public final int subStyle;
    /**
     * May be null; every failure report checks it first.
     */
    public final OtaCallback callback;
    public final JieliWatchFaceManager manager;

    public DialImageThread(JieliWatchFaceManager manager, String sourcePath, EABleWatchInfo watchInfo, OtaCallback callback, int dialStyle, int color, int subStyle) {
        super();
        this.manager = manager;
        this.sourcePath = sourcePath;
        this.eABleWatchInfo = watchInfo;
        this.callback = callback;
        this.dialStyle = dialStyle;
        this.color = color;
        this.subStyle = subStyle;
    }

    @Override
    public final void run() {
        JieliWatchFaceManager manager = this.manager;
        EABleWatchInfo eABleWatchInfo = this.eABleWatchInfo;
        super.run();
        try {
            LogUtils.i(manager.tag, "将图片转换成合适大小");
            final String path = manager.resizeImage(
                    sourcePath,
                    eABleWatchInfo.getLcd_full_w(),
                    eABleWatchInfo.getLcd_full_h(),
                    eABleWatchInfo.getLcd_preview_radius(),
                    eABleWatchInfo.getLcd_full_type()
            );
            // An empty or null path from resizeImage is reported as failure 16.
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                if (file.exists() && file.isFile()) {
                    // The output file is deleted and recreated so the conversion writes into a
                    // fresh empty file next to the resized image.
                    File file2 = new File(file.getParent(), "bgp_w000");
                    if (file2.exists()) {
                        file2.delete();
                    }
                    file2.createNewFile();
                    final BmpConvert convert = new BmpConvert();
                    LogUtils.i(manager.tag, "合适大小的图片进行转换");
                    convert.bitmapConvert(
                            5,
                            path,
                            file2.getAbsolutePath(),
                            new BitmapConvertCallback(this, file, convert)
                    );
                    // The outcome arrives later through BitmapConvertCallback.onStop, so nothing
                    // more happens on this thread.
                    return;
                }
                // Reached when the path is non-empty but does not name an existing regular file.
                if (callback != null) {
                    callback.mutualFail(16);
                    return;
                }
                return;
            }
            if (callback != null) {
                callback.mutualFail(16);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.mutualFail(16);
            }
        }
    }
}
