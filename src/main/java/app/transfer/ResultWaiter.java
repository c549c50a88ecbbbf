/*
 * Shared helper whose single target field is reused by several callbacks. Each casts it to the
 * type it needs: a CountDownLatch for waiting, a tick listener for Rx timer values, and a
 * GeneralCallback for file-transfer stop results.
 */
package app.transfer;

import com.evvirio.bluetooth.callback.GeneralCallback;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;

import app.rx.TimerRx;

import rx.functions.Action1;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ResultWaiter implements Action1, OnFatFileProgressListener {
    public static ResultWaiter instance;
    public Object target;

    public ResultWaiter(Object target) {
        this.target = target;
    }

    public ResultWaiter() {

    }

    /**
     * Lazily creates one shared instance with no target.
     */
    public static synchronized ResultWaiter getInstance() {
        ResultWaiter resultWaiter;
        synchronized (ResultWaiter.class) {
            if (instance == null) {
                instance = new ResultWaiter();
            }
            resultWaiter = instance;
        }
        return resultWaiter;
    }

    public int pendingCount() {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        int count = (countDownLatch != null) ? (int) countDownLatch.getCount() : 0;
        androidx.camera.core.processing.util.a_2.g(count, "countDownLatch count =");
        return count;
    }

    /**
     * Replaces target with a fresh one-count latch and blocks for at most 3 seconds, returning
     * early if the latch reaches zero. An interrupt is printed, not rethrown.
     */
    public synchronized void awaitLatch() {
        try {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            this.target = countDownLatch;
            countDownLatch.await(3L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
           e.printStackTrace();
        }
    }

    @Override
    public void call(Object obj) {
        Long number = (Long) obj;
        ((TimerRx.TickListener) this.target).onNext(number);
    }

    @Override
    public void onProgress(float progress) {
        // Do nothing
    }

    @Override
    public void onStart(String destPath) {
        // Do nothing
    }

    /**
     * Code 0 reports true and any other code reports false. With no callback set, it does nothing.
     */
    @Override
    public void onStop(int code) {
        GeneralCallback generalCallback = (GeneralCallback) this.target;
        if (generalCallback != null) {
            generalCallback.result(code == 0);
        }
    }
}
