/*
 * Drives a CountDownTimer by rescheduling itself. Each tick message checks the timer, calls
 * onFinish once the finish time has passed, and otherwise posts the next tick.
 */
package app.transfer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public final class CountDownTickHandler extends Handler {
    public final CountDownTimer timer;


    public CountDownTickHandler(CountDownTimer timer, Looper looper) {
        super(looper);
        this.timer = timer;
    }

    @Override
    public final void handleMessage(Message message) {
        // Locks the timer object, the same monitor its synchronized start and cancel use, so a
        // cancel cannot slip between the check and the next post.
        synchronized (this.timer) {
            CountDownTimer timer = this.timer;
            if (timer.cancelled) {
                return;
            }

            long remainingTime = timer.finishTimeMillis - SystemClock.elapsedRealtime();

            if (remainingTime <= 0) {
                timer.onFinish();
                return;
            }

            long lastTickStart = SystemClock.elapsedRealtime();

            // With 2500 ms remaining, the delay comes out near 1000. With 400 ms remaining it is
            // about 400, after which the next tick finds no time left and finishes.
            long delay = 0L;
            // Ticks every second until the remaining time drops below one second
            if (remainingTime < 1000L) {
                long durationTaken = 0;
                durationTaken += SystemClock.elapsedRealtime() - lastTickStart;
                long adjustedDelay = remainingTime - durationTaken;
                if (adjustedDelay >= 0) {
                    delay = adjustedDelay;
                }
            } else {
                long durationTaken = 0;
                durationTaken += SystemClock.elapsedRealtime() - lastTickStart;
                delay = 1000L - durationTaken;
                while (delay < 0) {
                    delay += 1000L;
                }
            }
            sendMessageDelayed(obtainMessage(1), delay);
        }
    }
}
