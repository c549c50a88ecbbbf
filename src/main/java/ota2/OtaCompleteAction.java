package ota2;

import android.util.Log;

import io.reactivex.functions.Action;

/**
 * An RxJava Action that, when run, only logs one info line.
 */
public final class OtaCompleteAction implements Action {
    @Override
    public final void run() {
        Log.i("DeviceUpgradeManager", "【OTA - 更新】结束");
    }
}
