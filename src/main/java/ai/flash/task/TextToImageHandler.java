/*
 * Takes a generated watch-face image and either reports an error to the Bluetooth layer or starts
 * preview generation. On failure it calls setAiWatchfaceResult with an empty string and cancels
 * all work. On success it creates a PreviewImageHandler on a new HandlerThread and stores it on
 * the singleton. It then advances the watch-face state, records the image and posts an
 * ImageToPreviewRunnable to that thread. The constructor wires the base class's file and error
 * callbacks and a main-thread handler.
 */
package ai.flash.task;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.Nullable;

import app.ai.flash.TextToImageService;
import app.fenvabex.FenvaBex;
import com.prisavan.ai.handler.model.AiDeviceInfo;
import com.prisavan.ai.model.Image;
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.core.utils.StringUtils;
import com.caldatro.module_device.dial.ui.DialMiscHandler;

/**
 * 桥接 {@link TextToImageService}
 */
public final class TextToImageHandler extends TextToImageService {
    public TextToImageHandler() {
        cancelled = false;
        fileCallback = (arg0, arg1, arg2, arg3, arg4) -> TextToImageService.fileCallback(this, arg0, arg1, arg2, arg3, arg4);
        errorCallback = (kotlin.jvm.functions.Function2) new DialMiscHandler(this, 5);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void deliverResult(@Nullable Image result, int errorCode, @Nullable String message) {
        FenvaBex.logInfo("AFlashTextToImageHandler", "结果：" + result + "，code: " + errorCode + ", msg: " + message);
        FenvaBex fenvaBex = FenvaBex.getInstance();
        if (fenvaBex.healthAnalysisCallback != null && result != null) {
            result.getBitmap();
        }
        // A nonzero error code from the service is forwarded unchanged with its message.
        if (errorCode != 0) {
            BluetoothSDK.setAiWatchfaceResult("", errorCode, message);
            fenvaBex.cancelAll();
            return;
        }
        // Code 0 still fails with 80031 when there is no watch-face state, or the image lacks a
        // URL or bitmap.
        if (fenvaBex.watchfaceState == null || result == null || StringUtils.isEmpty(result.getUrl()) || result.getBitmap() == null) {
            BluetoothSDK.setAiWatchfaceResult("", 80031, fenvaBex.getErrorMessage(80031));
            fenvaBex.cancelAll();
            return;
        }
        Bitmap bitmap = result.getBitmap();
        AiDeviceInfo deviceInfo = fenvaBex.deviceInfo;
        // 在独立线程中生成表盘预览图
        PreviewImageHandler previewHandler = new PreviewImageHandler();
        previewHandler.cancelled = false;
        HandlerThread previewThread = new HandlerThread("DefaultImageToPreviewHandler_process_thread");
        previewThread.start();
        // getLooper waits until the started thread has its looper, so the handler below is bound
        // to a ready queue.
        Looper looper = previewThread.getLooper();
        previewHandler.handler = new Handler(looper);
        previewHandler.thumbnail = bitmap;
        previewHandler.deviceInfo = deviceInfo;
        fenvaBex.imageToPreviewHandler = previewHandler;
        fenvaBex.watchfaceState.next();
        fenvaBex.watchfaceState.setResultImage(result);
        PreviewImageHandler startedHandler = fenvaBex.imageToPreviewHandler;
        FenvaBex.logInfo("DefaultImageToPreviewHandler", "start");
        // The preview is built on the new background thread, not on the main thread.
        startedHandler.handler.post(new ImageToPreviewRunnable(startedHandler));
    }
}
