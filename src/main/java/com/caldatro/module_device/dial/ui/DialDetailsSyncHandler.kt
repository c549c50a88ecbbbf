/*
 * Handles the end of a dial sync by letting the user go back, hiding loading, showing a status
 * toast and resetting the set-dial button. On success the button is disabled with the current-dial
 * text for four seconds and then re-enabled. On failure it is re-enabled at once and
 * keep-screen-on is cleared.
 */
package com.caldatro.module_device.dial.ui

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showStatusToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DialDetailsSyncHandler(
    @JvmField val fragment: DialDetailsFragment
) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        fragment.isCanBack = true
        fragment.dismissLoading()
        // A non-empty error message from the view model takes priority over the generic success or
        // failure string.
        val statusMessage =
            if (TextUtils.isEmpty(fragment.viewModel.errorMsg)) fragment.getString(if (ok) R.string.device_syn_success else R.string.device_syn_error) else fragment.viewModel.errorMsg!!
        showStatusToast(statusMessage, ok)
        // Cleared so the next sync does not show this message again.
        fragment.viewModel.errorMsg = ""
        if (ok) {
            fragment.binding.setDialButton.isEnabled = false
            fragment.binding.setDialButton.reset()
            fragment.binding.setDialButton.setText(R.string.device_cur_dial)
            // Runs in the fragment's lifecycle scope, so the delayed reset is cancelled if that
            // lifecycle is destroyed within the four seconds.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                delay(4000L)
                fragment.binding.setDialButton.isEnabled = true
                fragment.binding.setDialButton.reset()
                fragment.binding.setDialButton.setText(R.string.device_set_cur_dial)
                fragment.binding.setDialButton.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireActivity(),
                        R.color.text_color_dark
                    )
                )
            }
        } else {
            fragment.binding.setDialButton.setText(fragment.getString(R.string.device_set_cur_dial))
            fragment.binding.setDialButton.isEnabled = true
            fragment.binding.setDialButton.reset()
            fragment.clearKeepScreenOn()
        }
    }
}
