/*
 * Turns a text prompt into a PNG through AFlash's text-to-file drawing, then decodes it into a
 * full-size bitmap and a thumbnail sized from the device info. It reports the outcome to a
 * Callback on the main thread. convert clears the cancelled flag and calls requestImage, which
 * logs the parameters, clears old PNGs from the workspace and starts the drawing with the two
 * lambda fields. Those lambdas forward to onDrawingResult or onDrawingError, and both end in
 * convertComplete. The shared cancelled flag is checked at each of these stages, so a cancel drops
 * whatever result arrives afterwards.
 */
package com.prisavan.ai.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.ai.FenvaBex;
import com.prisavan.ai.handler.ITextToImageHandler;
import com.prisavan.ai.handler.model.AiDeviceInfo;
import com.prisavan.ai.model.Image;
import com.chat.lib.AFlash;
import com.qw.lib.data.ErrorCode;
import com.qw.lib.data.SubscriptionInfo;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import n0.ResultCode;

import s0.LocaleUtils;

/**
 * 文生图转换服务
 */
public class AFlashTextToImageService implements ITextToImageHandler {
    public static String TAG = "AFlashTextToImageService";

    public Callback callback;
    /**
     * Adapts the Kotlin Function5 expected by textDrawingToFile to onDrawingResult, whose Unit
     * return satisfies the function type.
     */
    public Function5<String, String, File, File, SubscriptionInfo, Unit> completeCallback = (requestID, sendTextContent, image, thumbnailImage, subscriptionInfo) -> {
        return onDrawingResult(requestID, sendTextContent, image, thumbnailImage, subscriptionInfo);
    };

    /**
     * Same adaptation for failures, routed to onDrawingError.
     */
    public Function2<String, ErrorCode, Unit> errorCallback = (requestID, errorCode) -> {
        return onDrawingError(requestID, errorCode);
    };
    /**
     * Set by cancel and cleared only by convert, so a later convert re-enables delivery.
     */
    public boolean cancelled = false;

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Static accessor used by the anonymous Runnable in convertComplete to read the current
     * callback field.
     */
    public static Callback getCallback(AFlashTextToImageService service) {
        return service.callback;
    }
    public AFlashTextToImageService() {
    }

    public AFlashTextToImageService(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void setLoginToken(String token) {
    }

    @Override
    public void cancel() {
        // Only sets the flag; later stages check it and discard their results.
        cancelled = true;
    }

    @Override
    public void convert(@NonNull String text) {
        this.cancelled = false;
        requestImage(text);
    }

    @Override
    public void convertComplete(@Nullable Image image, int code, @Nullable String message) {
        // A result that arrives after cancel is dropped here without logging or posting.
        if (cancelled) return;
        FenvaBex.logInfo(TAG,"结果：" + image + "，code: " + code + ", msg: " + message);
        // Posting to the main looper means callers receive onFailed/onSuccess on the UI thread,
        // whatever thread the drawing result came from.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The field is read when the Runnable runs, not when it was posted, so a null
                // callback at that moment silently drops the result.
                Callback callback = getCallback(AFlashTextToImageService.this);
                if (callback != null) {
                    // Any code other than ResultCode.SUCCESS goes to onFailed, and the image
                    // argument is ignored.
                    if (code != ResultCode.SUCCESS) {
                        callback.onFailed(code, message);
                        return;
                    }
                    callback.onSuccess(image);
                }
            }
        });
    }

    /**
     * 计算采样率
     */
    public final int computeInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 初始化采样率为1
        int inSampleSize = 1;

        // 获取图片的原始宽度和高度
        final int height = options.outHeight;
        final int width = options.outWidth;

        // 如果图片的高度大于目标高度，或者宽度大于目标宽度
        if (height > reqHeight || width > reqWidth) {
            // 计算高度和宽度的一半
            final int halfHeight = height / 2;
            // Example: a 4000x3000 image with a 1000x750 target gives halves of 2000 and 1500.
            // Sample 1 passes and doubles to 2, sample 2 passes (1000>=1000, 750>=750) and doubles
            // to 4, then sample 4 fails (375<750). The method returns 4 and the decode is
            // 1000x750.
            final int halfWidth = width / 2;

            // 动态计算采样率，直到图片的宽高小于目标宽高
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                // 倍增采样率（采样率总是2的幂）
                inSampleSize *= 2;
            }
        }

        // 返回计算得到的采样率
        return inSampleSize;
    }

    /**
     * 加载并解码指定文件，按指定宽高渲染
     */
    public Bitmap decodeSampledBitmap(File file, int reqWidth, int reqHeight) {
        // 初始化BitmapFactory.Options对象
        BitmapFactory.Options options = new BitmapFactory.Options();

        // 设置inJustDecodeBounds为true，只解码图片的尺寸
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call returns no bitmap and only fills
        // outWidth/outHeight, which the sample-size computation reads.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        // 计算图片的采样率
        options.inSampleSize = computeInSampleSize(options, reqWidth, reqHeight);

        // 关闭inJustDecodeBounds，正式解码图片
        options.inJustDecodeBounds = false;
        // Real decode at the reduced sample size; BitmapFactory returns null if the file can't be
        // decoded.
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    public final void deletePngFiles(String dirPath) {
        File dir = new File(dirPath);

        // 确保目录存在或者它真的是个目录
        if (!dir.exists() || !dir.isDirectory()) {
            System.out.println("Directory does not exist or is not a directory.");
            return;
        }

        // 筛选出所有扩展名为.png的文件
        File[] files = dir.listFiles((dir1, name) -> name.toLowerCase().endsWith(".png"));

        // listFiles gives null only when the directory can't be listed. No matching files yields
        // an empty array, so the loop just runs zero times.
        if (files != null) {
            // 遍历并尝试删除每个文件
            for (File file : files) {
                if (file.delete()) {
                    System.out.println("Deleted: " + file.getAbsolutePath());
                } else {
                    System.out.println("Failed to delete: " + file.getAbsolutePath());
                }
            }
        } else {
            System.out.println("No PNG files found in the directory.");
        }
    }
    public final void requestImage(String text) {
        // Skips the request entirely if cancel was called after convert.
        if (cancelled) return;

        String requestId = "" + System.currentTimeMillis();
        // Falls back to an empty id when no device info is available.
        String wid = FenvaBex.getInstance().getDeviceInfo() != null ? FenvaBex.getInstance().getDeviceInfo().getId() : "";

        AiDeviceInfo deviceInfo = FenvaBex.getInstance().getDeviceInfo();
        // Locale stays null without device info and is passed on as null.
        String locale = deviceInfo != null ? LocaleUtils.formatLocale(deviceInfo.getCurrentLocale()) : null;
        FenvaBex.logInfo(TAG,"getImageFromServer，请求参数：");
        FenvaBex.logInfo(TAG,"requestId: " + requestId);
        FenvaBex.logInfo(TAG,"fileFormat: " + "png");
        FenvaBex.logInfo(TAG,"wid: " + wid);
        FenvaBex.logInfo(TAG,"locale: " + locale);
        FenvaBex.logInfo(TAG,"text: " + text);
        FenvaBex.logInfo(TAG,"drawingStyle: " + FenvaBex.getInstance().getDrawingStyle().getValue());
        FenvaBex.logInfo(TAG,"workspace: " + FenvaBex.getInstance().getWorkspace());

        // 请求前清理工作目录中的旧图片
        deletePngFiles(FenvaBex.getInstance().getWorkspace());

        // Output lands in the workspace as PNG, and completion is reported only through
        // completeCallback or errorCallback.
        AFlash.Companion.getInstance().textDrawingToFile(FenvaBex.getInstance().getContext(), requestId, wid, null, text, FenvaBex.getInstance().getWorkspace(), "png", FenvaBex.getInstance().getDrawingStyle().getValue(), locale, completeCallback, errorCallback);
    }

    public final Unit onDrawingResult(String requestID, String sendTextContent, File image, File thumbnailImage, SubscriptionInfo subscriptionInfo) {
        if (!cancelled) {
            // A missing thumbnail file is only logged, because the thumbnail bitmap is decoded
            // from the main image below.
            if (thumbnailImage == null) {
                FenvaBex.logError(TAG,"thumbnailImage == null");
            }
            if (image == null) {
                FenvaBex.logError(TAG,"image == null");
                FenvaBex.logError(TAG,"requestID: " + requestID + ", sendTextContent: " + sendTextContent + ", subscriptionInfo: " +subscriptionInfo);
                convertComplete(null, ResultCode.IMAGE_NULL, FenvaBex.getInstance().getErrorMessage(ResultCode.IMAGE_NULL));
                return Unit.INSTANCE;
            }
            AiDeviceInfo deviceInfo = FenvaBex.getInstance().getDeviceInfo();
            // Device info supplies both target sizes, so without it nothing can be decoded and
            // IMAGE_NULL-style failure reporting uses DEVICE_INFO_NULL instead.
            if (deviceInfo == null) {
                convertComplete(null, ResultCode.DEVICE_INFO_NULL, FenvaBex.getInstance().getErrorMessage(ResultCode.DEVICE_INFO_NULL));
                return Unit.INSTANCE;
            }

            // The same file is decoded twice, once per target size, so the two bitmaps can get
            // different sample sizes.
            Bitmap b2 = decodeSampledBitmap(image, deviceInfo.getWidth(), deviceInfo.getHeight());
            Bitmap b3 = decodeSampledBitmap(image, deviceInfo.getThumbnailWidth(), deviceInfo.getThumbnailHeight());

            Image image1 =new Image(image.getAbsolutePath(), b2, "png", image.length());
            image1.setThumbnailBitmap(b3);
            convertComplete(image1, 0, null);
            FenvaBex.logInfo(TAG,"成功了，数据");
        }

        return Unit.INSTANCE;
    }

    public final Unit onDrawingError(String requestID, ErrorCode errorCode) {
        if (!cancelled) {
            // IMAGE_NULL is the fallback when the error's code string isn't an integer. For
            // example, "abc" or null makes parseInt throw, the exception is caught and IMAGE_NULL
            // is kept.
            int code = ResultCode.IMAGE_NULL;
            FenvaBex.logError(TAG,"出错了：code: " + errorCode + ", msg: " + errorCode.getMessage());
            try {
                code = Integer.parseInt(errorCode.getCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            convertComplete(null, code, FenvaBex.getInstance().getErrorMessage(code));
        }
        return Unit.INSTANCE;
    }

    /**
     * Both methods are invoked from convertComplete's main-thread Runnable.
     */
    public interface Callback {
        void onFailed(int code, String msg);

        void onSuccess(Image image);
    }
}
