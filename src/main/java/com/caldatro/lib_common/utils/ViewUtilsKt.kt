/*
 * Converts dp and sp to pixels and adds toast and countdown helpers. Most conversions read the
 * Resources.getSystem() metrics and add 0.5, so truncating with toInt rounds to the nearest pixel.
 * The extension forms delegate to the top-level functions, and JvmName keeps their JVM static
 * names from clashing with those functions.
 */
@file:JvmName("ViewUtilsKt")

package com.caldatro.lib_common.utils

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.ToastUtils
import com.brarivia.lib_base.ext.toast
import com.brarivia.lib_base.utils.AppGlobals
import app.function.ZeroArgFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

fun dpFloatToPx(dp: Float): Float {
    val scale = Resources.getSystem().displayMetrics.density
    // With density 2.75, 7 dp gives 19.75, which Int.dp truncates to 19.
    return dp * scale + 0.5f
}

fun spFloatToPx(sp: Float): Float {
    // When the application is set, its own display metrics are used and no 0.5 is added; otherwise
    // the system scaledDensity is used.
    if (AppGlobals.app != null) {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp, AppGlobals.app!!.resources.displayMetrics
        )
    }

    val fontScale = Resources.getSystem().displayMetrics.scaledDensity
    return sp * fontScale + 0.5f
}

fun dpIntToPx(dp: Int): Float {
    val scale = Resources.getSystem().displayMetrics.density
    return dp * scale + 0.5f
}

@JvmName("intDpToPx")
fun Int.dpIntToPx(): Float = dpIntToPx(this)

@JvmName("floatDpToPx")
fun Float.dpFloatToPx(): Float = dpFloatToPx(this)

@JvmName("intDpFloatToPx")
fun Int.dpFloatToPx(): Float = dpFloatToPx(this.toFloat())

/** dp as whole pixels: 7.dp */
val Int.dp: Int
    get() = dpIntToPx(this).toInt()

fun spIntToPx(sp: Int): Float {
    val fontScale = Resources.getSystem().displayMetrics.scaledDensity
    return sp * fontScale + 0.5f
}

@JvmName("floatSpToPx")
fun Float.spFloatToPx(): Float = spFloatToPx(this)

@JvmName("intSpToPx")
fun Int.spIntToPx(): Float = spIntToPx(this)

fun countDownCoroutines(
    onTick: (Int) -> Unit,
    onFinish: () -> Any?,
    scope: LifecycleCoroutineScope
): Job {
    // The producer runs on Dispatchers.Default, and the second flowOn puts onCompletion and onEach
    // on the main thread; onCompletion also runs when the returned job or its scope is cancelled.
    return flow {
        // Emits 2, 1 and 0 one second apart, so onTick fires at about 0, 1 and 2 seconds, and
        // onFinish about 3 seconds in, after the final delay.
        for (i in 2 downTo 0) {
            emit(i)
            delay(1000)
        }
    }
        .flowOn(Dispatchers.Default) //指定线程
        .onCompletion { onFinish.invoke() }
        .onEach { onTick(it) }
        .flowOn(Dispatchers.Main)
        .launchIn(scope)
}

/**
 * Does nothing when there is no application, and swallows any exception, such as one for an
 * unknown resource id.
 */
fun showToastRes(res: Int) {
    try {
        (AppGlobals.app)?.let {
            it.getString(res)?.toast()
        }
    }catch (e: Exception) {
    }
}

fun String.showToast() {
    // Empty strings show no toast; any other string is shown centred through ToastUtils.
    if (this.isEmpty()) return
    ToastUtils.make()
        .setGravity(Gravity.CENTER, 0, 0) // 设置Toast的位置
        .show(this) // 显示Toast
}
