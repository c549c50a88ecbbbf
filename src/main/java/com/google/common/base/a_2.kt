/*
 * Provides small top-level helpers for log forwarding, showing a message to the user, logging a
 * subscription failure as a warning, and ASCII lowercasing.
 */
@file:JvmName("a_2")

package com.google.common.base

import android.graphics.Color
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.hayloufun.R
import toast.NotifyHelper
import notice.TabItem

fun a(tag: String, msg: String) {
  LogUtil.log(tag, msg)
}

/**
 * Shows the string as an in-app notification when NotifyHelper allows it, and otherwise as a
 * centered toast with white text and no format arguments.
 */
fun String.b() {
  if (NotifyHelper.canNotify()) {
    val popupItem = TabItem()
    popupItem.title = this
    NotifyHelper.post(popupItem)
  } else {
    ToastUtils.make()
      .setBgResource(R.drawable.toast_shape_black_corners16)
      .setTextColor(Color.WHITE)
      .setGravity(Gravity.CENTER, 0, 0)
      .show(
        this, *arrayOf<Any>()
      )
  }
}

fun d(tag: String, error: Exception) {
  val errorMessage = "There was a problem subscribing\n" + LogUtil.getStackTraceString(error)
  LogUtil.write("$tag $errorMessage", LogUtil.Level.WARN)
}

/**
 * Copies the string only after the first A–Z letter, then turns every A–Z from there on into a–z
 * by flipping the ASCII case bit, so "abCD" gives "abcd". A string with no uppercase letter is
 * returned as the same instance.
 */
fun c(s: String): String {
  val length = s.length
  for (i in 0 until length) {
    if (s[i] in 'A'..'Z') {
      val chars = s.toCharArray()
      for (j in i until length) {
        val c = chars[j]
        if (c in 'A'..'Z') {
          chars[j] = (c.code xor 0x20).toChar()
        }
      }
      return String(chars)
    }
  }
  return s
}
