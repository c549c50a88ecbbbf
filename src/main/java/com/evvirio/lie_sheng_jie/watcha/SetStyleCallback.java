/*
 * Receives the watch's answer to the custom dial style request sent by BitmapConvertCallback. When
 * that answer arrives, it starts BackgroundSetThread to upload the converted file.
 */
package com.evvirio.lie_sheng_jie.watcha;

import android.util.Log;

import com.evvirio.bluetooth.callback.EABleCallback;
import com.evvirio.bluetooth.callback.GeneralCallback;
import com.evvirio.bluetooth.callback.OtaCallback;

import java.io.File;

public final class SetStyleCallback implements GeneralCallback {
    public final JieliWatchFaceManager manager;
    public final OtaCallback callback;
    public final String filePath;

    public SetStyleCallback(OtaCallback callback, JieliWatchFaceManager manager, String filePath) {
        this.manager = manager;
        this.callback = callback;
        this.filePath = filePath;
    }

    @Override
    public final void mutualFail(int i) {
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            file.delete();
        }
        EABleCallback eABleCallback = this.callback;
        if (eABleCallback != null) {
            eABleCallback.mutualFail(i);
        }
    }

    @Override
    public final void result(boolean success) {
        // The flag is only logged; the upload thread starts for true and false alike.
        Log.i(manager.tag, "设置风格成功：" + success);
        new BackgroundSetThread(this).start();
    }

}
