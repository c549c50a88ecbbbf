/*
 * One listener class serves two static click handlers, and the route is fixed when the listener is
 * built.
 */
package com.caldatro.module_home.view.test;

import android.view.View;

import com.caldatro.module_login.view.activity.LoginActivity;

/**
 * 按类型分发点击: 0 交给 TestHomeDateActivity, 其他交给 LoginActivity
 */
public final class TestHomeSwitchClickListener implements View.OnClickListener {

    public TestHomeSwitchClickListener(int skipType) {
        this.skipType = skipType;
    }

    /**
     * This field is final, so a listener's route never changes. Build one instance per target.
     */
    public final int skipType;

    @Override
    public final void onClick(View v) {
        // For example, skip types 1, 2 and -1 all fall to the default branch and reach the login
        // handler. Only 0 reaches the home handler.
        switch (skipType) {
            case 0:
                TestHomeDateActivity.onHkDomainClickL(v);
                break;
            default:
                LoginActivity.onRegisterDialogClick(v);
                break;
        }
    }
}
