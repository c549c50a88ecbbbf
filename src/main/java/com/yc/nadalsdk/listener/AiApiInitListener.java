package com.yc.nadalsdk.listener;

import androidx.annotation.NonNull;

/**
 * Reports the outcome of initialization; onFail always gets a non-null message.
 */
public interface AiApiInitListener {


    /**
     * 初始化成功回调
     */
    void onSuccess();

    /**
     * 初始化失败回调
     *
     * @param code  错误码
     * @param msg   错误信息
     */
    void onFail(int code, @NonNull String msg);

}
