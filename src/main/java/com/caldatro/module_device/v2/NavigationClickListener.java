/*
 * Click listener whose type picks the handler. 0 calls
 * GeomorphologicMapActivity.onNavigationClick, and any other value calls
 * TestHomeDateActivity.onDomainClick. Each gets the clicked view.
 */
package com.caldatro.module_device.v2;

import android.view.View;

import com.caldatro.module_home.view.test.TestHomeDateActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;

    public NavigationClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GeomorphologicMapActivity.onNavigationClick(view);
                return;
            default:
                TestHomeDateActivity.onDomainClick(view);
                return;
        }
    }
}
