/*
 * Gives each transfer a single timeout on the main looper. Starting the timer removes any pending
 * timeout message and posts a new one after the given number of seconds. If the timer is not
 * cancelled in time, the subclass's timeout() runs on the main thread.
 */
package com.prisavan.sdk.bluetoothsdk.spp.transfer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public abstract class Transfer {

    /**
     * Default used by startTimer(), refresh() and start(); setTimeout affects only timers started
     * afterwards.
     */
    private int mTimeout = 20;// 超时时间, 单位为：秒
    private final TimeoutHandler timeoutHandler = new TimeoutHandler(Looper.getMainLooper());

    /**
     * 启动计时，如果指定时间内没有移除，则触发 超时
     */
    public void startTimer() {
        timeoutHandler.start(mTimeout);
    }

    /**
     * 启动计时器，指定新的超时时间
     *
     * @param timeout 新的超时时间（单位为秒）
     */
    public void startTimer(int timeout) {
        timeoutHandler.start(timeout);
    }

    // 取消计时器
    public void cancelTimer() {
        timeoutHandler.cancel();
    }

    // 取消计时器
    public void clear() {
        timeoutHandler.cancel();
    }

    public int getTimeout() {
        return mTimeout;
    }

    /**
     * 刷新超时时间
     */
    public void refresh() {
        timeoutHandler.start(mTimeout);
    }

    /**
     * 设置超时时间
     *
     * @param mTimeout 超时时间
     */
    public void setTimeout(int mTimeout) {
        this.mTimeout = mTimeout;
    }

    public abstract void timeout();


    // 启动计时
    public void start() {
        startTimer();
    }

    public final class TimeoutHandler extends Handler {

        public TimeoutHandler(Looper mainLooper) {
            super(mainLooper);
        }

        public void cancel() {
            // Only messages with what 403 are removed, and start posts only those.
            removeMessages(403);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what != 403) {
                super.handleMessage(msg);
                return;
            }
            timeout();
        }

        public void start(int timeout) {
            // Cancelling first keeps at most one timeout pending; seconds are turned into
            // milliseconds, so 120 gives 120000 ms.
            cancel();
            Message msg = timeoutHandler.obtainMessage();
            msg.what = 403;
            timeoutHandler.sendMessageDelayed(msg, timeout * 1000L);
        }
    }
}
