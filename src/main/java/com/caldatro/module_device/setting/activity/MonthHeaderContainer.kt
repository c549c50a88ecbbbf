package com.caldatro.module_device.setting.activity

import android.view.View

import com.evvirio.lie_sheng_jie.watcha.OverlayHandle

/**
 * Holder for the month header view, which MonthHeaderBinder leaves empty.
 */
class MonthHeaderContainer(view: View) : OverlayHandle(view)
