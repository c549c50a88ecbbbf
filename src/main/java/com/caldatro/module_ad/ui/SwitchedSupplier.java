package com.caldatro.module_ad.ui;

import app.function.ZeroArgFunction;
import app.watch.ble.CommandTaskMap;
import app.watch.ble.WatchBleManager;

import com.caldatro.module_device.search.fragment.DeviceCaptureFragment;
import com.caldatro.module_device.search.qrcode.RemoteViewManager;
import com.caldatro.module_login.view.activity.ResetPsdActivity;

/**
 * Runs one of several zero-argument actions on {@code arg}, chosen by {@code switchIndex}.
 */
public final class SwitchedSupplier implements ZeroArgFunction {

    public final Object arg;
    public final int switchIndex;


    public SwitchedSupplier(Object arg, int switchIndex) {
        this.switchIndex = switchIndex;
        this.arg = arg;

    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                return AdvertisementStartUpActivity.onCountdownFinished((AdvertisementStartUpActivity) this.arg);
            case 1:
                DeviceCaptureFragment fragment = (DeviceCaptureFragment) this.arg;
                return new RemoteViewManager(fragment.remoteView);
            case 2:
                ResetPsdActivity activity = (ResetPsdActivity) this.arg;
                return ResetPsdActivity.onCountDownFinished(activity);
            default:
                WatchBleManager manager = (WatchBleManager) this.arg;
                return new CommandTaskMap(manager);
        }
    }
}
