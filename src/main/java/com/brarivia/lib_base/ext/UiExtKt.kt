/*
 * Builds display helpers for the app: timestamp strings, colour and pixel conversions, and toasts.
 * The plain and status toasts both build a TabItem with a title and a ToastViewFactory layout and
 * hand it to NotifyHelper when canNotify() allows. Otherwise they inflate a layout into
 * ToastUtils' default maker, placed top centre 300 dp down. The Int, Long and String extensions
 * only delegate to the top-level functions.
 */
@file:JvmName("UiExtKt")

package com.brarivia.lib_base.ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import android.app.Activity
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals
import toast.NotifyHelper
import notice.TabItem
import toastimpl.ToastViewFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun formatSeconds(seconds: Int): String {
    // Multiplying by 1000L widens to Long before the product, so 3_000_000 seconds gives
    // 3_000_000_000 ms rather than an overflowed Int.
    val date = Date(seconds * 1000L)
    return dateTimeFormat.format(date)
}

fun formatMillis(millis: Long): String {
    val date = Date(millis)
    return dateTimeFormat.format(date)
}

/**
 * JvmName keeps this extension from clashing on the JVM with the top-level formatSeconds(Int),
 * whose static signature it would otherwise share.
 */
@JvmName("formatSecondsOf")
fun Int.formatSeconds(): String = formatSeconds(this)

@JvmName("formatMillisOf")
fun Long.formatMillis(): String = formatMillis(this)

fun View.resolveColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(context, colorRes)
}

fun dpToPx(dp: Int): Float {
    // The added 0.5f rounds half up once callers truncate with toInt(): at density 2.625, 300 dp
    // gives 787.5 + 0.5 = 788.
    return (dp * Resources.getSystem().displayMetrics.density) + 0.5f
}

fun String.showToast() {
    showToastWithDuration(this, true)
}

/** Shows this text as the app's toast, long unless told otherwise. */
fun String.toast(isLong: Boolean = true) {
    showToastWithDuration(this, isLong)
}

@JvmName("showToastWithDurationOf")
fun String?.showToastWithDuration(isLong: Boolean) = showToastWithDuration(this, isLong)

fun showToastWithDuration(text: String?, isLong: Boolean) {
    // Null, empty or whitespace-only text shows nothing.
    if (text.isNullOrBlank()) return
    val tip = TabItem()
    tip.title = text
    tip.layout = ToastViewFactory(R.layout.toast_square_normal)
    // Long maps to a tip duration of 1, short to 0.
    tip.duration = if (isLong) 1 else 0
    // Post through NotifyHelper when it can show the tip, else show a toast directly.
    if (NotifyHelper.canNotify()) {
        NotifyHelper.post(tip)
    } else {
        val maker = ToastUtils.getDefaultMaker()
        val toastView = View.inflate(Utils.getApp(), R.layout.toast_rectangle, null)
        toastView.findViewById<TextView>(R.id.tv_content).text = text
        maker.setDurationIsLong(isLong)
        maker.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, dpToPx(300).toInt())
        maker.show(toastView)
    }
}

fun showToastRes(textRes: Int) {
    // Zero is never a valid resource ID, so it is skipped instead of failing in getString.
    if (textRes == 0) return
    val text = AppGlobals.app.getString(textRes)
    showToastWithDuration(text, true)
}

fun showGifToast(activity: Activity, text: String) {
    if (text.isBlank()) {
        return
    }
    val maker = ToastUtils.getDefaultMaker()
    val toastView = View.inflate(Utils.getApp(), R.layout.toast_square, null)
    toastView.findViewById<TextView>(R.id.tv_content).text = text
    val ivIcon = toastView.findViewById<ImageView>(R.id.iv_icon)
    // The cast picks Glide's Context overload rather than the Activity one; the GIF loads into the
    // toast view's icon.
    Glide.with(activity as Context).asGif().load(R.raw.device_ziping).into(ivIcon)

    maker.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, dpToPx(300).toInt())
    maker.setDurationIsLong(true)
    maker.show(toastView)
}

@SuppressLint("UseCompatLoadingForDrawables")
fun showStatusToast(text: String?, ok: Boolean?) {
    if (text.isNullOrBlank()) return
    val tip = TabItem()
    tip.title = text
    // A null ok uses the neutral layout and, in the fallback, hides the icon; true and false pick
    // the success and error layouts and drawables.
    if (ok == null) {
        tip.layout = ToastViewFactory(R.layout.toast_square_normal)
    } else {
        tip.layout = ToastViewFactory(if (ok) R.layout.toast_square_ok else R.layout.toast_square_error)
    }

    if (NotifyHelper.canNotify()) {
        NotifyHelper.post(tip)
    } else {
        val maker = ToastUtils.getDefaultMaker()
        val toastView = View.inflate(Utils.getApp(), R.layout.toast_square, null)
        toastView.findViewById<TextView>(R.id.tv_content).text = text
        if (ok == null) {
            toastView.findViewById<View>(R.id.iv_icon).visibility = View.GONE
        } else if (ok) {
            toastView.findViewById<ImageView>(R.id.iv_icon)
                .setImageResource(R.drawable.device_svg_syn_success)
        } else {
            toastView.findViewById<ImageView>(R.id.iv_icon)
                .setImageResource(R.drawable.device_svg_syn_error)
        }
        maker.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, dpToPx(300).toInt())
        maker.show(toastView)
    }
}

fun showResultToast(text: String?, success: Boolean) {
    // success is never null here, so the toast always carries a success or error icon.
    showStatusToast(text, success)
}
