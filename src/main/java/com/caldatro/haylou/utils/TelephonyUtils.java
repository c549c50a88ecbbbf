/*
 * Hangs up the current phone call by trying several methods in turn. endCall first restores any
 * ring volume held in savedVolume. It then uses TelecomManager on API 28 and above, or the hidden
 * ITelephony interface below that, and any exception moves on to endCallByReflection. If nothing
 * reports success, the shell key event in EndCallRunnable runs on a background thread, so endCall
 * always returns true.
 */
package com.caldatro.haylou.utils;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ITelephony;
import com.caldatro.haylou.app.HyApplication;
import com.caldatro.lib_common.utils.LogUtil;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 电话工具类
 */
public final class TelephonyUtils {


    /**
     * Ring-stream volume to restore when a call is ended. Null means there is nothing to restore,
     * and endCall clears the field after restoring it.
     */
    public static Integer savedVolume;

    public static boolean endCall(HyApplication context) {
        boolean result = false;
        if (savedVolume != null) {
            final AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Flag 0 changes the volume without showing UI or playing a sound.
            am.setStreamVolume(AudioManager.STREAM_RING, savedVolume, 0);
            savedVolume = null;
        }
        try {
            // API 28及以上用TelecomManager挂断
            if (Build.VERSION.SDK_INT >= 28) {
                TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
                // TelecomManager.endCall needs the ANSWER_PHONE_CALLS permission, and a
                // SecurityException here is caught below. Its boolean return is not used: result
                // becomes true once the call returns without throwing.
                telecomManager.endCall();
                result = true;
                LogUtil.b("HangUpTelephonyUtil", "telecomManager.endCall() finish");
            } else {
                TelephonyManager telMag = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // getITelephony is a hidden method of the device's TelephonyManager class, so it
                // is made accessible and invoked reflectively.
                Class<?> clazz = Class.forName(telMag.getClass().getName());
                Method method = clazz.getDeclaredMethod("getITelephony");
                method.setAccessible(true);
                ITelephony telephonyService = (ITelephony) method.invoke(telMag);
                if (telephonyService != null) {
                    // endCall is gone from the SDK's ITelephony, so it is looked up on the device's.
                    result = (Boolean) ITelephony.class.getMethod("endCall").invoke(telephonyService);
                    LogUtil.b("HangUpTelephonyUtil", " telephonyService.endCall finish");
                }
            }
        } catch (Exception e) {
            LogUtil.b("HangUpTelephonyUtil", "Exception   error: " + e.getMessage());
            // Any exception in either branch, such as a missing method or a permission failure,
            // falls back to the reflection helper.
            result = endCallByReflection(context);
            e.printStackTrace();
        }
        if (!result){
            // The shell key event runs on a one-thread executor, and shutdown lets that queued
            // task finish before the thread stops. The call reports success without waiting for
            // the task.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new EndCallRunnable());
            executor.shutdown();
            result = true;
        }
        return result;
    }

    /**
     * 通过反射的方法
     */
    public static boolean endCallByReflection(Context context) {
        try {
            TelephonyManager telMag = (TelephonyManager) context.getSystemService(Context
                    .TELEPHONY_SERVICE);
            // endCall is looked up on the runtime class of the returned ITelephony object, and its
            // return value is ignored, so invoking it without an exception counts as success. A
            // null ITelephony or any exception, which is swallowed, gives false.
            Class<?> c_TelephonyManager = Class.forName(telMag.getClass().getName());
            Method m_TelephonyManager = c_TelephonyManager.getDeclaredMethod("getITelephony");
            m_TelephonyManager.setAccessible(true);
            Object o_iTelephony = m_TelephonyManager.invoke(telMag);
            if (o_iTelephony != null) {
                Class<?> c_iTelephony = Class.forName(o_iTelephony.getClass().getName());
                Method m_endCall = c_iTelephony.getDeclaredMethod("endCall");
                m_endCall.invoke(o_iTelephony);
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

}
