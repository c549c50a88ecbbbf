/*
 * Answers SOS callbacks from the watch SDK. A contacts reply completes the pending
 * "getSosContacts" request with an SosInfo built from the stored SOS status. A support notice
 * writes its flag into the stored watch data and saves it through WatchConfigHolder.
 */
package com.caldatro.haylou.service.watch.crp

import android.text.TextUtils
import com.caltenex.ble.conn.listener.CRPSOSChangeListener
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.data.bean.SosInfo
import logging.Logger2

class CrpSosListener(val helper: CrpWatchControlHelper) : CRPSOSChangeListener {
    override fun onContacts(contact1: String?, contact2: String?) {
        Logger2.log("CRPSDK", "onContacts $contact1 $contact2")

        helper.pendingRequests["getSosContacts"]?.let { task ->
            val channel = task.scope
            // The waiting task is cancelled on the main handler before its channel gets the single
            // reply and is closed.
            task.cancel(helper.mainHandler)
            val contacts: MutableList<ContactInfo> = mutableListOf()

            // NUL characters and surrounding blanks are removed before the emptiness check.
            val c1 = contact1?.replace("\u0000", "")?.trim()
            val c2 = contact2?.replace("\u0000", "")?.trim()
            // One contact is added only when both strings are non-empty after cleaning, with an
            // empty first field; otherwise the list stays empty.
            if (!TextUtils.isEmpty(c1) && !TextUtils.isEmpty(c2)) {
                //目前没有备注字符串
                contacts.add(ContactInfo("", c1.toString(), c2.toString()))
            }
            // The SOS flag comes from the stored watch data, as last written by onSupportSOS.
            channel.trySend(
                SosInfo(
                    WatchDataHelper.getWatchData().sosStatus,
                    contacts
                )
            )
            channel.close()
        }
    }

    override fun onSupportSOS(sosEnable: Boolean, contactEnable: Boolean) {
        Logger2.log("CRPSDK", "onSupportSOS $sosEnable $contactEnable")

        val watchData = WatchDataHelper.getWatchData()
        // sosStatus stores sosEnable, and contactEnable is only logged.
        watchData.sosStatus = sosEnable
        WatchConfigHolder.updateWatchConfig(watchData)
    }

}
