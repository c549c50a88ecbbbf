package com.brarivia.lib_base.utils

import androidx.annotation.ColorRes

/** A colour resource's value, resolved as ActivityColorUtils.getColorCompat does. */
fun getColorCompat(@ColorRes id: Int): Int = ActivityColorUtils.getColorCompat(id)

/** This colour resource's value (see getColorCompat), as a property or a call. */
val Int.colorCompat: Int
    @JvmName("colorCompatOf") get() = getColorCompat(this)

fun Int.colorCompat(): Int = getColorCompat(this)
