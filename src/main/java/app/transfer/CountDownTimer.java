/*
 * Abstract countdown that calls onFinish after a set duration. Ticks are handled by a
 * CountDownTickHandler on one handler thread that all instances share.
 */
package app.transfer;

import android.os.HandlerThread;
import android.os.SystemClock;

public abstract class CountDownTimer {
    public boolean cancelled = false;

    public CountDownTickHandler handler = null;
    public long finishTimeMillis;
    public final long intervalMillis;
    private static HandlerThread sharedHandlerThread = null;

    public CountDownTimer(long millisInFuture) {
        this.intervalMillis = millisInFuture;

        HandlerThread handlerThread;
        // The thread is obtained once under the class lock and reused by every later timer.
        synchronized (CountDownTimer.class) {
            if (sharedHandlerThread == null) {
                sharedHandlerThread = androidx.camera.core.impl.a_2.a("UteCountDownTimerThread");
            }
            handlerThread = sharedHandlerThread;
        }
        this.handler = new CountDownTickHandler(this, handlerThread.getLooper());
    }

    public final synchronized void cancel() {
        this.cancelled = true;
        this.handler.removeMessages(1);
    }

    public abstract void onFinish();

    /**
     * Restarting recomputes the finish time from now. A zero or negative duration calls onFinish
     * at once on the calling thread.
     */
    public final synchronized void start() {
        this.cancelled = false;
        if (this.intervalMillis <= 0) {
            onFinish();
            return;
        }

        this.finishTimeMillis = SystemClock.elapsedRealtime() + this.intervalMillis;
        CountDownTickHandler countDownTickHandler = this.handler;
        countDownTickHandler.sendMessage(countDownTickHandler.obtainMessage(1));
    }
}
