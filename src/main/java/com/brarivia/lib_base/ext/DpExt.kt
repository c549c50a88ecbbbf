package com.brarivia.lib_base.ext

/** This many dp in pixels, as [dpToPx] gives them (+0.5 so a later toInt() rounds). */
fun Int.dpToPx(): Float = dpToPx(this)

/** This many dp in pixels, unrounded. */
val Number.dp: Float
    get() = toFloat() * android.content.res.Resources.getSystem().displayMetrics.density
