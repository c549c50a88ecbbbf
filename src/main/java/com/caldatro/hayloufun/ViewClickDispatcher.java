/*
 * Routes a click to one of two static handlers, chosen by a fixed case number.
 */
package com.caldatro.hayloufun;

import android.view.View;

import com.caldatro.module_home.v2.womanhealth.WomanHealthEditActivity;

public final class ViewClickDispatcher implements View.OnClickListener{
    public final int dispatchCase;

    public ViewClickDispatcher(int dispatchCase) {
        this.dispatchCase = dispatchCase;
    }

    /**
     * Case 0 calls HomeActivity.onRetryClick; any other value calls
     * WomanHealthEditActivity.onDeleteDialogCancelClick.
     */
    @Override
    public final void onClick(final View it) {
        switch (dispatchCase) {
            case 0 -> HomeActivity.onRetryClick(it);
            default -> WomanHealthEditActivity.onDeleteDialogCancelClick(it);
        }
    }
}
