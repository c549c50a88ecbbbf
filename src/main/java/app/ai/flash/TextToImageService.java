/*
 * Asks the AFlash drawing service to render text into a PNG in the workspace directory. It then
 * decodes the file into full-size and thumbnail bitmaps sized for the connected device, and hands
 * the result to the input dialog. requestImage resets the cancelled flag, deletes earlier PNGs and
 * starts the request with the two callback fields. The static fileCallback and errorCallback
 * methods turn success or failure into a numeric code and pass it to deliverResult, which posts
 * the UI work to handler. Every stage checks cancelled, so once it is set no later result reaches
 * the dialog.
 */
package app.ai.flash;

import app.fenvabex.FenvaBex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.lib.AFlash;
import com.qw.lib.data.ErrorCode;
import com.qw.lib.data.SubscriptionInfo;
import com.prisavan.ai.handler.model.AiDeviceInfo;
import com.prisavan.ai.model.Image;
import com.caldatro.core.utils.LocaleNormalizer;
import com.caldatro.module_device.dial.AiInputDialog;
import com.caldatro.module_device.dial.AiInputDialogHolder;
import com.brarivia.lib_base.ext.UiExtKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public class TextToImageService {

    /**
     * Target of results; if it is null when the posted work runs, the result is dropped without
     * any UI change.
     */
    public AiInputDialogHolder dialog;

    /**
     * Set to true elsewhere to discard pending results; requestImage sets it back to false.
     */
    public boolean cancelled = false;

    /**
     * Passed unchanged to textDrawingToFile as the success callback; its parameters match the
     * static fileCallback without the leading service.
     */
    public Function5<String, String, File, File, SubscriptionInfo, Unit> fileCallback;

    /**
     * Passed unchanged to textDrawingToFile as the failure callback; its parameters match the
     * static errorCallback without the leading service.
     */
    public Function2<String, ErrorCode, Unit> errorCallback;

    /**
     * Must be assigned before any result arrives, because deliverResult posts to it without a null
     * check.
     */
    public Handler handler;

    /**
     * The number sent to deliverResult comes from parsing the ErrorCode's code string, e.g.
     * "80321" gives 80321. Any parse failure, including a null or non-numeric code, falls back to
     * 80031. The toast text comes from getErrorMessage for that number, not from the ErrorCode's
     * own message.
     */
    public static Unit errorCallback(TextToImageService service, ErrorCode code) {
        if (!service.cancelled) {
            FenvaBex.logError("AFlashTextToImageService", "出错了：code: " + code + ", msg: " + code.getMessage());
            int errorCode;
            try {
                errorCode = Integer.parseInt(code.getCode());
            } catch (Exception e) {
                e.printStackTrace();
                errorCode = 80031;
            }
            service.deliverResult(null, errorCode, FenvaBex.getInstance().getErrorMessage(errorCode));
        }
        return Unit.INSTANCE;
    }

    /**
     * 从服务器获取图片
     *
     * @param text        发送的消息内容
     */
    public final void requestImage(@NonNull String text) {
        // Clears any earlier cancellation so that this request's callbacks are honoured.
        cancelled = false;
        // The current time in milliseconds serves as the request id, so two requests in the same
        // millisecond share an id.
        String requestID = System.currentTimeMillis() + "";


        // Without device info, wid stays empty and locale stays null, and both are still sent.
        String wid = "";
        if (FenvaBex.getInstance().deviceInfo != null) {
            wid = FenvaBex.getInstance().deviceInfo.getId();
        }
        String locale = null;
        if (FenvaBex.getInstance().deviceInfo != null) {
            locale = LocaleNormalizer.normalizeLocale(FenvaBex.getInstance().deviceInfo.getCurrentLocale());
        }
        FenvaBex.logInfo("AFlashTextToImageService", "getImageFromServer，请求参数：");
        FenvaBex.logInfo("AFlashTextToImageService", "requestId: " + requestID);
        FenvaBex.logInfo("AFlashTextToImageService", "fileFormat: " + "png");
        FenvaBex.logInfo("AFlashTextToImageService", "wid: " + wid);
        FenvaBex.logInfo("AFlashTextToImageService", "locale: " + locale);
        FenvaBex.logInfo("AFlashTextToImageService", "text: " + text);
        FenvaBex.logInfo("AFlashTextToImageService", "drawingStyle: " + FenvaBex.getInstance().drawingStyle.value);
        FenvaBex.logInfo("AFlashTextToImageService", "workspace: " + FenvaBex.getInstance().getAflashDirectory());
        // PNGs already in the workspace are deleted before the new drawing is written there; a
        // failed delete is only printed and does not stop the request.
        String path = FenvaBex.getInstance().getAflashDirectory();
        File directory = new File(path);
        // 确保目录存在且是一个目录
        if (directory.exists() && directory.isDirectory()) {
            // 列出目录中的所有 PNG 文件
            File[] files = directory.listFiles(new PngFileFilter());
            // listFiles returns null only on an I/O problem; an empty array just skips the loop.
            if (files != null) {
                // 删除每个 PNG 文件
                for (File file : files) {
                    boolean deleted = file.delete();
                    if (deleted) {
                        System.out.println("Deleted: " + file.getAbsolutePath());
                    } else {
                        System.out.println("Failed to delete: " + file.getAbsolutePath());
                    }
                }
            } else {
                System.out.println("No PNG files found in the directory.");
            }
        } else {
            System.out.println("Directory does not exist or is not a directory.");
        }

        // The workspace directory is given as the output location with format "png". The outcome
        // is reported through the callbacks passed here, so both fields must be set before this
        // call.
        AFlash.Companion.getInstance().textDrawingToFile(
                FenvaBex.getInstance().getContext(),
                requestID,    // requestId
                wid,    // wid
                null,
                text,             // text
                FenvaBex.getInstance().getAflashDirectory(),
                "png",              //fileFormat
                FenvaBex.getInstance().drawingStyle.value,            // drawingStyle
                locale,                 // locale
                fileCallback, errorCallback);

    }


    /**
     * callback执行的任务
     * <p>
     * {@link TextToImageService#fileCallback}
     * {@link TextToImageService#errorCallback}
     * 共同调用
     */
    public void deliverResult(@Nullable Image image, int code, @Nullable String msg) {
        // Checked both here and inside the runnable, because cancellation can happen between
        // posting and running.
        if (cancelled) {
            return;
        }
        FenvaBex.logInfo("AFlashTextToImageService", "结果：" + image + "，code: " + code + ", msg: " + msg);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextToImageService.this.cancelled) {
                    return;
                }
                AiInputDialogHolder holder = TextToImageService.this.dialog;
                if (holder != null) {
                    AiInputDialog inputDialog = holder.dialog;
                    // Any nonzero code means failure: the toast shows msg or "errorCode N", the
                    // progress is set to 100 and the dialog stays open.
                    if (code != 0) {
                        inputDialog.stopRecordingAnimation();
                        Log.d("jdoe", "AFlashTextToImageService onFailed: " + code + " " + msg);
                        inputDialog.setCanceled(false);
                        UiExtKt.showToastWithDuration(msg == null ? "errorCode " + code : msg, true);
                        inputDialog.getBinding().progressButton.setProgress(100.0F);
                        return;
                    }
                    inputDialog.stopRecordingAnimation();
                    AiInputDialog.InputListener listener = inputDialog.getListener();
                    if (listener != null) {
                        String url;
                        // A missing image or URL reaches the listener as an empty string; on
                        // success the dialog is always dismissed after the listener runs.
                        if (image == null || (url = image.getUrl()) == null) {
                            url = "";
                        }
                        listener.onInput(url);
                    }
                    inputDialog.dismiss();
                }
            }
        });
    }

    /**
     * Drops results after a cancel. If no image file arrived it reports 80031, and if device info
     * is missing it reports 80051. Otherwise it decodes the same file twice and delivers an Image
     * with code 0.
     */
    public static Unit fileCallback(TextToImageService service, String requestID, String sendTextContent, File image, File thumbnailImage, SubscriptionInfo subscriptionInfo) {
        if (service.cancelled) {
            return Unit.INSTANCE;
        }
        // A missing thumbnail file is only logged, since the thumbnail bitmap is decoded from the
        // main image anyway.
        if (thumbnailImage == null) {
            FenvaBex.logError("AFlashTextToImageService", "thumbnailImage == null");
        }
        if (image == null) {
            FenvaBex.logError("AFlashTextToImageService", "image == null");
            FenvaBex.logError("AFlashTextToImageService", "requestID: " + requestID + ", sendTextContent: " + sendTextContent + ", subscriptionInfo: " + subscriptionInfo);
            service.deliverResult(null, 80031, FenvaBex.getInstance().getErrorMessage(80031));
            return Unit.INSTANCE;
        }

        AiDeviceInfo deviceInfo = FenvaBex.getInstance().deviceInfo;
        if (deviceInfo == null) {
            service.deliverResult(null, 80051, FenvaBex.getInstance().getErrorMessage(80051));
            return Unit.INSTANCE;
        }


        Bitmap bitmap = decodeScaled(image, deviceInfo.getWidth(), deviceInfo.getHeight());
        // Only the target size differs from the full-size decode: the thumbnail dimensions from
        // device info.
        Bitmap thumbnailBitmap = decodeScaled(image, deviceInfo.getThumbnailWidth(), deviceInfo.getThumbnailHeight());

        // The Image holds the absolute path, the full bitmap, the format and the file length in
        // bytes.
        Image resultImage = new Image(image.getAbsolutePath(), bitmap, "png", image.length());
        resultImage.setThumbnailBitmap(thumbnailBitmap);
        service.deliverResult(resultImage, 0, null);
        FenvaBex.logInfo("AFlashTextToImageService", "成功了，数据");

        return Unit.INSTANCE;
    }

    /**
     * 按目标尺寸以 2 的幂次采样率解码图片
     */
    public static Bitmap decodeScaled(File file, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels; if the file cannot be
        // decoded, both are -1, the sample size stays 1 and the second pass returns null.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // Example: a 4000x3000 image with a 400x300 target gives halves of 2000x1500. The size
        // doubles to 2, then 4, then 8, and stops when 2000/8 = 250 falls below 400. The decode is
        // then about 500x375, never below the target on both sides.
        if ((height > reqHeight) || (width > reqWidth)) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight &&
                    (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        options.inSampleSize = inSampleSize;
        // The second pass decodes the pixels at the chosen power-of-two reduction.
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

}
