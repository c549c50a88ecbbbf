/*
 * Bridges a watch face file push to a suspended coroutine: on completion it resumes the
 * CancellableContinuation with the success flag. Status changes are only logged, and progress
 * events are ignored.
 */
package com.caldatro.haylou.service.watch.prisavan;

import logging.Logger2;
import app.util.AppLogger;

import com.lordanix.siflicore.error.SFError;
import com.lordanix.watchfacesdk.manager.SFWatchfaceFilePushManagerCallback;

import kotlinx.coroutines.CancellableContinuation;

public final class WatchfacePushCallback implements SFWatchfaceFilePushManagerCallback {
    public final CancellableContinuation continuation;

    public WatchfacePushCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(boolean success, SFError sFError) {
        // Holds the device-side error code, or null when no SFError was given.
        Number number;
        Logger2.i("pushWatchface onComplete   success===" + success + "==error==" + sFError);
        if (sFError != null) {
            number = sFError.getDeviceErrorCode();
        } else {
            number = null;
        }
        // Error code 16 carries an additional device-side error code
        if (sFError != null && sFError.getCode() == 16 && number != null) {
            // Runs before the resume, so the device code is handled before the waiting coroutine
            // continues.
            PrisavanPushFileControl.handleDeviceErrorCode(number.intValue());
        }
        // Any exception from resumeWith is swallowed, for example the IllegalStateException thrown
        // when the continuation has already been resumed, so a repeated onComplete does not
        // propagate an error.
        try {
            this.continuation.resumeWith(Boolean.valueOf(success));
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onManagerStatusChanged(int status) {
        AppLogger.logWithCode(status, 4, "sendGpsFwFile onManagerStatusChanged ");
    }

    @Override
    public final void onProgress(long progress, long total) {
    }
}
