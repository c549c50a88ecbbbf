/*
 * Relays the outcome of a watch face file upload to an optional CompletionCallback. Both the
 * completion path and the failure path delete the local watch face file first and then notify the
 * callback. Progress is turned into a whole-number percentage. A null callback still gets the file
 * deleted.
 */
package com.caldatro.haylou.service.watch.nadal;

import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;

import logging.Logger2;
import com.brarivia.lib_base.utils.AppGlobals;
import app.file.FileUtils2;
import app.callback2.TaskProgressCallback;
import callback.CompletionCallback;

public final class WatchFaceUploadCallback implements FileService.Callback {
    public final CompletionCallback callback;
    public final WatchFaceFile watchFaceFile;

    public WatchFaceUploadCallback(CompletionCallback completionCallback, WatchFaceFile watchFaceFile) {
        this.callback = completionCallback;
        this.watchFaceFile = watchFaceFile;
    }

    @Override
    public final void onCompleted() {
        Logger2.d(AppGlobals.getLogTag(this), "uploadWatchFace onCompleted " + this.watchFaceFile.getWatchFaceId() + " ===");
        FileUtils2.deleteFile(this.watchFaceFile.getFile());
        CompletionCallback completionCallback = this.callback;
        if (completionCallback != null) {
            completionCallback.onCompleted();
        }
    }

    @Override
    public final void onFail(int code, Throwable error) {
        Logger2.d(AppGlobals.getLogTag(this), "uploadWatchFace onFail:" + code + ", " + error);
        FileUtils2.deleteFile(this.watchFaceFile.getFile());
        // Because CompletionCallback can be assigned to TaskProgressCallback here, it extends that
        // interface, so failures and progress go through the inherited methods.
        TaskProgressCallback taskProgressCallback = this.callback;
        if (taskProgressCallback != null) {
            // A null error is replaced by a Throwable that names the code, so onFailure always
            // gets a non-null cause.
            if (error == null) {
                error = new Throwable("uploadError, code:" + code);
            }
            taskProgressCallback.onFailure(error);
        }
    }

    @Override
    public final void onProgress(int current, int total) {
        // Integer percentage, multiplied before dividing: current 50 of total 200 gives 5000 / 200
        // = 25. The total must be non-zero, because integer division by zero throws.
        int percent = (current * 100) / total;
        TaskProgressCallback taskProgressCallback = this.callback;
        if (taskProgressCallback != null) {
            taskProgressCallback.onProgress(percent);
        }
    }
}
