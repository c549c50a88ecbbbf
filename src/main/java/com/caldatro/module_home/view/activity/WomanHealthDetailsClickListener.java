/*
 * Click listener with no state of its own that passes each clicked view to
 * WomanHealthDetailsActivity.onCancelPeriodNoop.
 */
package com.caldatro.module_home.view.activity;

import android.view.View;

public final class WomanHealthDetailsClickListener implements View.OnClickListener {
    public WomanHealthDetailsClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WomanHealthDetailsActivity.onCancelPeriodNoop(view);
    }
}
