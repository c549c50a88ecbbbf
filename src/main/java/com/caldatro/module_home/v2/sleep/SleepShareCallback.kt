/*
 * Turns share results from SleepDetailsDayFragment into toasts and closes that fragment's share
 * dialog after a success.
 */
package com.caldatro.module_home.v2.sleep

import android.text.TextUtils
import app.share.ShareCallback
import com.caldatro.haylou.utils.MenstrualHandler
import com.brarivia.hayloufun.R

class SleepShareCallback(val fragment: SleepDetailsDayFragment) : ShareCallback {
    override fun onFailure(e: Exception) {
        // Only an exact message match picks the not-installed toast; any other message, including
        // null, shows the generic failure toast.
        if (TextUtils.equals(e.message, "The application is not install")) {
            MenstrualHandler.showStringResToast(R.string.home_app_not_install)
        } else MenstrualHandler.showStringResToast(R.string.home_share_failed)
    }

    override fun onSuccess() {
        MenstrualHandler.showStringResToast(R.string.home_share_success)
        fragment.shareDialog?.dismiss()
    }
}
