/*
 * Turns a non-null bitmap and device info into an OtaResult, returned directly rather than through
 * a callback.
 */
package com.prisavan.ai.handler;

import watchface.OtaResult;

import android.graphics.Bitmap;

import com.prisavan.ai.handler.model.AiDeviceInfo;

import org.jetbrains.annotations.NotNull;

public interface IQjsWatchfaceProvider {

    OtaResult generate(@NotNull Bitmap bitmap, @NotNull AiDeviceInfo initSdkInfo);
}
