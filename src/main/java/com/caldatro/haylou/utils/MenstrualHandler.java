package com.caldatro.haylou.utils;

import android.os.Handler;
import android.os.Looper;

import com.caldatro.haylou.app.HyApplication;
import com.brarivia.lib_base.ext.UiExtKt;

/**
 * Toast helpers that delegate to UiExtKt.showToast. They take either text or a string resource id,
 * which is looked up through the application instance.
 */
@Deprecated
public final class MenstrualHandler {

    /**
     * 显示字符串
     *
     * @param stringID 字符串资源id
     */
    public static void showStringResToast(int stringID) {
        showToast(HyApplication.mApp.getResources().getString(stringID));
    }

    /**
     * 显示字符串
     */
    public static void showToast(String content) {
        UiExtKt.showToast(content);
    }

    /**
     * Posting to the main looper lets a background thread request the toast.
     */
    public static void showToastOnMain(String content) {
        // 切到主线程显示
        new Handler(Looper.getMainLooper()).post(() -> showToast(content));
    }

}
