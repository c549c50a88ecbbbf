/*
 * Holds one detail entry's value, label, drawable resource and type, which default to empty or 0.
 */
package com.caldatro.hayloufun.sport.bean

import androidx.annotation.DrawableRes

class SportDetailItemBean(
    var value: String = "",
    var text: String = "",
    @DrawableRes var resId: Int = 0,
    var type: String = ""
)
