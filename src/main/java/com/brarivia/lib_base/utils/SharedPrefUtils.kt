package com.brarivia.lib_base.utils

import com.caldatro.module_device.util.ext.CommonUtils

/**
 * Settings by key, kept in the app's MMKV store (CommonUtils.mmkv), so values that CommonUtils
 * writes read back here and the other way round.
 */
object SharedPrefUtils {
    fun put(key: String, value: Any?) = CommonUtils.putValue(key, value)
    fun putBoolean(key: String, value: Boolean) = CommonUtils.putValue(key, value)
    fun putString(key: String, value: String?) = CommonUtils.putValue(key, value)
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = CommonUtils.mmkv.decodeBool(key, defaultValue)
    fun getInt(key: String, defaultValue: Int): Int = CommonUtils.mmkv.decodeInt(key, defaultValue)
    fun getLong(key: String, defaultValue: Long): Long = CommonUtils.mmkv.decodeLong(key, defaultValue)
    fun getString(key: String): String? = CommonUtils.mmkv.decodeString(key, "")
}
