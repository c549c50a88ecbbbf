package com.caldatro.hayloufun.sport.playtrack

import android.text.TextUtils
import app.share.ShareCallback
import com.caldatro.haylou.utils.MenstrualHandler
import com.brarivia.hayloufun.R

/**
 * Shows a toast for the share result: success, app not installed, or any other failure.
 */
class ShareResultCallback : ShareCallback {
    override fun onSuccess() {
        MenstrualHandler.showStringResToast(R.string.home_share_success)
    }

    override fun onFailure(e: Exception) {
        // Only an exception whose message matches this text exactly gets the not-installed toast;
        // any other message gets the generic failure toast.
        if (TextUtils.equals(e.message, "The application is not install")) {
            MenstrualHandler.showStringResToast(R.string.home_app_not_install)
            return
        }
        MenstrualHandler.showStringResToast(R.string.home_share_failed)
    }
}
