/*
 * Turns a finished image into a preview on the watch: the bitmap is encoded as PNG, converted to
 * an ezip bin in the cache's aiwatchface folder, zipped into target.zip and pushed through the
 * shared WatchfacePusher. Every failure before the push starts ends in finishSync with a result
 * code, which posts a SyncDoneTask to the main thread and clears the held bitmaps and device info.
 * Once a push has started, makePreview returns without calling finishSync, and a PreviewBinPusher
 * built on this handler receives the push outcome. The cancelled flag is read on entry, before the
 * image work and again in finishSync.
 */
package ai.flash.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.fenvabex.FenvaBex;
import com.google.common.collect.BitmapFileUtils;
import com.prisavan.ai.handler.model.AiDeviceInfo;
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.caldatro.haylou.service.watch.youcy.event.PreviewBinPusher;
import com.lordanix.ezip.lordanixEzipUtil;
import com.prisavan.watchface.Callback;
import watchface.WatchfacePusher;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.zip.ZipOutputStream;

public final class PreviewImageHandler {
    /**
     * Read at three points but never set in this class; a cancelled handler skips the SyncDoneTask
     * post but still drops its references in finishSync.
     */
    public boolean cancelled;
    /**
     * finishSync nulls these three fields on every path. makePreview works from its bitmap
     * parameter, not from this field.
     */
    public Bitmap thumbnail;
    public Bitmap bitmap;
    public AiDeviceInfo deviceInfo;
    public Handler handler;

    /**
     * A non-zero lordanixResult means an earlier step failed, and nothing is built. Cancellation is
     * checked on entry and again before the image work, and a cancelled call returns without
     * calling finishSync.
     */
    public final void makePreview(int lordanixResult, Bitmap bitmap, String dialPath) {
        if (this.cancelled) {
            FenvaBex.logInfo("DefaultImageToPreviewHandler", "makePreviewDone is cancelled");
            return;
        }
        Object aiCallbackRegistry = FenvaBex.getInstance().healthAnalysisCallback;
        // The earlier step's failure goes to the SDK at once, with an empty name and the dialPath
        // argument as the message, before finishSync below posts code 80023.
        if (lordanixResult != 0) {
            BluetoothSDK.setAiWatchfaceResult("", lordanixResult, dialPath);
        }
        String str2 = "";
        if (lordanixResult != 0) {
            FenvaBex.logInfo("DefaultImageToPreviewHandler", "startMakePreviewBin failed..?");
            finishSync(80023, FenvaBex.getInstance().getErrorMessage(80023));
            return;
        }

        FenvaBex.logInfo("DefaultImageToPreviewHandler", "startMakePreviewBin");
        if (this.cancelled) {
            FenvaBex.logInfo("DefaultImageToPreviewHandler", "startMakePreviewBin is canceled");
            return;
        }

        Context context = FenvaBex.getInstance().getContext();
        // Compress to PNG, convert to the watch's ezip format and write it to the cache folder
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 50 here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 50, stream);
        byte[] pngBytes = stream.toByteArray();
        Log.e("BitmapUtils", "exportBin source.length==" + pngBytes.length + "---fileName=JW_AIPreview1.bin");
        String previewBinPath;
        // An empty encoding gives a null path, which the check after this block turns into code
        // 80024.
        if (pngBytes.length == 0) {
            Log.e("BitmapUtils", "exportBin source == 0");
            previewBinPath = null;
        } else {
            byte[] ezipBytes = lordanixEzipUtil.pngToEzip(pngBytes, "rgb565a", 0, 1, 1);
            Log.e("BitmapUtils", "bytesNew==" + ezipBytes.length);
            String dirPath = BitmapFileUtils.getCacheDirectory(context) + "/aiwatchface";
            File dir = new File(dirPath);
            // mkdir creates only the last directory level, and a failure is only logged; the write
            // below then throws and the path becomes null.
            if (!dir.exists()) {
                if (dir.mkdir()) {
                    Log.e("BitmapUtils", "\u6587\u4ef6\u5939\u5df2\u521b\u5efa\u6210\u529f");
                } else {
                    Log.e("BitmapUtils", "\u65e0\u6cd5\u521b\u5efa\u6587\u4ef6\u5939");
                }
            }
            // The file name is fixed, so each call overwrites the previous preview bin.
            previewBinPath = dirPath.concat("/JW_AIPreview1.bin");
            Log.e("BitmapUtils", "path == " + previewBinPath);
            FileOutputStream binOut = null;
            try {
                binOut = new FileOutputStream(previewBinPath);
                binOut.write(ezipBytes);
                binOut.close();
            } catch (IOException e3) {
                e3.printStackTrace();
                // A failed open, write or close sets the path to null, and the stream is closed
                // again if it was opened.
                previewBinPath = null;
                if (binOut != null) {
                    try {
                        binOut.close();
                    } catch (IOException e4) {
                        e4.printStackTrace();
                    }
                }
            }
        }
        // This is null when PNG encoding produced no bytes or the bin could not be written.
        if (previewBinPath == null) {
            FenvaBex.logInfo("DefaultImageToPreviewHandler", "previewPath is null");
            finishSync(80024, FenvaBex.getInstance().getErrorMessage(80024));
            return;
        }

        // The list only ever holds the one bin path, but the loop below accepts both files and
        // directories.
        ArrayList arrayList = new ArrayList();
        arrayList.add(previewBinPath);
        // This zip sits in the same folder as the bin and is overwritten on each call.
        String previewZipPath = BitmapFileUtils.getCacheDirectory(FenvaBex.getInstance().getContext()) + "/aiwatchface/" + "target.zip";

        try (FileOutputStream fos = new FileOutputStream(previewZipPath);
             ZipOutputStream zipOut = new ZipOutputStream(fos)) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                File file = new File((String) it.next());
                // A missing entry is only logged, so the zip can still be written and the push
                // still goes ahead.
                if (file.exists()) {
                    if (file.isFile()) {
                        BitmapFileUtils.zipFile(file, zipOut);
                    } else if (file.isDirectory()) {
                        BitmapFileUtils.zipDirectory(file, "", zipOut);
                    }
                } else {
                    Log.e("BitmapUtils", "File does not exist: " + file);
                }
            }
            zipOut.close();
            fos.close();
            Log.i("BitmapUtils", "Files compressed to: " + previewZipPath);
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException from opening, filling or closing the zip reports 80024 and stops
            // before the push.
            finishSync(80024, FenvaBex.getInstance().getErrorMessage(80024));
            return;
        }


        Device connectedDevice = BluetoothSDK.getConnectedDevice();
        // A push needs both a connected SDK and a device object; otherwise code 13 is reported
        // through finishSync at the end.
        if (BluetoothSDK.isConnected() && connectedDevice != null) {
            // A device with no MAC leaves the address as the empty string.
            if (connectedDevice.getMac() != null) {
                str2 = connectedDevice.getMac();
            }
            FenvaBex.logInfo("DefaultImageToPreviewHandler", "startMakePreviewBin start push preview image");
            WatchfacePusher instance = WatchfacePusher.INSTANCE;
            PreviewBinPusher previewBinPusher = new PreviewBinPusher(this);
            // Only one push can run at a time through the shared pusher. If one is already
            // running, code 190 goes to the new callback and the busy flag is left as it is.
            if (instance.pushing) {
                previewBinPusher.onError(190);
                return;
            }
            // The callback and busy flag are set before the manager call, and the catch below
            // undoes both.
            instance.pushCallback = previewBinPusher;
            instance.pushing = true;
            try {
                instance.manager.setCallback(instance.listener);
                instance.manager.pushWatchfaceFile(str2, 3, previewZipPath, true);
            } catch (Exception e2) {
                // When starting the push throws, the busy flag is cleared, 4200 is reported to the
                // stored callback and the callback is dropped.
                e2.printStackTrace();
                instance.pushing = false;
                Callback pushCallback = instance.pushCallback;
                if (pushCallback != null) {
                    pushCallback.onError(4200);
                }
                instance.pushCallback = null;
                return;
            }
            // The push has started, so its result comes through the callback and finishSync is not
            // called here.
            return;
        }
        FenvaBex.logInfo("DefaultImageToPreviewHandler", "startMakePreviewBin is disconnected");
        finishSync(13, FenvaBex.getInstance().getErrorMessage(13));
    }

    /**
     * The second parameter is passed on to SyncDoneTask as its message text, not used as a path.
     */
    public final void finishSync(int lordanixResult, String dialPath) {
        if (!this.cancelled) {
            FenvaBex.logInfo("DefaultImageToPreviewHandler", "syncToDeviceDone");
            // A new main-looper Handler runs SyncDoneTask later on the main thread, so this call
            // returns first.
            new Handler(Looper.getMainLooper()).post(new SyncDoneTask(lordanixResult, dialPath));
        } else {
            FenvaBex.logInfo("DefaultImageToPreviewHandler", "syncToDeviceDone is canceled");
        }
        // These references are dropped whether or not the handler was cancelled.
        this.thumbnail = null;
        this.deviceInfo = null;
        this.bitmap = null;
    }

}
