package com.caldatro.module_device.v2;

import android.view.View;

/**
 * Instances hold no state, so one can be shared across views.
 */
public final class DeviceFragmentClickListener implements View.OnClickListener {
    // Clicks are consumed without any action.
    @Override
    public final void onClick(View view) {
    }
}
