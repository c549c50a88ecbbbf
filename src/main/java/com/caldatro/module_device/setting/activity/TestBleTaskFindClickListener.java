/*
 * Every click applies the watch language through TestBleTaskActivity; only the view is passed, so
 * no activity is held.
 */
package com.caldatro.module_device.setting.activity;

import android.view.View;

public final class TestBleTaskFindClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TestBleTaskActivity.applyWatchLanguage(view);
    }
}
