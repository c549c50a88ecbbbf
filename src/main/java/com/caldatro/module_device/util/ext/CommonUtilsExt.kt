package com.caldatro.module_device.util.ext

import com.tencent.mmkv.MMKV

/** The app's key-value store, as CommonUtils holds it. */
val mmkv: MMKV
    get() = CommonUtils.mmkv

/** Stores a value under key in the app's key-value store (see CommonUtils.putValue). */
fun putValue(key: String, value: Any?) = CommonUtils.putValue(key, value)
