/*
 * Gathers shared helpers: MMKV-backed reads and writes, conversion between stored reminder rows
 * and protocol reminder beans, and overflow-checked long and int arithmetic with Joda field range
 * checks. mmkv must be assigned before any storage method or initThemeMode runs; otherwise
 * accessing the lateinit property throws. The arithmetic helpers throw ArithmeticException instead
 * of letting a value wrap around.
 */
package com.caldatro.module_device.util.ext

import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import com.caldatro.lib_common.bean.AppDomainList
import com.caldatro.lib_room.table.ReminderTable
import com.caldatro.module_device.data.ReminderType
import com.tencent.mmkv.MMKV
import com.brarivia.protocol.data.bean.Reminder
import org.joda.time.DateTimeFieldType
import org.joda.time.IllegalFieldValueException
import org.joda.time.DateTimeField
import storage.KeyValueStore

object CommonUtils : KeyValueStore {
    /**
     * Must be set before the first storage call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mmkv: MMKV
    fun putValue(key: String, value: Any?) {
        // The runtime type chooses the MMKV encode overload. Null and any unsupported type are
        // dropped without error.
        when (value) {
            is String -> {
                mmkv.encode(key, value)
            }
            is Float -> {
                mmkv.encode(key, value)
            }
            is Boolean -> {
                mmkv.encode(key, value)
            }
            is Int -> {
                mmkv.encode(key, value)
            }
            is Long -> {
                mmkv.encode(key, value)
            }
            is Double -> {
                mmkv.encode(key, value)
            }
            is ByteArray -> {
                mmkv.encode(key, value)
            }
            is Parcelable -> {
                mmkv.encode(key, value)
            }
            else -> {}
        }
    }

    fun logDebug(log: String) {
        Log.d(if (TextUtils.isEmpty("")) "com.example.testliveservice__log" else "", log)
    }

    /** Applies the stored "key_dark_mode" (0 follows the system, 1 light, 2 dark) app-wide. */
    fun initThemeMode() {
        AppCompatDelegate.setDefaultNightMode(
            when (mmkv.decodeInt("key_dark_mode", 0)) {
                1 -> AppCompatDelegate.MODE_NIGHT_NO
                2 -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    fun removeCountryDomain() {
        mmkv.removeValueForKey("country_domain")
    }

    fun getCountryDomainList(): AppDomainList? {
        return mmkv.decodeParcelable("country_domain_list", AppDomainList::class.java)
    }


    /**
     * An absent key returns "" rather than null.
     */
    fun getString(key: String): String? {
        return mmkv.decodeString(key, "")
    }

    fun getString(key: String, defaultValue: String): String? {
        return mmkv.decodeString(key, defaultValue)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return mmkv.decodeBool(key, defaultValue)
    }

    /**
     * An absent key returns 0.
     */
    fun getLong(key: String): Long {
        return mmkv.decodeLong(key, 0L)
    }


    fun toReminder(lr: ReminderTable): Reminder {
        // time is asserted non-null, so a row without a time throws NullPointerException.
        return Reminder(lr.turn, lr.enable, lr.time!!, lr.repeate, lr.name, lr.timestamp)
    }

    fun toReminderTable(r: Reminder, type: ReminderType, address: String): ReminderTable {
        // The key joins the type and the id. For example, type 1 with id 5 gives "1_5", so the
        // same id under different types stays distinct. The type is also stored on its own as a
        // string.
        return ReminderTable(
            "${type.type}_${r.id}",
            address,
            r.id,
            r.remark,
            r.time,
            r.enable,
            r.recycle,
            r.timestamp,
            type.type.toString(),
        )
    }

    /**
     * 判断两个Object是否相等
     * @param left 左参数
     * @param right 右参数
     */
    fun equals(left: Any?, right: Any?): Boolean {
        // Two nulls are identical and return true here.
        if (left === right) {
            return true
        }
        // Exactly one null returns false.
        if (left != null && right != null) {
            return left.equals(right)
        }
        return false
    }

    @kotlin.jvm.JvmStatic
    public inline fun arrayToString(
        array: Array<Any?>, offset: Int, length: Int, collection: Collection<Any?>?
    ): String {
        // The capacity is only an estimate of two brackets plus about three characters per
        // element; the builder grows as needed.
        val sb = StringBuilder(2 + 3 * length)
        sb.append('[')
        for (i in 0..<length) {
            if (i > 0) {
                sb.append(", ")
            }
            // Requires offset + length to be within the array, or indexing throws. A length of 0
            // gives "[]".
            val element: Any? = array[offset + i]
            // An element that is the collection itself is printed as a marker instead of its own
            // text, which avoids recursing into itself.
            if (element === collection) {
                sb.append("(this Collection)")
            } else {
                sb.append(element)
            }
        }
        sb.append(']')
        return sb.toString()
    }

    @kotlin.jvm.JvmStatic
    public inline fun fillNull(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
        // The range is half-open, so toIndex is not cleared, and fromIndex >= toIndex changes
        // nothing.
        for (i in fromIndex..<toIndex) {
            array[i] = null
        }
    }

    @kotlin.jvm.JvmStatic
    fun addExact(x: Long, y: Long): Long {
        val result: Long = x + y
        // Overflow happens only when the result's sign differs from both operands. For example,
        // Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, both xors are negative, and the call throws.
        if (((result xor x) and (result xor y)) < 0) {
            throw ArithmeticException("The calculation caused an overflow: $x + $y")
        }
        return result
    }

    @kotlin.jvm.JvmStatic
    fun multiplyExact(x: Int, y: Long): Long {
        when (x) {
            -1 -> return if (y == Long.MIN_VALUE) {
                throw ArithmeticException("Multiplication overflows a long: $y * $x")
            } else {
                -y
            }

            // Returning early keeps the division check below from dividing by zero.
            0 -> return 0
            1 -> return y
        }
        val result: Long = x * y
        // A wrapped product does not divide back to y. For example, 2 * Long.MAX_VALUE gives -2,
        // -2 / 2 = -1, and the call throws.
        if (result / x != y) {
            throw ArithmeticException("Multiplication overflows a long: $y * $x")
        }
        return result
    }

    @kotlin.jvm.JvmStatic
    fun subtractExact(x: Long, y: Long): Long {
        val result: Long = x - y
        // Overflow happens only when x and y differ in sign and the result's sign differs from x.
        // For example, Long.MIN_VALUE - 1 wraps to Long.MAX_VALUE and throws.
        if (((x xor result) and (x xor y)) < 0) {
            throw ArithmeticException("The calculation caused an overflow: $x - $y")
        }
        return result
    }

    /**
     * @throws ArithmeticException if the value overflows 32-bit integer.
     */
    @kotlin.jvm.JvmStatic
    fun toIntExact(value: Long): Int {
        // Both bounds are inclusive, so 2147483647 passes and 2147483648 throws.
        if (value.toLong() < Int.Companion.MIN_VALUE.toLong() || value.toLong() > Int.Companion.MAX_VALUE
                .toLong()
        ) {
            throw ArithmeticException("Value cannot fit in an int: $value")
        }
        return value.toInt()
    }

    fun verifyFieldValue(field: DateTimeField, value: Int, lower: Int, upper: Int) {
        // lower and upper are inclusive; the exception reports the field's type.
        if (value < lower || value > upper) {
            throw IllegalFieldValueException(field.type, value, lower, upper)
        }
    }

    fun verifyFieldValue(type: DateTimeFieldType, value: Int, lower: Int, upper: Int) {
        if (value < lower || value > upper) {
            throw IllegalFieldValueException(type, value, lower, upper)
        }
    }


}
