/*
 * Routes a dialog dismissal by type. A type of 0 goes to the sport detail screen's share dialog
 * handler, and any other value goes to the sleep details screen's handler, each given the
 * dismissed dialog.
 */
package com.caldatro.hayloufun.sport.ui.activity;

import android.content.DialogInterface;

import com.caldatro.module_home.view.activity.SleepDetailsActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int type;

    public DismissListener(int i) {
        this.type = i;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                SportDetailActivity.onShareDialogDismiss(dialogInterface);
                break;
            default:
                SleepDetailsActivity.onShareDialogDismiss(dialogInterface);
                break;
        }
    }
}
