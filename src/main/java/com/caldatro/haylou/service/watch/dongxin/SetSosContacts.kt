/*
 * Copies up to three SOS contacts from SosInfo into one EABleSosContact, sends it to the watch
 * with setSos, and keeps the producer open until the channel closes. The first contact goes to the
 * c fields, the second to ex_ and the third to third_, and slots beyond the list length are set to
 * empty strings. The scope is handed to SosContactsCallback.Setter, and awaitClose runs
 * DispatchSupplier(2)() once the channel is closed.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.model.EABleSosContact
import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.service.DispatchSupplier
import com.brarivia.protocol.data.bean.SosInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.setSosContacts(sosInfo: SosInfo) {
    val contacts = sosInfo.list

    val eaBleSosContact = EABleSosContact()
    // For any other size, including empty or more than three, the code only logs a line and sends
    // the contact as constructed.
    if (contacts.size == 1) {
        try {
            eaBleSosContact.setcName(contacts[0].name)
            eaBleSosContact.setcNum(contacts[0].number)
            eaBleSosContact.ex_name = ""
            eaBleSosContact.ex_num = ""
            eaBleSosContact.third_name = ""
            eaBleSosContact.third_num = ""
        } catch (e: Exception) {
            LogUtils.i("Dongxin", "An error occurred while processing SOS contacts: $e")
        }
    } else if (contacts.size == 2) {
        try {
            eaBleSosContact.setcName(contacts[0].name)
            eaBleSosContact.setcNum(contacts[0].number)
            eaBleSosContact.ex_name = contacts[1].name
            eaBleSosContact.ex_num = contacts[1].number
            eaBleSosContact.third_name = ""
            eaBleSosContact.third_num = ""
        } catch (e: Exception) {
            LogUtils.i("Dongxin", "An error occurred while processing SOS contacts: $e")
        }
    } else if (contacts.size == 3) {
        try {
            eaBleSosContact.setcName(contacts[0].name)
            eaBleSosContact.setcNum(contacts[0].number)
            eaBleSosContact.ex_name = contacts[1].name
            eaBleSosContact.ex_num = contacts[1].number
            eaBleSosContact.third_name = contacts[2].name
            eaBleSosContact.third_num = contacts[2].number
        } catch (e: Exception) {
            LogUtils.i("Dongxin", "An error occurred while processing SOS contacts: $e")
        }
    } else {
        LogUtils.i("Dongxin", "SOS contacts list does not contain a valid number of elements.")
    }
    LogUtils.i("Dongxin", "传递过去的数据:eaBleSosContact:$eaBleSosContact")
    EABleManager.getInstance().setSos(eaBleSosContact, SosContactsCallback.Setter(this))
    awaitClose { DispatchSupplier(2)() }
}
