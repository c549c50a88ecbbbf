/*
 * Single-method SDK initialisation; AFlashInitSDK implements it with retries.
 */
package com.prisavan.ai.handler;

import androidx.annotation.NonNull;

import com.prisavan.ai.handler.model.AiDeviceInfo;

public interface IInitSDK {

    /*
    初始化sdk
    */
    void init(@NonNull AiDeviceInfo deviceInfo);
}
