/*
 * Groups independent static helpers: string lookup, cleanup of altitude input before elevation
 * deltas, lenient "%s" message formatting used by the precondition checks, labels for status
 * codes, padded chart ranges, and conversions that treat a long as unsigned.
 */
package com.google.common.base

import android.content.Context
import com.caldatro.haylou.app.HyApplication
import com.caldatro.hayloufun.sport.routes.ElevationDeltaCalculator
import com.caldatro.hayloufun.sport.routes.Point
import com.caldatro.hayloufun.sport.routes.VerticalDelta
import com.caldatro.module_home.homeV2.widget.LineData
import java.util.ArrayList
import java.util.logging.Level
import java.util.logging.Logger

object n {

@JvmField
var a: Context? = null

@JvmStatic fun b(resId: Int): String =
  HyApplication.getContext().getResources().getString(resId)

/**
 * Null and non-finite altitudes are always dropped, while zeros are dropped only before the first
 * non-zero value, so [0, 0, 12, 0, 15] becomes [12, 0, 15]. The function returns null when fewer
 * than two values remain, and a null point throws.
 */
@JvmStatic fun a(points: List<Point?>): VerticalDelta? {
  // leading zero altitudes are skipped until the first usable non-zero value
  var started = false
  val altitudes: List<Double> = points.mapNotNull { point ->
    point!!.altitude?.takeIf { it.isFinite() && (started || it != 0.0) }?.also { started = true }
  }.takeIf { it.size >= 2 } ?: return null

  return ElevationDeltaCalculator.computeVerticalDelta(ArrayList(altitudes))
}



/**
 * Each %s takes the next argument in order, so ("%s (%s) must be less than size (%s)", "index", 5,
 * 3) gives "index (5) must be less than size (3)".
 */
@JvmStatic fun c(template: String?, vararg args: Any?): String {
  val message = template.toString()
  @Suppress("UNCHECKED_CAST")
  val values = args as Array<Any?>
  for (index in values.indices) {
    val arg = values[index]
    values[index] = if (arg == null) {
      "null"
    } else {
      try {
        arg.toString()
      } catch (e: Exception) {
        val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
        Logger.getLogger("com.google.common.base.Strings")
          .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
        "<" + objectToString + " threw " + e.javaClass.name + ">"
      }
    }
  }

  var messageIndex = 0
  var placeholderStart = 0
  var templateStart = 0

  val builder = StringBuilder(message.length + 16 * values.size)
  // The loop stops when the arguments or the placeholders run out, and any %s left over stays in
  // the text as written.
  while (messageIndex < values.size && message.indexOf("%s", templateStart)
      .also { placeholderStart = it } != -1
  ) {
    builder.append(message, templateStart, placeholderStart)
    builder.append(values[messageIndex++])
    templateStart = placeholderStart + 2
  }
  builder.append(message, templateStart, message.length)

  // Append unused arguments in the square brackets.
  if (messageIndex < values.size) {
    // Unused arguments are appended in brackets, so ("a %s", 1, 2) gives "a 1 [2]".
    builder.append(" [").append(values[messageIndex++])
    while (messageIndex < values.size) {
      builder.append(", ").append(values[messageIndex++])
    }
    builder.append("]")
  }
  return builder.toString()
}



@JvmStatic fun Int.d(): String = when (this) {
  0x0102 -> "INVALID STATE"
  0x0103 -> "NOT SUPPORTED"
  0x0104 -> "DATA SIZE EXCEEDS LIMIT"
  0x0105 -> "INVALID CRC ERROR"
  0x0106 -> "OPERATION FAILED"
  else -> "UNKNOWN ($this)"
}

   /**
    * The minimum comes from positive values only and the maximum from all values, so values [0,
    * 10, 30] with padding 5 give (5, 35).
    */
   @JvmStatic fun e(paddingValue:Int, list: ArrayList<LineData>): Pair<Int, Int> {
    val nonZeroData = list.filter { it.value > 0 }
    if (nonZeroData.isEmpty()) {
      return Pair(0, 0)
    }

    // 最小值
    val minValue = nonZeroData.minOf { it.value } - paddingValue

    // 最大值
    val maxValue = list.maxOf { it.value }+paddingValue
    return Pair(minValue, maxValue)  // 返回填充后的数值范围
  }

/**
 * Converts the high 53 bits and the low 11 bits separately, so the sign bit counts as 2^63 and -1L
 * gives about 1.8e19.
 */
@JvmStatic fun Long.f(): Double = ushr(11).toDouble() * 2048 + and(0x7ff)

/**
 * For a negative value, the ushr before dividing keeps the quotient positive, and the remainder
 * needs at most one correction. With radix 10 and -1L, the quotient 1844674407370955161 and
 * remainder 5 give "18446744073709551615".
 */
@JvmStatic fun g(radix: Int, value: Long): String {
  if (value >= 0) {
    return value.toString(radix)
  }

  val divisor = radix.toLong()
  var quotient = (value ushr 1) / divisor shl 1
  var rem = value - quotient * divisor
  if (rem >= divisor) {
    rem -= divisor
    quotient += 1
  }
  return quotient.toString(radix) + rem.toString(radix)
}
}
