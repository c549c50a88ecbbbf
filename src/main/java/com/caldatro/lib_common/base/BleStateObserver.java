/*
 * Forwards each LiveData value according to the kind fixed at construction. Kind 0 casts the
 * activity to WebViewActivity and the value to WebUploadLogState. Any other kind casts them to
 * FindWatchActivity and Boolean.
 */
package com.caldatro.lib_common.base;

import androidx.lifecycle.Observer;

import com.caldatro.lib_common.bean.WebUploadLogState;
import com.caldatro.module_device.setting.activity.FindWatchActivity;

public final class BleStateObserver implements Observer {
    public final int kind;
    public final BleStateActivity activity;

    public BleStateObserver(BleStateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0 needs a WebViewActivity and a WebUploadLogState, and any other kind needs a
        // FindWatchActivity and a Boolean; otherwise the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                WebViewActivity.forwardUploadLogState((WebViewActivity) this.activity, (WebUploadLogState) obj);
                return;
            default:
                FindWatchActivity.onStopSearchEvent((FindWatchActivity) this.activity, (Boolean) obj);
                return;
        }
    }
}
