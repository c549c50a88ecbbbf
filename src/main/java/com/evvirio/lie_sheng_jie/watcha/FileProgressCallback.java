/*
 * Adapts the file-system transfer listener to the caller's OtaCallback and deletes the local file
 * once the transfer stops, whatever the result.
 */
package com.evvirio.lie_sheng_jie.watcha;

import com.evvirio.bluetooth.callback.OtaCallback;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;

import java.io.File;

public final class FileProgressCallback implements OnFatFileProgressListener {
    public final OtaCallback callback;
    public final String filePath;

    public FileProgressCallback(String filePath, OtaCallback callback) {
        this.callback = callback;
        this.filePath = filePath;
    }

    @Override
    public final void onProgress(float progress) {
        OtaCallback callback = this.callback;
        if (callback != null) {
            // The fraction is truncated, so 42.9 is reported as 42.
            callback.progress((int) progress);
        }
    }

    @Override
    public final void onStart(String desc) {
        OtaCallback callback = this.callback;
        if (callback != null) {
            // The start of a transfer is always reported as progress 0.
            callback.progress(0);
        }
    }

    @Override
    public final void onStop(int result) {
        OtaCallback callback = this.callback;
        String filePath = this.filePath;
        // Result 0 is success; the file is deleted before success() is called.
        if (result == 0) {
            File file = new File(filePath);
            if (file.exists() && file.isFile()) {
                file.delete();
            }
            if (callback != null) {
                callback.success();
                return;
            }
            return;
        }
        // Any other result goes to the caller as the failure code, and the file is deleted
        // afterwards.
        if (callback != null) {
            callback.mutualFail(result);
        }
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }
}
