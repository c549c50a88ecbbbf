package com.caldatro.hayloufun.sport.data.manager

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson

/**
 * If GsonUtils throws, the object is serialized again with a new default Gson.
 */
private fun Any.toJsonStr(): String {
    return try {
        return GsonUtils.toJson(this)!!;
    } catch (e: Exception) {
        return Gson().toJson(this)!!;
    }
}
