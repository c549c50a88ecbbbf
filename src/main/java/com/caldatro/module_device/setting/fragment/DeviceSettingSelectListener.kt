/*
 * Popup selection callback that looks up the chosen index in selectList and passes that entry,
 * converted to Int, to setBrightScreenTime.
 */
package com.caldatro.module_device.setting.fragment

import com.lxj.xpopup.core.BasePopupView

class DeviceSettingSelectListener(val f:DeviceSettingFragment,val selectList:List<Any>): Function2<Int, BasePopupView, Unit> {
    override fun invoke(p1: Int, p2: BasePopupView) {
        // An index outside selectList throws, and so does an entry that is not a Number.
        f.viewModel.setBrightScreenTime((selectList[p1] as Number).toInt())
    }

}
