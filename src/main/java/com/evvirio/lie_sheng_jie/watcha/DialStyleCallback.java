/*
 * Handles a watch-face list delivered through JieliDialCallback. It sends the chosen dial style,
 * sub-style and colour to the watch with OTA style 1, and WatchInfoCallback2 then switches to the
 * first listed face. Errors go to the caller's GeneralCallback when one is set.
 */
package com.evvirio.lie_sheng_jie.watcha;

import android.graphics.Color;

import com.evvirio.bluetooth.callback.EABleCallback;
import com.evvirio.bluetooth.callback.GeneralCallback;
import com.evvirio.bluetooth.core.EABleManager;
import com.evvirio.bluetooth.model.EABleCustom707Dial;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.util.List;

public final class DialStyleCallback implements JieliDialCallback {
    public final JieliWatchFaceManager manager;
    public final int dialStyle;
    public final int timeStyle;
    public final int color;
    public final GeneralCallback callback;

    public DialStyleCallback(JieliWatchFaceManager manager, int dialStyle, int timeStyle, int color, GeneralCallback callback) {
        this.manager = manager;
        this.dialStyle = dialStyle;
        this.timeStyle = timeStyle;
        this.color = color;
        this.callback = callback;
    }

    @Override
    public final void error(BaseError error) {
        EABleCallback callback = this.callback;
        if (callback != null) {
            callback.mutualFail(error.getCode());
        }
    }

    @Override
    public final void jieliDial(List watchList) {
        // A null or empty list is reported as code 22.
        if (watchList == null || watchList.isEmpty()) {
            EABleCallback callback = this.callback;
            if (callback != null) {
                callback.mutualFail(22);
                return;
            }
            return;
        }

        // Only the first entry is used; the rest are ignored.
        JieliWatchInfo jieliWatchInfo = (JieliWatchInfo) watchList.get(0);
        EABleCustom707Dial params = new EABleCustom707Dial();

        int dialStyle = this.dialStyle;
        params.setDialStyle(dialStyle);
        params.setOtaStyle(1);
        int timeStyle = this.timeStyle;
        // timeStyle is sent as the time style for dial style 1 and as the pointer style for 2.
        if (dialStyle == 1) {
            params.setTimeStyle(timeStyle);
        } else if (dialStyle == 2) {
            params.setPointStyle(timeStyle);
        }
        int color = this.color;
        params.setGreen(Color.green(color));
        params.setRed(Color.red(color));
        params.setBlue(Color.blue(color));
        params.setAlf(Color.alpha(color));

        // The first face's path travels with WatchInfoCallback2 so that face can be selected once
        // the style is accepted.
        EABleManager.getInstance().setCustom707DialInfo(params, new WatchInfoCallback2(this, jieliWatchInfo));
    }
}
