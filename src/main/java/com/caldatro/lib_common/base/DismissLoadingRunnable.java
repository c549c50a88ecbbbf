/*
 * When run, dismisses the WebViewActivity's loading indicator and shows the message through
 * UiExtKt.showToastWithDuration with true. It then finishes the activity, but only when
 * finishOnDone is set.
 */
package com.caldatro.lib_common.base;

import com.brarivia.lib_base.ext.UiExtKt;

public final class DismissLoadingRunnable implements Runnable {
    public final WebViewActivity activity;
    /**
     * Read only in run; false leaves the activity open after the toast.
     */
    public final boolean finishOnDone;
    public final String message;

    public DismissLoadingRunnable(WebViewActivity activity, String message, boolean finishOnDone) {
        this.activity = activity;
        this.message = message;
        this.finishOnDone = finishOnDone;
    }

    @Override
    public final void run() {
        WebViewActivity activity = this.activity;
        activity.dismissLoading();
        UiExtKt.showToastWithDuration(this.message, true);
        if (this.finishOnDone) {
            activity.finish();
        }
    }
}
