/*
 * Pushes an incoming-call entry to the watch, titled with the caller name and stamped with the
 * helper's current timestamp. A true status adds the entry and a false status deletes it. The
 * reply goes to a DongxinWatchControlHelper.SettingCallback bound to this producer. The function
 * stays suspended in awaitClose until that callback closes the producer.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.model.EABleSocialContact
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any>.updateMobCallStatus(
    status: Boolean,
    dongxinWatchControlHelper: DongxinWatchControlHelper,
    name: String
) {
    val socialContact: EABleSocialContact = EABleSocialContact()
    socialContact.seteType(EABleSocialContact.SocialContactType.incomingcall)
    if (status) {
        socialContact.setE_ops(EABleSocialContact.SocialContactOps.add)
    } else {
        socialContact.setE_ops(EABleSocialContact.SocialContactOps.del)
    }
    socialContact.setDate(dongxinWatchControlHelper.currentTimestamp)
    socialContact.setTitle(name)
    EABleManager.getInstance().pushInfo2Watch(
        socialContact, DongxinWatchControlHelper.SettingCallback(
            "updateMobCallStatus $status",
            this,
            true
        )
    )
    awaitClose { }
}
