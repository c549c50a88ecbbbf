package com.caldatro.module_device.setting.activity;

import android.view.View;

import com.caldatro.module_device.setting.fragment.BtCallFragment;
import com.caldatro.module_home.view.test.TestHomeDateActivity;

import kotlin.reflect.KProperty;

/**
 * Dispatcher for four unrelated buttons; switching_field picks the handler, and no activity is
 * captured, so handlers get only the view.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int switching_field;

    public MultiActionClickListener(int i) {
        this.switching_field = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                DeviceConfigActivity.initOta$lambda$29(view);
                return;
            case 1:
                DeviceStockMarketActivity.initListener$lambda$6(view);
                return;
            case 2:
                {
                    // Only reads the fragment's static property table; the click does nothing else.
                    KProperty<Object>[] properties = BtCallFragment.delegatedProperties;
                    return;
                }
            // Values 3 and above, and negatives, all run this last handler.
            default:
                TestHomeDateActivity.onInitListener$lambda$12$lambda$5(view);
                return;
        }
    }
}
