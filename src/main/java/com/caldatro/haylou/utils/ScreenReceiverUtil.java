/*
 * Relays screen-on, screen-off and user-present broadcasts to the single ScreenStateListener held
 * by the outer instance. ScreenBroadcastReceiver is a non-static inner class, so each receiver
 * reads its owner's listener when a broadcast is delivered.
 */
package com.caldatro.haylou.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScreenReceiverUtil {

    private ScreenStateListener mScreenStateListener;


    /**
     * screen状态广播接收器
     *
     */
    public class ScreenBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Broadcasts that arrive while no listener is set are dropped.
            if (mScreenStateListener == null) {
                return;
            }
            if (Intent.ACTION_SCREEN_ON.equals(action)) { // 开屏
                mScreenStateListener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) { // 锁屏
                mScreenStateListener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) { // 解锁
                mScreenStateListener.onUserPresent();
            }
        }

    }


    /**
     * screen状态接口
     *
     */
    public interface ScreenStateListener {// 返回给调用者屏幕状态信息
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }


}
