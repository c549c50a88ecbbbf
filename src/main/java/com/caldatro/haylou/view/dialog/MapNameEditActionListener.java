/*
 * Editor-action listener that passes every IME action to MapCreateNameDialog.isEnterKeyPressed and
 * returns its answer, which tells the TextView whether the action was consumed.
 */
package com.caldatro.haylou.view.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

public final class MapNameEditActionListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return MapCreateNameDialog.isEnterKeyPressed(textView, actionId, keyEvent);
    }
}
