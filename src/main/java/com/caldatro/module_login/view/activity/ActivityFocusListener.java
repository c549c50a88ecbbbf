/*
 * Routes a view's focus changes to a static handler on one of two activities. The choice comes
 * from an integer type fixed at construction: 0 goes to the login activity's phone-field handler,
 * and any other value goes to the register activity's handler.
 */
package com.caldatro.module_login.view.activity;

import android.view.View;

import com.brarivia.lib_base.ui.BaseActivity;

public final class ActivityFocusListener implements View.OnFocusChangeListener {
    public final int activityType;
    public final BaseActivity activity;

    public ActivityFocusListener(BaseActivity activity, int activityType) {
        this.activityType = activityType;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The activity field is cast to the class that matches the type, so a type and activity
        // that don't match throw ClassCastException on the first focus change.
        switch (this.activityType) {
            case 0:
                LoginActivity.onPhoneFocusChanged((LoginActivity) this.activity, view, hasFocus);
                return;
            default:
                RegisterActivity.onClearButtonFocusChange((RegisterActivity) this.activity, view, hasFocus);
                return;
        }
    }
}
