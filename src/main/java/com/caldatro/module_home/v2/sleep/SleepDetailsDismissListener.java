/*
 * Hides the sleep day details dialog once Android dismisses it, by writing false into the
 * dialogVisible value of the fragment's view model, so anything observing that flag sees it
 * closed.
 */
package com.caldatro.module_home.v2.sleep;

import android.content.DialogInterface;

public final class SleepDetailsDismissListener implements DialogInterface.OnDismissListener {
    public final SleepDetailsDayFragment fragment;

    public SleepDetailsDismissListener(SleepDetailsDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        SleepDetailsDayFragment.Companion companion = SleepDetailsDayFragment.Companion;
        this.fragment.getViewModel().dialogVisible.setValue(Boolean.FALSE);
    }
}
