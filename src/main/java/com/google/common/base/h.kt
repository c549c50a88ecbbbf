package com.google.common.base

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.text.TextUtils
import android.util.Log
import com.google.common.base.n.c
import com.youth.banner.listener.OnPageChangeListener
import kotlin.time.toTimeUnit
import rf.LogExporter
import java.io.Closeable
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.time.DurationUnit

/**
 * All three callbacks do nothing, so subclasses override just the ones they need.
 */
open class h : OnPageChangeListener {
  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
  }

  override fun onPageSelected(position: Int) {
  }

  override fun onPageScrollStateChanged(state: Int) {
  }

  companion object {
    @JvmStatic
    fun c(errorMessageArg: Int, errorMessageTemplate: String, expression: Boolean) {
      if (!expression) {
        throw IllegalArgumentException(c(errorMessageTemplate, errorMessageArg))
      }
    }

    @JvmStatic
    fun d(errorMessageArg: Long, errorMessageTemplate: String, expression: Boolean) {
      if (!expression) {
        throw java.lang.IllegalArgumentException(
          c(
            errorMessageTemplate,
            errorMessageArg
          )
        )
      }
    }

    @JvmStatic
    fun e(
      errorMessageArg: Any?,
      errorMessageTemplate: String,
      expression: Boolean
    ) {
      if (!expression) {
        throw java.lang.IllegalArgumentException(
          c(
            errorMessageTemplate,
            errorMessageArg
          )
        )
      }
    }

    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     *
     * @param expression a boolean expression
     * @throws IllegalArgumentException if `expression` is false
     */
    @JvmStatic
    fun f(expression: Boolean) {
      if (!expression) {
        throw IllegalArgumentException()
      }
    }

    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     *
     * @param expression a boolean expression
     * @param errorMessage the exception message to use if the check fails
     * @throws IllegalArgumentException if `expression` is false
     */
    @JvmStatic
    fun g(expression: Boolean, errorMessage: String?) {
      if (!expression) {
        throw IllegalArgumentException(errorMessage)
      }
    }

    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     *
     * @param expression a boolean expression
     * @param errorMessageTemplate a template for the exception message should the check fail. The
     * message is formed by replacing the `%s` placeholders in the template with
     * `errorMessageArg` and `errorMessageArg2`.
     * @param errorMessageArg the argument to be substituted into the message template
     * @throws IllegalArgumentException if `expression` is false
     */
    @JvmStatic
    fun h(
      expression: Boolean, errorMessageTemplate: String, errorMessageArg: Any?,
      errorMessageArg2: Any?
    ) {
      if (!expression) {
        throw IllegalArgumentException(
          c(
            errorMessageTemplate,
            errorMessageArg,
            errorMessageArg2
          )
        )
      }
    }

    /**
     * Ensures that `index` specifies a valid *element* in an array, list or string of size
     * `size`. An element index may range from zero, inclusive, to `size`, exclusive.
     *
     * @param index a user-supplied index identifying an element of an array, list or string
     * @param size the size of that array, list or string
     * @throws IndexOutOfBoundsException if `index` is negative or is not less than `size`
     * @throws IllegalArgumentException if `size` is negative
     */
    @JvmStatic
    fun i(index: Int, size: Int) {
      // For a valid index, no message string is built.
      if (index >= 0 && index < size) {
        return
      }
      val message = if (index >= 0) {
        // A negative index is reported before a negative size; size is checked only when index is
        // non-negative.
        if (size < 0) {
          throw IllegalArgumentException("negative size: $size")
        }
        c("%s (%s) must be less than size (%s)", "index", index, size)
      } else {
        c("%s (%s) must not be negative", "index", index)
      }
      throw IndexOutOfBoundsException(message)
    }

    /**
     * Ensures the truth of an expression involving the state of the calling instance, but not
     * involving any parameters to the calling method.
     *
     * @param expression a boolean expression
     * @throws IllegalStateException if `expression` is false
     */
    @JvmStatic
    fun q(expression: Boolean) {
      if (!expression) {
        throw IllegalStateException()
      }
    }

    /**
     * Ensures the truth of an expression involving the state of the calling instance, but not
     * involving any parameters to the calling method.
     *
     * @param expression a boolean expression
     * @param errorMessage the exception message to use if the check fails; will be converted to a
     * string using [String.valueOf]
     * @throws IllegalStateException if `expression` is false
     */
    @JvmStatic
    fun r(expression: Boolean, errorMessage: String?) {
      if (!expression) {
        // A null errorMessage becomes the text "null".
        throw IllegalStateException(errorMessage.toString())
      }

    }

    @JvmStatic
    fun n(arg: Int, errorMessageTemplate: String, expression: Boolean) {
      if (!expression) {
        throw IllegalStateException(c(errorMessageTemplate, arg))
      }
    }

    @JvmStatic
    fun o(arg: Long, errorMessageTemplate: String, expression: Boolean) {
      if (!expression) {
        throw IllegalStateException(c(errorMessageTemplate, arg))
      }
    }

    @JvmStatic
    fun p(arg: Any?, errorMessageTemplate: String, expression: Boolean) {
      if (!expression) {
        throw IllegalStateException(c(errorMessageTemplate, arg))
      }
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference an object reference
     * @throws NullPointerException if `reference` is null
     */
    @JvmStatic
    fun j(reference: Any?, errorMessage: String?) {
      if (null == reference) {
        // A null errorMessage becomes the text "null".
        throw NullPointerException(errorMessage.toString())
      }
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference an object reference
     * @param errorMessageTemplate a template for the exception message should the check fail. The
     * message is formed by replacing the `%s` placeholder in the template with
     * `errorMsgArg`.
     * @param errorMsgArg the argument to be substituted into the message template. Its string
     * representation is obtained using [String.valueOf]
     * @throws NullPointerException if `reference` is null
     */
    @JvmStatic
    fun k(reference: Any?, errorMessageTemplate: String, errorMsgArg: Any?) {
      if (null == reference) {
        throw NullPointerException(c(errorMessageTemplate, errorMsgArg))
      }
    }

    /**
     * Ensures that `index` specifies a valid *position* in an array, list or string of
     * size `size`. A position index may range from zero to `size`, inclusive.
     *
     * @param index a user-supplied index identifying a position in an array, list or string
     * @param size the size of that array, list or string
     * @throws IndexOutOfBoundsException if `index` is negative or is greater than `size`
     * @throws IllegalArgumentException if `size` is negative
     */
    @JvmStatic
    fun l(index: Int, size: Int) {
      if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(b(index, size, "index"))
      }
    }

    @JvmStatic
    fun b(index: Int, size: Int, desc: String): String {
      // This is only reached after a failed bounds check, so the else branch assumes index > size.
      // A negative index is reported ahead of a negative size.
      when {
        index < 0 -> {
          return c("%s (%s) must not be negative", desc, index)
        }

        size < 0 -> {
          throw IllegalArgumentException("negative size: $size")
        }

        else -> { // index > size
          return c("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
      }
    }

    /**
     * Ensures that `start` and `end` specify valid * positions* in an * array/list* of size `size`, and are in order. A position index may range from zero to `size`,
     * inclusive.
     *
     * @param start a user-supplied index identifying a starting position in an array or list
     * @param end a user-supplied index identifying a ending position in an array or list
     * @param size the size of that array/list
     * @throws IndexOutOfBoundsException if either index is negative or is greater than `size`,
     * or if `end` is less than `start`
     * @throws IllegalArgumentException if `size` is negative
     */
    @JvmStatic
    fun m(start: Int, end: Int, size: Int) {
      // Only the first failing bound is reported, in this order: start, then end, then their
      // ordering. Example: start 2, end 1, size 5 gives "end index (1) must not be less than start
      // index (2)".
      if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
          if (start < 0 || start > size) {
            b(start, size, "start index")
          } else if (end < 0 || end > size) {
            b(end, size, "end index")
          } else {
            c("end index (%s) must not be less than start index (%s)", end, start)
          }
        )
      }
    }

    @JvmStatic
    fun s(vararg cs: Closeable?) {
      for (c in cs) {
        try {
          c?.close()
        } catch (e: IOException) {
          e.printStackTrace()
        }
      }
    }

    @JvmStatic
    fun t(vararg cs: Closeable?) {
      for (c in cs) {
        try {
          c?.close()
        } catch (e: IOException) {
          e.printStackTrace()
        }
      }
    }

    @JvmStatic
    fun Throwable.a(exception: Throwable) {
      // Self-suppression is skipped because Throwable.addSuppressed rejects a throwable
      // suppressing itself.
      if (this !== exception) {
        addSuppressed(exception)
      }
    }

    @JvmStatic
    fun v(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
      targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())

    @JvmStatic
    fun u(
      value: Double,
      sourceUnit: DurationUnit,
      targetUnit: DurationUnit
    ): Double {
      // scale is the number of target units in one source unit. It is 0 when the target is
      // coarser, so the value is divided by the inverse factor instead. Example: 1.5 s to ms
      // multiplies by 1000, giving 1500.0; 1500.0 ms to s gets scale 0 and divides by 1000, giving
      // 1.5.
      val scale = targetUnit.toTimeUnit().convert(1, sourceUnit.toTimeUnit())
      return if (scale > 0) value * scale else value / sourceUnit.toTimeUnit().convert(1, targetUnit.toTimeUnit())
    }

    @JvmStatic
    fun w(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit):Long {
      return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
    }

    /**
     * 清除蓝牙配对信息
     *
     * @param [btDevice]
     * @return java.lang.Boolean
     */
    @JvmStatic
    fun x(btDevice:BluetoothDevice?):Boolean {
      // Returns false for a null device or for any exception from the reflective lookup or call.
      try {
        if (btDevice == null) {
          LogExporter.writeLog("removeBond device is null", Log.ERROR)
          return false
        }
        val m = btDevice.javaClass.getMethod("removeBond")
        // 利用反射去调用内部的removeBond的方法
        val boolRet = m.invoke(btDevice) as Boolean
        LogExporter.writeLog("removeBond device ret$boolRet", Log.INFO)
        return boolRet
      } catch (e:Exception) {
        LogExporter.writeLog("removeBond err:" + e.message, Log.ERROR)
        return false
      }

    }

    /**
     * 清除蓝牙配对信息
     *
     * @param [mac]
     * @return java.lang.Boolean
     */
    @JvmStatic
    fun y(mac: String?): Boolean {
      // A null or empty mac returns false without touching the adapter. Otherwise mac must be a
      // valid address, since getRemoteDevice throws IllegalArgumentException outside the try in x.
      return if (TextUtils.isEmpty(mac)) {
        false
      } else x(
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice(
          mac
        )
      )
    }

    @JvmStatic
    fun Throwable.z(): String {
      val writer = StringWriter()
      val printWriter = PrintWriter(writer)
      printStackTrace(printWriter)
      printWriter.flush()
      return writer.toString()
    }
  }
}
