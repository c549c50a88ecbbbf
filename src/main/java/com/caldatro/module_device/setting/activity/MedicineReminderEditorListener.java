/*
 * Passes every editor action from a text field to
 * AddMedicineReminderActivity.onReminderEditorAction, whose boolean result tells the TextView
 * whether the action was consumed.
 */
package com.caldatro.module_device.setting.activity;

import android.view.KeyEvent;
import android.widget.TextView;

public final class MedicineReminderEditorListener implements TextView.OnEditorActionListener {
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return AddMedicineReminderActivity.onReminderEditorAction(textView, i, keyEvent);
    }
}
