// Stand-in for the SiFli watch-face SDK's task base (vendor SDK, not served): a step of a file or
// video push with a countdown; when the countdown runs out the callback hears of a failed step.
package com.prisavan.sdk.bluetoothsdk.slifi.base;

public abstract class LordanixTaskBase implements SlifiCountDownTimer.SFCountDownTimerCallback {
    /** Code handed to the callback when the watch did not answer in time. */
    public static final int TIMEOUT = 1001;

    protected LordanixTaskCallback callback;
    private int countDown = 5;
    private final SlifiCountDownTimer timer = new SlifiCountDownTimer(this, getClass().getSimpleName());

    public void setCallback(LordanixTaskCallback callback) {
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
            callback.bleTaskOnTaskCompete(this, false, TIMEOUT);
        }
    }
}
