/*
 * Forwards every click, with the clicked view, to a static handler on the forgot-password
 * activity.
 */
package com.caldatro.module_login.view.activity;

import android.view.View;

public final class ForgotPsdClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ForgotPsdActivity.handleNoOpClick(view);
    }
}
