/*
 * Sends formatted messages to Android's log through one filtering function with per-level
 * wrappers, plus helpers that convert between Kotlin and Java class objects.
 */
package app.filelog

import android.content.SharedPreferences
import android.util.Log
import java.util.Locale
import kotlin.reflect.KClass

/**
 * 日志类
 */

@JvmField
var debugEnabled = false

@JvmField
var prefs: SharedPreferences? = null

fun logDebug(any: Any, message: String, vararg argArray: Any?) =
    log(Log.DEBUG, any, null, message, *argArray)

fun <T : Any> KClass<T>.toJavaClass(): Class<T> = this.java

fun <T : Any> KClass<T>.toJavaObjectType(): Class<T> = this.javaObjectType

fun <T : Any> Class<T>.toKotlinClass(): KClass<T> = this.kotlin

fun logInfo(any: Any, message: String, vararg argArray: Any?) =
    log(Log.INFO, any, null, message, *argArray)

/**
 * WARN and above always print; lower levels print only when debugEnabled is set. A Class argument
 * names the tag itself, and any other object is named by its class. message goes through
 * String.format, so a stray % or a missing argument throws.
 */
fun log(level: Int,any:Any,throwable: Throwable?,message: String,vararg argArray: Any?) {
    if (level >= Log.WARN || debugEnabled) {
        val tag = "FileDownloader." + (if (any is Class<*>) any else any::class.java).simpleName
        val log = String.format(Locale.ENGLISH, message, *argArray)
        Log.println(level, tag, log)
        throwable?.printStackTrace()
    }
}

fun logVerbose(any: Any, message: String, vararg argArray: Any?) =
    log(Log.VERBOSE, any, null, message, *argArray)

fun logWarn(any: Any, message: String, vararg argArray: Any?) =
    log(Log.WARN, any, null, message, *argArray)
