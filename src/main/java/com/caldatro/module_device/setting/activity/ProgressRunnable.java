/*
 * Mode 0 shows the OTA dialog with "progress " plus the integer, so 42 reads "progress 42"; any
 * other mode passes the integer and the target, cast to View, to the map compass layout. Activity
 * and View both implement KeyEvent.Callback, so one field can hold either.
 */
package com.caldatro.module_device.setting.activity;

import android.view.KeyEvent;
import android.view.View;

import com.caldatro.maps.google.delegate.GoogleMapViewDelegate;

public final class ProgressRunnable implements Runnable {
    public final int mode;
    public final KeyEvent.Callback target;
    public final int progress;

    public ProgressRunnable(KeyEvent.Callback callback, int progress, int mode) {
        this.mode = mode;
        this.target = callback;
        this.progress = progress;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.mode == 0) {
            ((TestBleTaskActivity) this.target).showOtaDialog("progress " + this.progress);
            return;
        }
        GoogleMapViewDelegate.layoutCompassTopRight(this.progress, (View) this.target);
    }
}
