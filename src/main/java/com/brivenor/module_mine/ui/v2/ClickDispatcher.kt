/*
 * Routes clicks from many screens through one View.OnClickListener, choosing the work by the
 * integer action code given at construction and casting target to the type that code expects. A
 * listener built with a mismatched target and action pair throws ClassCastException when clicked.
 * Help pages open in WebViewActivity under the H5UrlProvider base URL, and other codes start an
 * activity, flip a flag, step a view model or show a dialog.
 */
package com.brivenor.module_mine.ui.v2

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewmodel.compose.b_2
import androidx.navigation.compose.c0_2
import com.caldatro.hayloufun.sport.ui.activity.SportSettingActivity
import com.caldatro.hayloufun.sport.v2.SportFragment
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.permission.SettingsPromptInterceptor
import com.caldatro.lib_common.utils.UrlUtils
import com.caldatro.module_device.dial.AiInputDialog
import com.caldatro.module_device.setting.activity.DeviceAppQuickReplyActivity
import com.caldatro.module_device.setting.fragment.IncomingCallFragment
import com.caldatro.module_home.databinding.DialogWeightAddBinding
import com.caldatro.module_home.v2.pai.PaiDetailsDayFragment
import com.caldatro.module_home.v2.weight.WeightDetailsDayFragment
import com.brarivia.hayloufun.R
import java.util.HashMap
import app.web.h5.H5UrlProvider

class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every action value not listed below, including negatives, falls into the else branch and
        // is treated as an AiInputDialog.
        // branches no code constructs and that name another version's members are dropped
        when (action) {
            // Opens the help document list; the full URL goes through UrlUtils.buildUrl before
            // WebViewActivity receives it.
            0 -> {
                val fragment = target as MineFragment
                WebViewActivity.open(
                    fragment.activity,
                    fragment.getString(R.string.mine_help),
                    UrlUtils.buildUrl(H5UrlProvider.getBaseUrl() + "/template/app-help-document/list.html")
                )
            }
            3 -> {
                val fragment = target as SportFragment
                fragment.startActivity(Intent(fragment.context, SportSettingActivity::class.java))
            }
            // Only clears the interceptor's flag, with no navigation or dialog.
            4 -> {
                (target as SettingsPromptInterceptor).settingsPromptEnabled = false
            }
            7 -> (target as DeviceAppQuickReplyActivity).onAddClick(view)
            // Opens the help detail page for one document, selected by the documentCode entry in
            // the parameter map; unlike action 0, this URL is passed as is, without
            // UrlUtils.buildUrl.
            9 -> {
                val fragment = target as IncomingCallFragment
                val map = HashMap<String, Any?>()
                map["documentCode"] = "UNABLE_RECEIVE_CALL_REMINDER_Q_KEY"
                WebViewActivity.open(
                    fragment.activity,
                    fragment.getString(R.string.common_help),
                    H5UrlProvider.getBaseUrl() + "/template/app-help-document/detail.html",
                    map
                )
            }
            11 -> {
                val fragment = target as PaiDetailsDayFragment
                // Moves the PAI day view one day back through its view model.
                fragment.viewModel.previousDay()
            }
            // Builds a weight-entry dialog from the dialog_weight_add layout, passing the fragment
            // into the second lambda.
            12 -> {
                val fragment = target as WeightDetailsDayFragment
                val dialog = BaseDialogFragment<DialogWeightAddBinding>(
                    R.layout.dialog_weight_add, true,
                    { c0_2(4)(this) }, { b_2(fragment, 6)(this, it) }
                )
                // Showing it through childFragmentManager ties the dialog to the weight fragment
                // rather than to the activity.
                dialog.show(fragment.childFragmentManager, "addWeight")
            }
            else -> (target as AiInputDialog).dismiss()
        }
    }
}
