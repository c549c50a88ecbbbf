package com.chat.lib

import android.content.Context
import java.util.UUID

/** The id this install sends with its chat requests: made once, then kept in the app's preferences. */
object AgentOperateMethod {
    @JvmStatic
    fun getClientId(context: Context): String {
        val prefs = context.getSharedPreferences("chat_lib", Context.MODE_PRIVATE)
        return prefs.getString("client_id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("client_id", it).apply()
        }
    }
}
