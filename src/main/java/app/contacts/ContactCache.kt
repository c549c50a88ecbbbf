/*
 * Persists three lists as JSON strings: contacts, SOS contacts and message quick replies. Each
 * save serializes the given list with Gson and stores it through CommonUtils.putValue under a
 * fixed key. Each read decodes the same key from CommonUtils.mmkv and falls back to an empty list
 * when the value is missing, empty or fails to parse. All functions live in the companion, so the
 * lazily built singleton carries no state.
 */
package app.contacts

import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.data.bean.QuickReplyBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caldatro.module_device.util.ext.CommonUtils

class ContactCache private constructor() {

    companion object {
        val instance: ContactCache by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            //val  lazy: 实现延迟加载，同时又可以保证线程安全。
            ContactCache()
        }

        /**
         * Returns ContactInfo elements, possibly including nulls, behind the ArrayList<*> type, so
         * callers must cast the result.
         */
        fun getCachedContactInfo(): ArrayList<*> {
            var resultList = ArrayList<Any>()
            val dataJson = CommonUtils.mmkv.decodeString("contactInfo", "")
            if (dataJson.isNullOrEmpty()) {
                return resultList
            }
            return try {
                // The TypeToken keeps the generic element type, so Gson builds ContactInfo objects
                // instead of maps.
                val type2 = object : TypeToken<ArrayList<ContactInfo?>?>() {}.type
                Gson().fromJson<ArrayList<ContactInfo?>>(dataJson, type2)
            } catch (e: Exception) {
                resultList
            }
        }

        fun getCachedMsgReply(): ArrayList<*> {
            val dataJson = CommonUtils.mmkv.decodeString("msgQuickReplyContentList", "")
            if (dataJson.isNullOrEmpty()) {
                return arrayListOf<String>()
            }
            return try {
                val type2 = object : TypeToken<ArrayList<QuickReplyBean>?>() {}.type
                // Any parse exception is swallowed and turned into an empty list, so corrupt data
                // reads the same as no data.
                Gson().fromJson<ArrayList<QuickReplyBean>>(dataJson, type2)
            } catch (e: Exception) {
                arrayListOf<QuickReplyBean>()
            }
        }

        fun getSosCachedContactInfo(): ArrayList<*> {
            val dataJson = CommonUtils.mmkv.decodeString("sosContactInfo", "")
            if (dataJson.isNullOrEmpty()) {
                return arrayListOf<String>()
            }
            return try {
                val type2 = object : TypeToken<ArrayList<ContactInfo?>?>() {}.type
                Gson().fromJson<ArrayList<ContactInfo?>>(dataJson, type2)
            } catch (e: Exception) {
                arrayListOf<ContactInfo?>()
            }
        }

        fun saveContactInfo(
            contactInfoList: List<*>
        ) {
            // This replaces the whole stored list. An empty list becomes "[]", which reads back as
            // empty through the parse path rather than the empty-string shortcut.
            val contactInfoStr = Gson().toJson(contactInfoList)
            CommonUtils.putValue("contactInfo", contactInfoStr)
        }

        fun saveMsgReply(contactInfoList: List<*>) {
            val contactInfoStr = Gson().toJson(contactInfoList)
            CommonUtils.putValue("msgQuickReplyContentList", contactInfoStr)
        }

        fun saveSosContactInfo(
            contactInfoList: List<*>
        ) {
            val contactInfoStr = Gson().toJson(contactInfoList)
            CommonUtils.putValue("sosContactInfo", contactInfoStr)
        }


        /**
         * Clears by writing empty strings instead of removing keys. Each reader's isNullOrEmpty
         * check then returns an empty list.
         */
        fun clearCache() {
            CommonUtils.putValue("contactInfo", "")
            CommonUtils.putValue("sosContactInfo", "")
            CommonUtils.putValue("msgQuickReplyContentList", "")
            CommonUtils.putValue("msgSmsQuickReplyContentList", "")
        }
    }


}
