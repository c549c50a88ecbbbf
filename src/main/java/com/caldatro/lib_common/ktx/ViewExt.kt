package com.caldatro.lib_common.ktx

import android.view.View
import android.widget.ImageView
import app.function.ZeroArgFunction

/**
 * GONE takes the view out of layout, unlike invisible(), which keeps its space.
 */
fun View.hide() {
    visibility = View.GONE
}

fun List<View>.hideAll() {
    forEach {
        it.hide()
    }
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun List<View>.showAll() {
    forEach {
        it.show()
    }
}

@JvmField
var lastTimestamp = 0L

@JvmField
var retryCount = 0

fun ImageView.setOnClickAction(action: ZeroArgFunction) {
    // This replaces any click listener already set on the view.
    this.setOnClickListener {
        action.invoke()
    }
}

/**
 * Clicks that come within 500 ms of the last one that ran are dropped, so a double tap acts once.
 */
fun View.setOnSingleClickListener(action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - lastClick >= 500L) {
            lastClick = now
            action()
        }
    }
}
