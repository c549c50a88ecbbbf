package com.caldatro.module_device.setting.activity;

import android.view.View;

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
        // branches no code constructs and that name another version's members are dropped
        switch (this.switching_field) {
            case 2:
                {
                    // The click does nothing.
                    return;
                }
        }
    }
}
