/*
 * Click handler that picks one of three unrelated actions by type. It casts f and arg to the types
 * each branch needs, so a wrong pairing throws ClassCastException on click.
 */
package com.caldatro.module_device.setting.fragment

import android.view.View
import app.device.AppRegistry
import app.web.h5.H5UrlProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_device.databinding.DeviceSettingBinding
import com.caldatro.module_home.bean.DeviceItemMultipleEntity
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.view.fragment.SleepDetailsMonthFragment
import com.brarivia.hayloufun.R
import intents.DeviceIntentProvider

class SettingItemClickListener(
    val type: Int,
    val f: Any,
    val arg: Any,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // Type 0 sends the checkbox's checked state, as it stands at click time, to
            // setTimeFormat.
            0 -> {
                val f = f as DeviceSettingFragment
                val binding = arg as DeviceSettingBinding
                f.viewModel.setTimeFormat(binding.cbTimeFormat.isChecked)
            }

            // Type 1 opens the nap description page and passes napSumDuration under the
            // "proportion" key.
            1 -> {
                val f = f as SleepDetailsMonthFragment
                WebViewActivity.open(
                    f.requireActivity(),
                    f.getString(R.string.home_sleep_nap_title),
                    H5UrlProvider.getSleepNapDescUrl(),
                    hashMapOf("proportion" to (arg as SleepDetailsBean.SleepDetailsTotal).napSumDuration),
                )
            }

            else -> {
                // Any other type builds a bind intent for the entity's boundedDevice.
                val f = f as DeviceItemMultipleEntity
                val h = arg as BaseViewHolder
                // If DeviceIntentProvider is not registered, the safe call makes intent null and
                // that null is what gets passed on.
                val intent =
                    AppRegistry.findService(DeviceIntentProvider::class.java)?.buildBindIntent(f.boundedDevice)
                AppRegistry.startActivitySafely(
                    intent, h.itemView.context
                )
            }
        }
    }
}
