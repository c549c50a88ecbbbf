package com.yc.nadalsdk.listener;

import androidx.annotation.NonNull;

import com.yc.nadalsdk.bean.Audio2TextBean;

public interface Audio2TextListener {

    /**
     * Success counterpart of onFail; isRegistered is reported on both paths.
     */
    void onSuccess(boolean isRegistered, Audio2TextBean bean);

    /**
     * @param isRegistered 是否有注册
     * @param code         错误码
     * @param msg          错误信息
     */
    void onFail(boolean isRegistered, int code, @NonNull String msg);

}
