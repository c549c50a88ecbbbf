/*
 * Passes a float progress value to notifyProgress of the BesOtaTask behind a
 * BesOtaCallbackAdapter, on whatever thread runs it.
 */
package ota;

public final class ProgressRunnable implements Runnable {
    public final BesOtaTask.BesOtaCallbackAdapter owner;
    public final float progress;

    public ProgressRunnable(BesOtaTask.BesOtaCallbackAdapter besOtaCallbackAdapter, float f) {
        this.owner = besOtaCallbackAdapter;
        this.progress = f;
    }

    @Override
    public final void run() {
        BesOtaTask besOtaTask = this.owner.owner;
        besOtaTask.notifyProgress(this.progress);
    }
}
