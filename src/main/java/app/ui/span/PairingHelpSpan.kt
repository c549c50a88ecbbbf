/*
 * Clickable span that opens the pairing-failure help page in WebViewActivity with an empty title.
 * The URL is rebuilt from the H5 base URL on every click.
 */
package app.ui.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.web.h5.H5UrlProvider
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.WebViewActivity
import com.brarivia.hayloufun.R

class PairingHelpSpan(private val activity: BleStateActivity) : ClickableSpan() {

    override fun onClick(widget: View) {
        // 打开配对帮助链接页面
        val helpUrl = "${H5UrlProvider.getBaseUrl()}/template/device-binding/pairing-failed-help.html"
        WebViewActivity.open(activity, "", helpUrl)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link color and underline first, and both are overridden below.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(activity, R.color.color_558BFF)
        ds.isUnderlineText = false
    }
}
