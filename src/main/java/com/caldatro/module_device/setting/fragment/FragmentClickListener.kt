package com.caldatro.module_device.setting.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.brarivia.protocol.util.BTUtils
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.hayloufun.SwitchFunction
import com.caldatro.lib_common.bean.WatchDataHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * BtCallFragment's call-audio switch: turned on it pairs the watch's classic Bluetooth, turned off
 * it unpairs it; the switch then shows the link state read back from the watch.
 */
class FragmentClickListener(val fragment: BtCallFragment, val watchModel: String?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val helper = getWatchControlHelper() ?: return
        val pair = fragment.mBinder.cbBtCall.isChecked
        fragment.lifecycleScope.launch {
            val result = if (pair) {
                helper.createBond(BTUtils.getBluetoothDevice(v.context, WatchDataHelper.getSppDeviceMac()))
            } else {
                helper.removeBond()
            }
            result.catch { }.collect { }
            fragment.viewModel.getBtCallState(SwitchFunction(5, fragment, watchModel))
        }
    }
}
