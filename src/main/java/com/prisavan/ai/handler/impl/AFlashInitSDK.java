/*
 * Initialises the AFlash library for one device and retries on failure with exponential backoff.
 * initAFlash builds a WatchInfo from the device info and calls initialize. On failure the library
 * calls handleInitFailure, which posts retryInit on the main-looper handler until five retries
 * have run. After that it reports through AiEvent.initFailed. The retry counter is shared state:
 * init resets it, and the failure path increments it.
 */
package com.prisavan.ai.handler.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.prisavan.ai.FenvaBex;
import com.prisavan.ai.event.AiEvent;
import com.prisavan.ai.handler.IInitSDK;
import com.prisavan.ai.handler.model.AiDeviceInfo;
import com.chat.lib.AFlash;
import com.qw.lib.data.ErrorCode;
import com.qw.lib.data.WatchInfo;
import com.qw.lib.enums.PaymentModel;
import com.qw.lib.enums.Region;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.LocaleUtils;

public class AFlashInitSDK implements IInitSDK {
    /**
     * Counts retries since the last init call and is capped at five.
     */
    public int retryCount = 0;
    /**
     * Bound to the main looper, so delayed retries run on the main thread.
     */
    public Handler handler;

    public AFlashInitSDK() {
        handler = new Handler(Looper.getMainLooper());
    }


    public final void initAFlash(@NonNull AiDeviceInfo deviceInfo) {

        int width = deviceInfo.getWidth();
        int height = deviceInfo.getHeight();
        String resolution = width + "*" + height;

        int thuWidth = deviceInfo.getThumbnailWidth();
        int thuHeigh = deviceInfo.getThumbnailHeight();
        String thuResolution = thuWidth + "*" + thuHeigh;

        // Arrays.toString yields text such as "[en, fr]", and the substring cuts the brackets to
        // give "en, fr". Null locales give an empty string, which is then not set.
        String supportedLanguages = deviceInfo.getSupportedLocales() == null
                ? "" : Arrays.toString(deviceInfo.getSupportedLocales());
        if (supportedLanguages.length() > 2) {
            supportedLanguages = supportedLanguages.substring(1, supportedLanguages.length() - 1);
        }
        String language = LocaleUtils.toLanguageCode(deviceInfo.getCurrentLocale());

        // With no id the method returns before initialize, so no failure callback runs, no retry
        // starts and initFailed is never raised.
        if(TextUtils.isEmpty(deviceInfo.getId())){
            FenvaBex.log("AFlashInitSDK", "AFlash init, deviceInfo id is null or empty: " + deviceInfo);
            return;
        }

        WatchInfo watchInfo = new WatchInfo(PaymentModel.LICENSE_PAY, deviceInfo.getId());
        if (!TextUtils.isEmpty(language)) {
            watchInfo.setLanguage(language);
        }
        if (!TextUtils.isEmpty(resolution)) {
            watchInfo.setResolution(resolution);
        }
        if (!TextUtils.isEmpty(supportedLanguages)) {
            watchInfo.setSupportedLanguages(supportedLanguages);
        }
        if (!TextUtils.isEmpty(thuResolution)) {
            watchInfo.setThuResolution(thuResolution);
        }

        FenvaBex.log("AFlashInitSDK", "AFlash init, watchInfo: " + watchInfo);

        // A missing context also returns silently before initialize, so nothing is retried or
        // reported.
        if (FenvaBex.getInstance().getContext() == null) {
            FenvaBex.logError("AFlashInitSDK","AFlash init 初始化失败，context是null");
            return;
        }


        // Success only logs the result, and failure goes to handleInitFailure, which decides
        // between a retry and a final report.
        AFlash.Companion.getInstance().initialize(
                FenvaBex.getInstance().getContext(),
                Region.OVERSEAS,
                new WatchInfo[]{watchInfo},
                (SuccessCallback) data -> {
                    FenvaBex.log("AFlashInitSDK", "Init Success: " + data);
                    return Unit.INSTANCE;
                },
                (FailureCallback) errorCode -> handleInitFailure(deviceInfo, errorCode));
    }


    public final void retryInit(AiDeviceInfo deviceInfo) {
        initAFlash(deviceInfo);
    }

    public final Unit handleInitFailure(AiDeviceInfo deviceInfo, ErrorCode errorCode) {
        FenvaBex.log("AFlashInitSDK", "Init Failure: " + errorCode);

        // Delay is 2000 ms times 2 to the power of retryCount minus 1. Retries 1 to 5 wait 2000,
        // 4000, 8000, 16000 and 32000 ms, and the sixth failure reports instead.
        if (retryCount < 5) {
            retryCount++;
            double delay = (1000 * 2) * Math.pow(2, retryCount - 1);
            long delay1 = (long) delay;
            FenvaBex.log("AFlashInitSDK", "Retry #" + retryCount + " in " + delay1 + "ms");
            handler.postDelayed(() -> retryInit(deviceInfo), delay1);
        } else {
            FenvaBex.log("AFlashInitSDK","Max retry attempts (" + 5 + ") reached");
            AiEvent aiEvent = FenvaBex.getInstance().getAiEvent();
            if (aiEvent != null) {
                // Stays -1 when the library's error code is not a parsable integer.
                int libCode = -1;
                try {
                    libCode = Integer.parseInt(errorCode.getCode());
                } catch (Exception e) {
                    FenvaBex.log("AFlashInitSDK","转错误码失败："+errorCode+", 异常："+e);
                }
                aiEvent.initFailed(libCode);
            }
        }

        return Unit.INSTANCE;

    }


    @Override
    public void init(@NonNull AiDeviceInfo deviceInfo) {
        // Resetting here gives each external init call a fresh set of five retries.
        this.retryCount = 0;
        FenvaBex.log("AFlashInitSDK", "AFlash init: " + deviceInfo);
        initAFlash(deviceInfo);
    }

    /**
     * Named Function1 types let Java lambdas be cast for the Kotlin initialize call, and each must
     * return Unit.
     */
    public interface FailureCallback extends Function1<ErrorCode, Unit> {
    }

    public interface SuccessCallback extends Function1<List<WatchInfo>, Unit> {
    }
}
