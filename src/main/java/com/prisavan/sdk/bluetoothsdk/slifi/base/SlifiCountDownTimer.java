/*
 * A countdown that ticks once per second on a java.util.Timer thread and, when the count reaches
 * zero, stops itself and posts the callback's onTimeOut to the main thread. startTimer sets the
 * count and replaces any running timer, each tick goes through tick into onTimer, and stopTimer or
 * the timeout ends it. The callback is held only weakly, so if the caller lets it be collected the
 * timeout passes silently.
 */
package com.prisavan.sdk.bluetoothsdk.slifi.base;

import android.os.Handler;
import android.os.Looper;

import com.prisavan.sdk.bluetoothsdk.BleInfoLogUtils;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class SlifiCountDownTimer {
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Remaining ticks; startTimer overwrites it, and onTimer decrements it once per tick.
     */
    private int counDown = 5;
    private String timerName;
    private Handler mHandler;

    public interface SFCountDownTimerCallback {
        void onTimeOut();
    }
    /**
     * A weak reference, so this timer does not keep the callback's owner alive.
     */
    private WeakReference<SFCountDownTimerCallback> weakCallback;
    private SFCountDownTimerCallback getCallback() {
        SFCountDownTimerCallback callback;
        WeakReference<?> weakCallback = this.weakCallback;
        if(weakCallback == null) {
            return null;
        }else {
            callback = (SFCountDownTimerCallback) weakCallback.get();
            return callback;
        }
    }
    public SlifiCountDownTimer(SFCountDownTimerCallback callback, String timerName) {
        this.weakCallback = new WeakReference<>(callback);
        this.timerName = timerName;

        // Bound to the main looper so onTimeOut always runs on the UI thread, not the Timer
        // thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    public static void tick(SlifiCountDownTimer ins){
        ins.onTimer();
    }

    /**
     * Runs on the Timer thread. Because the first tick fires at once, startTimer(5) ticks at 0, 1,
     * 2, 3 and 4 seconds (counts 4 to 0), so the timeout comes about four seconds after the start.
     */
    private void onTimer(){
        counDown--;
        BleInfoLogUtils.appendAndLogInfo(new StringBuilder("onTimer:[").append(timerName).append("] "), counDown);
        if(counDown <= 0) {
            // Clamps a count that was set to zero or below, so it never goes negative.
            counDown = 0;
            stopTimer();
            SFCountDownTimerCallback callback = getCallback();
            if(callback != null)
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                            callback.onTimeOut();
                    }
                });
        }
    }

    /**
     * 设置时间，单位为秒
     * @param counDown
     */
    public void setCounDown(int counDown) {
        // Changes the remaining count of a running timer too, since onTimer reads this field on
        // each tick.
        this.counDown = counDown;
    }

    public void startTimer(int counDown) {
        this.counDown = counDown;
        // Cancels any earlier timer so that two timers never tick the same count.
        if(timer != null) {
            timer.cancel();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                tick(SlifiCountDownTimer.this);
            }
        };
        timer = new Timer();
        // Timer.schedule(TimerTask task, long delay, long period) ;
        //  1. task：所要安排的任务。（TimerTask）
        //  2. delay：执行任务前的延迟时间，单位是毫秒。（long）
        // 3. period：执行所安排的任务的时间间隔，单位是毫秒。（long）
        timer.schedule(timerTask, 0, 1000);
    }

    public void stopTimer() {
        if(timer != null) {
            timer.cancel();
        }
    }
}
