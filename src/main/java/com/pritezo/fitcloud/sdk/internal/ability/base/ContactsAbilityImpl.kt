/*
 * Reads and writes the device's contact list and emergency contacts, returning
 * FcUnSupportFeatureException when the device lacks the needed feature. Writes of the contact list
 * are spaced out through nextWriteTime, which setContacts and setContactsProgress share. After
 * each completed write it is set to now plus 20 ms per contact, and the next write first waits the
 * remaining time, at most 2 s. Emergency contacts are encoded here as length-prefixed name and
 * number entries and parsed back from the same layout. The regular contact list is encoded by
 * AuthPacketFactory or ContactsEncoder.
 */
package com.pritezo.fitcloud.sdk.internal.ability.base

import com.pritezo.fitcloud.sdk.apis.ability.base.FcContactsAbility
import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.exception.FcUnSupportFeatureException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.adapter.FcGroupNoResponseOperation
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.sendSingleResponse
import com.pritezo.fitcloud.sdk.v2.features.ConfigFeatureImpl
import com.pritezo.fitcloud.sdk.v2.model.config.isUnSupportFeature
import com.pritezo.fitcloud.sdk.v2.model.settings.FcContacts
import com.pritezo.fitcloud.sdk.v2.model.settings.FcContactsEmergency
import com.pritezo.fitcloud.sdk.v2.model.settings.FcIndexProgress
import com.pritezo.fitcloud.sdk.v2.operation.GetContactsOperation
import com.pritezo.fitcloud.sdk.v2.operation.PacketGroupSendOperation
import com.pritezo.fitcloud.sdk.v2.protocol.AuthPacketFactory
import com.pritezo.fitcloud.sdk.v2.protocol.group.ContactsEncoder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import logging.LogHolder
import java.util.concurrent.TimeUnit

internal class ContactsAbilityImpl(
    private val connector: FcConnectorImpl,
    private val configFeature: ConfigFeatureImpl
) : FcContactsAbility {

    /**
     * Wall-clock millis before which a new contact write is delayed; 0 means no wait.
     */
    private var nextWriteTime = 0L

    // [nameLength][name, at most 32 bytes][numberLength][number, at most 20 bytes]
    private fun FcContacts.encode(): ByteArray {
        // The name is cut to its first 32 bytes; for example, a 40-byte name keeps 32.
        val nameBytes = name.toByteArray().run {
            this.copyOfRange(0, this@run.size.coerceAtMost(32))
        }
        val numberBytes = number.toByteArray().run {
            this.copyOfRange(0, this@run.size.coerceAtMost(20))
        }

        // For example, name "Ann" and number "123" give [3, A, n, n, 3, 1, 2, 3], which is 8
        // bytes.
        val ba = ByteArray(1 + nameBytes.size + 1 + numberBytes.size)
        var pos = 0
        ba[pos] = nameBytes.size.toByte()
        pos++
        System.arraycopy(nameBytes, 0, ba, pos, nameBytes.size)
        pos += nameBytes.size
        ba[pos] = numberBytes.size.toByte()
        pos++
        System.arraycopy(numberBytes, 0, ba, pos, numberBytes.size)
        return ba
    }

    private fun recordContactsWrite(list: List<FcContacts>?) {
        // For example, 10 contacts set the time to now + 200 ms. A null or empty list sets it to
        // now, so the next write does not wait.
        nextWriteTime = System.currentTimeMillis() + (list?.size ?: 0) * 20
    }

    private fun recordContactsProgressWrite(list: List<FcContacts>?) {
        nextWriteTime = System.currentTimeMillis() + (list?.size ?: 0) * 20
    }

    private fun parseContactsEmergency(packet: FcProtocolPacket): FcContactsEmergency {
        // Layout is [open flag][count] followed by count entries in the same format that encode
        // writes.
        packet.keyData?.let { data ->
            if (data.size >= 2) {
                val isOpen = data[0] == 1.toByte()
                // Read unsigned, so the count ranges from 0 to 255.
                val total = data[1].toUByte().toInt()
                val parseList = if(total > 0){
                    val list = ArrayList<FcContacts>()
                    var pos = 2
                    while (list.size < total){
                        val nameLength = data[pos++].toUByte().toInt()
                        val name = String(data, pos, nameLength, Charsets.UTF_8)
                        pos+=nameLength
                        val numberLength = data[pos++].toUByte().toInt()
                        val number = String(data, pos, numberLength, Charsets.UTF_8)
                        pos+=numberLength
                        list.add(FcContacts(name, number))
                    }
                    list
                }else{
                    // A count of zero gives a null list, not an empty one.
                    null
                }
                return FcContactsEmergency(isOpen, parseList)
            }
        }
        // Reached when keyData is null or shorter than 2 bytes.
        throw FcFormatException(packet)
    }

    override fun getContactsMaxNumber(): Int {
        return configFeature.updateTracker.getMaxCount(configFeature.deviceInfo)
    }

    override fun requestContacts(): Single<List<FcContacts>> {
        // Feature 271 gates reading and both kinds of write of the contact list.
        if (configFeature.deviceInfo.isUnSupportFeature(271)) {
            return errorSingle()
        }
        // singleOrError fails unless the operation emits exactly one list.
        return connector.operation(GetContactsOperation()).singleOrError()
    }

    override fun requestContactsEmergency(): Single<FcContactsEmergency> {
        if (configFeature.deviceInfo.isUnSupportFeature(538)) {
            return errorSingle()
        }
        // Sends (2, -40) and waits for the response packet (2, -39).
        return connector.sendSingleResponse(
            FcProtocolPacket(2, -40),
            FcProtocolPacket(2, -39)
        ).map { parseContactsEmergency(it) }
    }

    override fun setContacts(list: List<FcContacts>?): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(271)) {
            return errorCompletable()
        }
        val operation = FcGroupNoResponseOperation(AuthPacketFactory.contactsPackets(list))
        val target = connector.operation(operation).ignoreElements()
        // Give the previous write time to finish, at most 2 seconds
        var delay = nextWriteTime - System.currentTimeMillis()
        if (delay > 2000L) {
            delay = 2000L
        }
        LogHolder.logger.log("setContacts delay:$delay")
        return (if (delay > 0) {
            Completable.timer(delay, TimeUnit.MILLISECONDS).andThen(target)
        } else {
            // Only a completed write moves nextWriteTime, so an error leaves the previous value in
            // place.
            target
        }).doOnComplete { recordContactsWrite(list) }
    }

    override fun setContactsEmergency(emergency: FcContactsEmergency): Completable {
        // Unlike the other calls, this one makes no feature check.
        val encodedList = emergency.list?.map { it.encode() }
        val enabled: Byte = if (emergency.isEnabled) 1 else 0
        // [enabled][count][contacts...]
        val data = if (!encodedList.isNullOrEmpty()) {
            val ba = ByteArray(encodedList.sumOf { it.size } + 2)
            ba[0] = enabled
            ba[1] = encodedList.size.toByte()
            var pos = 2
            for (item in encodedList) {
                System.arraycopy(item, 0, ba, pos, item.size)
                pos += item.size
            }
            ba
        } else {
            byteArrayOf(enabled, 0)
        }
        return AbilityCommands.sendPacket(
            2,
            -41,
            data,
            connector
        )
    }

    override fun setContactsProgress(list: List<FcContacts>?): Observable<FcIndexProgress> {
        if (configFeature.deviceInfo.isUnSupportFeature(271)) {
            return Observable.error(FcUnSupportFeatureException())
        }
        // Feature 525 tells ContactsEncoder whether to split the packets.
        val needSplit = configFeature.deviceInfo.isSupportFeature(525)
        val packets = ContactsEncoder(list, needSplit).encode()
        val operation = PacketGroupSendOperation(packets)
        // Emits FcIndexProgress items as the packet group is sent.
        val target = connector.operation(operation)
        var delay = nextWriteTime - System.currentTimeMillis()
        if (delay > 2000L) {
            delay = 2000L
        }
        LogHolder.logger.log("setContacts delay:$delay")
        return (if (delay > 0) {
            Completable.timer(delay, TimeUnit.MILLISECONDS).andThen(target)
        } else {
            target
        }).doOnComplete {
            recordContactsProgressWrite(list)
        }
    }
}
