/*
 * Reads the quick reply list stored as JSON in MMKV under msgSmsQuickReplyContentList, keeps only
 * each entry's content text, and emits the resulting list to the collector exactly once.
 */
package com.caldatro.haylou.service.watch.nadal

import com.brarivia.protocol.data.bean.QuickReplyBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caldatro.module_device.util.ext.mmkv
import java.lang.reflect.Type
import kotlinx.coroutines.flow.FlowCollector
import app.contacts.ContactCache

/**
 * 从本地读取快速回复列表。
 */
internal class QuickReplyListCollector {
    suspend fun run(collector: FlowCollector<ArrayList<String>>) {
        ContactCache.getInstance()
        var localQuickReply = ArrayList<String>()
        val json =
            mmkv.decodeString("msgSmsQuickReplyContentList", "")
        // A missing or empty value, or JSON that fails to parse, leaves the list empty, so an
        // empty list is still emitted.
        if (!json.isNullOrEmpty()) {
            val type: Type = object : TypeToken<ArrayList<QuickReplyBean>>() {}.type
            try {
                localQuickReply = Gson().fromJson<ArrayList<QuickReplyBean>>(json, type).mapTo(ArrayList()) { it.content }
            } catch (e: Exception) {
                // ignore parse error
            }
        }
        collector.emit(localQuickReply)
    }
}
