/*
 * Adapts two-argument callbacks to dial screens, with kind choosing the branch and target cast to
 * the screen that owns it. Kind 1 takes the pair as a tapped dial and its list position. Any other
 * kind needs a DeviceFragment and opens the dial's details inside HostActivity. A target or
 * argument of the wrong type throws at its cast.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.LogUtils
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.dial.ui.DialCenterFragment
import com.caldatro.module_device.dial.ui.DialDetailsFragment
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.v2.DeviceFragment

class DialActionFunction2(val target: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
  // branches no code constructs and that name another version's members are dropped
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        1 -> {
            val instance = (
                target as DialCenterFragment
                ) /* = DialCenterFragment */
            val dialDetail = p1 as DialDetail
            // A null p2 fails this non-null cast, so kind 1 always needs a position.
            val position = p2 as Int
            instance.startDialDetail(dialDetail)
            LogUtils.e(dialDetail, position)
            Unit
        }

        else -> {
            val instance = (
                target as DeviceFragment
                ) /* = DeviceFragment */
            val dialDetail = p1 as DialDetail
            val intent = Intent(instance.requireActivity(), HostActivity::class.java)
            // The fragment's class name and the wrapped bundle travel as extras under fixed string
            // keys, so anything reading this intent must use the same keys.
            intent.putExtra("fragment_path", DialDetailsFragment::class.java.canonicalName)
            val bundle = Bundle()
            bundle.putSerializable("DialDetail", dialDetail)
            intent.putExtra("args", bundle)
            // The branch's value is what startActivity returns, which is Unit.
            instance.startActivity(intent)
        }
    }
}
