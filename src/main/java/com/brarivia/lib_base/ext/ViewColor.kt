package com.brarivia.lib_base.ext

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** A colour resource resolved with this view's context (and so its theme). */
fun View.getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)
