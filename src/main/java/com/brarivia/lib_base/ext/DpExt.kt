package com.brarivia.lib_base.ext

/** This many dp in pixels, as [dpToPx] gives them (+0.5 so a later toInt() rounds). */
fun Int.dpToPx(): Float = dpToPx(this)
