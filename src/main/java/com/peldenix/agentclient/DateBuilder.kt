/*
 * Returns a per-install id stored under the tek_uuid preference; when the stored value is missing
 * or empty, it generates a random UUID, saves it and returns it.
 */
package com.peldenix.agentclient

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

object DateBuilder {
    fun getOrCreateSdkUuid(context: Context): String {
        val sharedPreferences: SharedPreferences = PrefsHelper.getPreferences(context)
        val uuid = sharedPreferences.getString("tek_uuid", "") ?: ""
        if (uuid.isEmpty()) {
            val newUuid = UUID.randomUUID().toString()
            PrefsHelper.putValue(context, "tek_uuid", newUuid)
            return newUuid
        }
        return uuid
    }
}
