/*
 * Holds the custom-key choices for the settings screen and sends a chosen key to the connected
 * watch. getCustomKeys fills the shared customKeys list once with eight unselected entries (ids 1
 * to 8), and selectCustomKey then marks at most one of them. setCustomKeyToWatch and
 * asyncCustomKeyToApp each run inside launchUI through requestWhenConnected and hand the reply to
 * a collector. Only the sync path writes syncResult, through AsyncCustomKeyCollector.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import androidx.compose.animation.c
import androidx.lifecycle.MutableLiveData
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.module_device.setting.bean.CustomKeyBean
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.BaseViewModel

class SettingCustomKeyModel(application: Application) : BaseViewModel(application) {
    /**
     * Stays empty until getCustomKeys is first called, so a selectCustomKey call made earlier
     * clears nothing and marks nothing.
     */
    internal val customKeys = ArrayList<CustomKeyBean>()

    val syncResult = MutableLiveData<Int>()

    fun getCustomKeys(): ArrayList<CustomKeyBean> {
        // The list is filled only when it is empty, so repeated calls add no duplicates. The same
        // instance is returned each time, so callers see later status changes.
        if (customKeys.size == 0) {
            customKeys.add(
                CustomKeyBean(1, getString(R.string.device_exercise_custom_key), false,R.drawable.icon_svg_key_activity)
            )
            customKeys.add(
                CustomKeyBean(2, getString(R.string.device_hr_custom_key), false,R.drawable.icon_svg_key_heart)
            )
            customKeys.add(
                CustomKeyBean(3, getString(R.string.device_oxg_custom_key), false,R.drawable.icon_svg_key_spo2)
            )
            customKeys.add(
                CustomKeyBean(4, getString(R.string.device_press_custom_key), false,R.drawable.icon_svg_key_stress)
            )
            customKeys.add(
                CustomKeyBean(5, getString(R.string.device_camara_custom_key), false,R.drawable.icon_svg_key_camara)
            )
            customKeys.add(
                CustomKeyBean(6, getString(R.string.device_sleep_custom_key), false,R.drawable.icon_key_sleep)
            )
            customKeys.add(
                CustomKeyBean(7, getString(R.string.device_timer_custom_key), false,R.drawable.icon_svg_key_clock)
            )
            customKeys.add(
                CustomKeyBean(8, getString(R.string.device_sec_custom_key), false,R.drawable.icon_svg_key_second)
            )
        }
        return customKeys
    }

    fun selectCustomKey(selectBean: CustomKeyBean) {
        if (customKeys.size > 0) {
            for (bean in customKeys) {
                bean.status = false
            }
        }
        // Entries are matched by name, not by id. If two entries share a name, only the first is
        // marked, and if nothing matches, every entry stays false.
        for (bean in customKeys) {
            if (bean.name == selectBean.name) {
                bean.status = true
                break
            }
        }
    }

    fun setCustomKeyToWatch(key:Int){
        launchUI {
            requestWhenConnected {
                // Watch control helper, null when none is available
                c.c(Unit)?.setCustomKey(key)
            }.collect(SetCustomKeyCollector)
        }
    }


    fun asyncCustomKeyToApp(){
        launchUI {
            requestWhenConnected {
                // Watch control helper, null when none is available
                c.c(Unit)?.asyncCustomKeyToApp()
            }.collect(AsyncCustomKeyCollector(this@SettingCustomKeyModel))
        }
    }

}
