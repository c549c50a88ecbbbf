/*
 * Builds an SosInfo from the watch's SOS reply and sends it once before closing the producer's
 * channel; the nested Setter does the same for the set call with a Boolean result. On failure both
 * close without sending, so a collector sees the flow end with no value.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.GeneralCallback
import com.evvirio.bluetooth.callback.SosCantactCallback
import com.evvirio.bluetooth.model.EABleSosContact
import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.data.bean.SosInfo
import kotlinx.coroutines.channels.ProducerScope

class SosContactsCallback(private val producerScope: ProducerScope<in SosInfo>) : SosCantactCallback {
    override fun mutualFail(i: Int) {
        LogUtils.i("Dongxin", "查询sos失败")
        producerScope.close()
    }

    override fun sosInfo(eaBleSosContact: EABleSosContact) {
        LogUtils.i("Dongxin", "查询sos成功:eaBleSosContact:$eaBleSosContact")
        // Each of the three slots is added only when its number is non-empty, and ids 1–3 stay
        // tied to slot position; with only the third slot filled, the list holds one contact with
        // id "3".
        val list = mutableListOf<ContactInfo>()
        if (eaBleSosContact.cNum.isNotEmpty()) {
            list.add(ContactInfo("1", eaBleSosContact.cName, eaBleSosContact.cNum, 0, 0, 0))
        }

        if (eaBleSosContact.ex_num.isNotEmpty()) {
            list.add(ContactInfo("2", eaBleSosContact.ex_name, eaBleSosContact.ex_num, 0, 0, 0))
        }

        if (eaBleSosContact.third_num.isNotEmpty()) {
            list.add(ContactInfo("3", eaBleSosContact.third_name, eaBleSosContact.third_num, 0, 0, 0))
        }
        // The first argument is true even when the list is empty.
        val sosInfo = SosInfo(true, list)
        producerScope.trySend(sosInfo).apply {
            producerScope.close()
        }
    }

    /**
     * The set form (setSos): sends the watch's result, then closes.
     */
    class Setter(
        private val scope: ProducerScope<Any?>
    ) : GeneralCallback {

        override fun mutualFail(errorCode: Int) {
            LogUtils.i("Dongxin", "添加sos失败")
            scope.close()
        }

        override fun result(isSuccessful: Boolean) {
            LogUtils.i("Dongxin", "添加sos成功")
            scope.trySend(isSuccessful)
            scope.close()
        }

    }
}
