/*
 * Sends a click, passing only the view, to one of three static handlers by mode: 0 shows the
 * women's-health guide, 1 handles the connect-state click on TestHomeDateActivity, and any other
 * value, negatives included, goes to the login screen's register handler.
 */
package com.caldatro.module_device.setting.activity;

import android.view.View;

import com.caldatro.module_home.view.test.TestHomeDateActivity;
import com.caldatro.module_login.view.activity.LoginActivity;

public final class TestNavigationClickListener implements View.OnClickListener {
    public final int mode;

    public TestNavigationClickListener(int i) {
        this.mode = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            TestBleTaskActivity.showWomenHealthGuide(view);
        } else if (i != 1) {
            LoginActivity.onRegisterClick(view);
        } else {
            TestHomeDateActivity.onConnectStateClickA(view);
        }
    }
}
