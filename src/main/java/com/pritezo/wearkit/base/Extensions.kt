/*
 * Small shared helpers: MD5 hex digests, BLE batch-size and MTU conversion, RxJava error-mapping
 * operators, hex-encoded byte arrays in SharedPreferences with a change stream, a free-space check
 * and a Simplified Chinese locale test. putByteArray writes hex strings that getByteArray decodes,
 * and observerByteArrayChanged reads through getByteArray.
 */
package com.pritezo.wearkit.base

import android.content.SharedPreferences
import android.os.StatFs
import androidx.annotation.RestrictTo
import com.pritezo.wearkit.base.rx.CompletableErrorMapper
import com.pritezo.wearkit.base.rx.ObservableErrorMapper
import com.pritezo.wearkit.base.rx.SingleErrorMapper
import com.pritezo.wearkit.base.utils.BytesUtil
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import logging.Logger
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

/**
 * Yields lowercase hex with each byte zero-padded to two digits, so 10 and -1 become "0a" and
 * "ff". Without MD5 it logs the error and returns the input.
 */
fun String.toMD5(): String {
    val sb = StringBuilder()
    try {
        val md5 = MessageDigest.getInstance("MD5")
        md5.update(toByteArray())
        val bytes = md5.digest()
        var i: Int
        bytes.forEach {
            i = it.toInt()
            if (i < 0) {
                i += 256
            }
            if (i < 16) {
                sb.append("0")
            }
            sb.append(Integer.toHexString(i))
        }
        return sb.toString()
    } catch (e: NoSuchAlgorithmException) {
        Logger.error(e)
    }
    return this
}

const val DEFAULT_BATCH_SIZE = 20

/**
 * The 3-byte difference is the ATT header of a BLE write, so DEFAULT_BATCH_SIZE 20 maps to an MTU
 * of 23.
 */
fun Int.batchSize2Mtu(): Int {
    return this + 3
}

fun Int.mtu2batchSize(): Int {
    return this - 3
}

fun <T> Single<T>.mapError(function: io.reactivex.rxjava3.functions.Function<in Throwable, out Throwable>): Single<T> {
    // onAssembly routes the wrapper through any installed RxJava assembly hook.
    return RxJavaPlugins.onAssembly(SingleErrorMapper(this, function))
}

fun <T> Observable<T>.mapError(function: io.reactivex.rxjava3.functions.Function<in Throwable, out Throwable>): Observable<T> {
    return RxJavaPlugins.onAssembly(ObservableErrorMapper(this, function))
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun Completable.mapError(function: io.reactivex.rxjava3.functions.Function<in Throwable, out Throwable>): Completable {
    return RxJavaPlugins.onAssembly(CompletableErrorMapper(this, function))
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun SharedPreferences.observerByteArrayChanged(key: String): Observable<ByteArray> {
    // Emits only changes made after subscription, with no initial value, and a removed key emits
    // an empty array. The cancellable unregisters the listener on dispose and keeps a strong
    // reference to it.
    return Observable.create { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changeSp, changeKey ->
            if (changeKey == key) {
                emitter.onNext(changeSp.getByteArray(key) ?: EMPTY_BYTES)
            }
        }
        registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable {
            unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun SharedPreferences.getByteArray(key: String): ByteArray? {
    val value = getString(key, null)
    return if (value == null) {
        null
    } else {
        BytesUtil.internalHexStr2Bytes(value)
    }
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun SharedPreferences.Editor.putByteArray(key: String, byteArray: ByteArray?): SharedPreferences.Editor {
    return if (byteArray == null) {
        // A null array removes the key, so getByteArray then returns null rather than an empty
        // array.
        this.remove(key)
    } else {
        this.putString(key, BytesUtil.internalBytes2HexStr(byteArray))
    }
}

private val EMPTY_BYTES = ByteArray(0)

fun File.hasAvailableSpace(requiredMB: Int = 20): Boolean {
    val statFs = try {
        StatFs(this.absolutePath)
    } catch (e: Exception) {
        Logger.error(e)
        return false
    }
    val blockSize = statFs.blockSizeLong
    // Free bytes are converted to MiB and must strictly exceed the limit. Example: 4096-byte
    // blocks times 10000 free is about 39 MiB, which is above the default of 20.
    return (blockSize * statFs.availableBlocksLong) / ((1024f * 1024f)) > requiredMB
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun isZhrCN(locale: Locale): Boolean {
    // A Chinese locale counts as Simplified when its script is Hans. Without Hans or Hant, it
    // counts when the country is empty or CN. So zh_CN and zh pass, while zh_TW and zh_Hant_CN
    // fail.
    return if (Locale.CHINESE.language == locale.language) {
        val localeTag = locale.toString()
        when {
            localeTag.contains("Hans", true) -> true
            localeTag.contains("Hant", true) -> false
            //bn_Beng_CN, pa_Guru_IN, uz_Latn_UZ, zh_CN
            else -> {
                val countryTag = locale.country
                if (countryTag.isNullOrEmpty()) {
                    true
                } else {
                    return countryTag.uppercase(Locale.US) == "CN"
                }
            }
        }
    } else {
        false
    }
}
