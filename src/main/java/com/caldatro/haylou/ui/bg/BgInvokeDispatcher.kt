package com.caldatro.haylou.ui.bg

import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import com.caldatro.lib_common.databinding.CommonDialogRunBgSettingBinding
import com.caldatro.module_home.databinding.DailyManageFilterPopBinding
import com.caldatro.module_home.v2.daily.DailyActDetailsActivity
import kotlin.text.findAnyOf

/**
 * Two-argument callback shared by several screens; [kind] selects the handler and [target] is its captured value.
 */
class BgInvokeDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0 and 1 return whatever their bind helper returns. Any other kind runs a delimiter
        // search, and target must then be a List<String>.
        when (kind) {
            0 -> return BgSettingWebViewActivity.bindRunBgSettingDialog(target as BgSettingWebViewActivity, p1 as CommonDialogRunBgSettingBinding, p2 as DialogFragment)

            1 -> return DailyActDetailsActivity.bindFilterPopup(target as DailyActDetailsActivity, p1 as DailyManageFilterPopBinding, p2 as PopupWindow)

            // Finds the first delimiter at or after the start index and returns its index and length.
            else -> { val matched = (p1 as CharSequence).findAnyOf(target as List<String>, p2 as Int, false) ?: return null
                // The search is case-sensitive and yields null when nothing matches. For "a;b"
                // with delimiters [";"] from index 0, the result is (1, 1).
                return Pair<Int, Int>(matched.first, matched.second.length)
            }
        }
    }
}
