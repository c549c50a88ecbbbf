/*
 * Click handler that picks one of two static handlers by the type given at construction and passes
 * the clicked view on.
 */
package com.caldatro.module_home.v2.weight;

import android.view.View;

import com.caldatro.module_home.view.test.TestHomeDateActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;

    public NavigationClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Only type 0 goes to WeightAllDataActivity; every other value, negative ones
            // included, falls to the default branch.
            case 0:
                WeightAllDataActivity.onEmptyDialogClick(view);
                break;
            default:
                TestHomeDateActivity.onWomanWelcomeClickR(view);
        }
    }
}
