/*
 * Each click posts an empty string on the LiveEventBus key "OTA_COMPLETE", notifying whatever
 * observes that key.
 */
package com.caldatro.module_device.v2;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.reflect.KProperty;

public final class OtaCompleteClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        KProperty<Object>[] properties = DeviceFragment.delegatedProperties;
        LiveEventBus.get("OTA_COMPLETE").post("");
    }
}
