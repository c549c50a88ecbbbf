/*
 * RxJava Action that, when run, logs a download-complete message and reports state 2 on the
 * GpsHistoryCommand it was built with.
 */
package ota;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;

import io.reactivex.functions.Action;

public final class FirmwareDownloadAction implements Action {
    public final GpsHistoryCommand controller;

    public FirmwareDownloadAction(GpsHistoryCommand gpsHistoryCommand) {
        this.controller = gpsHistoryCommand;
    }

    @Override
    public final void run() {
        BleLog.i("sendStartFirmwareUpgrade,onFirmwareDownloadComplete");
        GpsHistoryCommand gpsHistoryCommand = this.controller;
        gpsHistoryCommand.notifyStateChange(2);
    }
}
