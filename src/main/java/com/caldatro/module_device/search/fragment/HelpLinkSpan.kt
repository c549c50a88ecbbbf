/*
 * A clickable span for the bind screen that opens the pairing-failed help page, built from the H5
 * base URL, in WebViewActivity under the help title. The link is drawn in color_287eff without an
 * underline.
 */
package com.caldatro.module_device.search.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.base.WebViewActivity
import com.brarivia.hayloufun.R
import app.web.h5.H5UrlProvider

class HelpLinkSpan(val fragment: DeviceBindFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        WebViewActivity.open(
            fragment.requireContext(), fragment.getString(R.string.common_help),
            H5UrlProvider.getBaseUrl() + "/template/device-binding/pairing-failed-help.html"
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = HyApplication.mApp.resources.getColor(R.color.color_287eff)
        ds.isUnderlineText = false
    }
}
