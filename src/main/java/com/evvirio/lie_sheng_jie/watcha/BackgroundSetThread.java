/*
 * Runs the last step of a custom dial install on its own thread: it reads the manager, caller
 * callback and converted file path from a SetStyleCallback and has the manager replace the watch
 * file. FileProgressCallback reports progress and deletes the file when the transfer stops.
 */
package com.evvirio.lie_sheng_jie.watcha;

import com.evvirio.bluetooth.callback.OtaCallback;
import com.evvirio.bluetooth.utils.LogUtils;

public final class BackgroundSetThread extends Thread {
    public final SetStyleCallback params;

    public BackgroundSetThread(SetStyleCallback params) {
        super();
        this.params = params;
    }

    @Override
    public final void run() {
        super.run();
        SetStyleCallback params = this.params;
        JieliWatchFaceManager manager = params.manager;
        OtaCallback callback = params.callback;
        String filePath = params.filePath;
        LogUtils.i(manager.tag, "添加背景图");
        final FileProgressCallback progressCallback = new FileProgressCallback(filePath, callback);
        manager.replaceWatchFile(filePath, progressCallback);
    }
}
