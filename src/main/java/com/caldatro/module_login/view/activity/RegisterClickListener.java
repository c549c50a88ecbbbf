/*
 * Forwards every click, with its view, to the register activity's static openLogin handler.
 */
package com.caldatro.module_login.view.activity;

import android.view.View;

public final class RegisterClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        RegisterActivity.openLogin(view);
    }
}
