// Stand-in for the SiFli core SDK's task base (vendor SDK, not served): a step of a push with a
// countdown; when it runs out the callback hears of a failed step.
package com.lordanix.siflicore.task;

import com.lordanix.siflicore.error.SFError;
import com.prisavan.sdk.bluetoothsdk.slifi.base.SlifiCountDownTimer;

public abstract class SFTaskBase implements SlifiCountDownTimer.SFCountDownTimerCallback {
    /** Code of the error handed to the callback when the watch did not answer in time. */
    public static final int TIMEOUT = 1001;

    protected SFTaskCallback callback;
    private int countDown = 5;
    private final SlifiCountDownTimer timer = new SlifiCountDownTimer(this, getClass().getSimpleName());

    public void setCallback(SFTaskCallback callback) {
        this.callback = callback;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void startTimer() {
        timer.startTimer(countDown);
    }

    public void resumeCountDown() {
        timer.setCounDown(countDown);
    }

    public void stopTimer() {
        timer.stopTimer();
    }

    @Override
    public void onTimeOut() {
        if (callback != null) {
            callback.bleTaskOnTaskCompete(this, false, new SFError(TIMEOUT, "timeout"));
        }
    }
}
