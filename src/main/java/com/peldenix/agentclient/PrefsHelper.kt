/*
 * Reads and writes values in the app's private preferences file named omni_tek.
 */
package com.peldenix.agentclient

import android.content.Context
import android.content.SharedPreferences

object PrefsHelper {
    fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("omni_tek", Context.MODE_PRIVATE)
    }

    fun putValue(context: Context, key: String, value: Any?) {
        val editor = getPreferences(context).edit()
        // Types without a case, such as Double, are stored as their toString text, so 1.5 becomes
        // the String 1.5.
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }
}
