package com.caldatro.module_device;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.brarivia.lib_base.utils.AppGlobals;

public final class CaptureScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final CustomCameraActivity$takePictureSaveToDisk$1$1 target;

    public CaptureScanListener(CustomCameraActivity$takePictureSaveToDisk$1$1 target) {
        this.target = target;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        final String TAG = AppGlobals.getLogTag(this.target);
        Log.d(TAG, "Image capture scanned into media store: " + uri);
    }
}
