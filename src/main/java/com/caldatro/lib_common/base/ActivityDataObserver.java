/*
 * Forwards each LiveData value to a static handler picked by the kind fixed at construction. Kind
 * 0 sends the value as a String to WebViewActivity.forwardImageUploadSuccess. Any other kind sends
 * it as a List to RunBgSettingActivity.submitList.
 */
package com.caldatro.lib_common.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.caldatro.haylou.ui.setting.RunBgSettingActivity;

import java.util.List;

public final class ActivityDataObserver implements Observer {
    public final int kind;
    public final AppCompatActivity activity;

    public ActivityDataObserver(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Both branches cast the stored activity and the value, so a kind that does not match the
        // real activity class fails with ClassCastException on the first change.
        switch (this.kind) {
            case 0:
                WebViewActivity.forwardImageUploadSuccess((WebViewActivity) this.activity, (String) obj);
                return;
            default:
                RunBgSettingActivity.submitList((RunBgSettingActivity) this.activity, (List) obj);
                return;
        }
    }
}
