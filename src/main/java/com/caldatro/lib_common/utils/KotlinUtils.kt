/*
 * Shared coroutine and view helpers. `countDownCoroutines` builds a one-per-second countdown flow
 * and launches it in the caller's scope. The two throttle builders return lambdas that capture a
 * `Job` in a closure, so each returned lambda keeps its own throttle state. The remaining helpers
 * convert dp and sp to pixels, parse colour strings with a fallback, and show toasts while
 * skipping empty text.
 */
package com.caldatro.lib_common.utils

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.brarivia.lib_base.utils.ActivityTagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 计数器
 * @param countTime 总的倒计时时间
 * @param onTick 计数变化
 * @param onFinish 计数完成意味着取消
 */
inline fun countDownCoroutines(
    countTime: Int,
    crossinline onTick: (Int) -> Unit,
    crossinline onFinish: () -> Unit,
    scope: CoroutineScope,
): Job {
    // For `countTime` = 3 the flow emits 3, 2, 1 and 0, four ticks in about four seconds, because
    // the delay also runs after 0. A negative `countTime` emits nothing, and `onFinish` then fires
    // at once.
    return flow {
        for (count in countTime downTo 0) {
            emit(count)
            delay(1000L)
        }
    }.flowOn(Dispatchers.Default)  // 使用Dispatchers.Default作为操作符执行的上下文
        .onCompletion { if (scope.isActive) onFinish() }
        .onEach { num -> if (scope.isActive) onTick(num) }
        .flowOn(Dispatchers.Main)   //使用Dispatchers.Main作为操作符执行的上下文
        .launchIn(scope)
}


/**
 * The result stays a `Float`, with 0.5 added to it. For example, 10 dp at density 2.0 gives 20.5.
 */
val Float.dpToPx: Float
    get() = this * Resources.getSystem().displayMetrics.density + 0.5f

val Int.dpToPx: Float
    get() = this * Resources.getSystem().displayMetrics.density + 0.5f

val Float.spToPx: Float
    get() {
        // This uses the current activity's display metrics when there is one, so the user's font
        // scale applies.
        return ActivityTagUtils.getCurrentActivity()?.let {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, it.resources.displayMetrics)
        } ?: run {
            // With no current activity, it falls back to the system scaled density plus 0.5. The
            // `Int` version below always takes this path.
            val density = Resources.getSystem().displayMetrics.scaledDensity
            this * density + 0.5f
        }
    }


val Int.spToPx: Float
    get() = this * Resources.getSystem().displayMetrics.scaledDensity + 0.5f


/**
 * 将颜色码转换成color 如果转换失败则赋值默认
 */
fun String.toColor(): Int {
    return try {
        Color.parseColor(this)
    } catch (e: Exception) {
        // `parseColor` throws on malformed or empty text. In that case every bad input maps to
        // this one fixed colour.
        Color.parseColor("#FFECF4")
    }
}

/**
 * showToast
 * isCenter 是否居中展示
 */
fun String.showToast(isCenter: Boolean = true) {
    // 如果这个字符串为空,则不展示
    if (length == 0) {
        return
    } else {
        if (isCenter) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(this)
        } else {
            ToastUtils.showShort(this)
        }
    }
}


/**
 * Calls made while a job is pending only replace `latestParam`. For example, with a 300 ms
 * interval, calls with a, b and c at 0, 100 and 200 ms produce a single `destinationFunction(c)`
 * at about 300 ms.
 */
fun <T> throttleLatest(
    intervalMs: Long,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    var throttleJob: Job? = null
    var latestParam: T? = null

    return { param: T ->
        latestParam = param
        // `!= false` also covers the null job on the first call, so that first call starts the
        // delay.
        if (throttleJob?.isCompleted != false) {
            throttleJob = coroutineScope.launch {
                delay(intervalMs)
                @Suppress("UNCHECKED_CAST")
                destinationFunction(latestParam as T)
            }
        }
    }
}

/**
 * This runs the first call immediately, then ignores calls until `intervalMs` has passed, because
 * the trailing delay keeps the job incomplete.
 */
fun <T> throttleFirst(
    intervalMs: Long,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    var throttleJob: Job? = null

    return { param: T ->
        if (throttleJob?.isCompleted != false) {
            throttleJob = coroutineScope.launch {
                destinationFunction(param)
                delay(intervalMs)
            }
        }
    }
}
