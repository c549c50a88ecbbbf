package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcUnSupportFeatureException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.ability.base.AbilityCommands
import com.pritezo.fitcloud.sdk.internal.adapter.FcGroupNoResponseOperation
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.sendNoResponse
import com.pritezo.fitcloud.sdk.internal.sendSingleResponse
import com.pritezo.fitcloud.sdk.v2.model.config.isUnSupportFeature
import com.pritezo.fitcloud.sdk.v2.model.special.FcPeripheralData
import com.pritezo.fitcloud.sdk.v2.model.special.FcPeripheralRequest
import com.pritezo.fitcloud.sdk.v2.model.special.FcPeripheralResponse
import com.pritezo.fitcloud.sdk.v2.model.special.FcPhotovoltaicStation
import com.pritezo.fitcloud.sdk.v2.model.special.cricket.FcCricketLiveMatch
import com.pritezo.fitcloud.sdk.v2.model.special.cricket.FcCricketMatchResult
import com.pritezo.fitcloud.sdk.v2.model.special.cricket.FcCricketUpcomingMatch
import com.pritezo.fitcloud.sdk.v2.operation.SetEmergencyContactsOperation
import com.pritezo.fitcloud.sdk.v2.operation.UserData
import com.pritezo.fitcloud.sdk.v2.protocol.group.CricketLiveMatchEncoder
import com.pritezo.fitcloud.sdk.v2.protocol.group.CricketMatchResultEncoder
import com.pritezo.fitcloud.sdk.v2.protocol.group.CricketUpcomingMatchEncoder
import com.pritezo.fitcloud.sdk.v2.protocol.group.PhotovoltaicStationEncoder
import com.pritezo.wearkit.base.utils.BytesUtil

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.nio.charset.StandardCharsets

import org.json.JSONException
import org.json.JSONObject

/**
 * @suppress
 */
internal class SpecialFeatureImpl(
    private val connector: FcConnectorImpl,
    private val configFeature: FcConfigFeature
) : FcSpecialFeature {

    override fun setGgUserInfo(json: String): Single<Int> {
        return try {
            val jsonObject = JSONObject(json)
            val name: String? = jsonObject.getString("name")
            val eorgName: String? = jsonObject.getString("eorgName")
            var bsName: ByteArray? = null
            var bsEorgName: ByteArray? = null
            if (!name.isNullOrEmpty()) {
                bsName = name.toByteArray(charset = StandardCharsets.UTF_8)
            }
            if (!eorgName.isNullOrEmpty()) {
                bsEorgName = eorgName.toByteArray(charset = StandardCharsets.UTF_8)
            }
            val nameLength = bsName?.size ?: 0
            val eorgNameLength = bsEorgName?.size ?: 0
            val keyData = ByteArray(2 + nameLength + eorgNameLength)

            keyData[0] = nameLength.toByte()
            keyData[1] = eorgNameLength.toByte()
            if (bsName != null && nameLength > 0) {
                System.arraycopy(bsName, 0, keyData, 2, nameLength)
            }
            if (bsEorgName != null && eorgNameLength > 0) {
                System.arraycopy(bsEorgName, 0, keyData, 2 + nameLength, eorgNameLength)
            }
            connector.sendSingleResponse(
                FcProtocolPacket(8.toByte(), 1.toByte(), keyData),
                FcProtocolPacket(8.toByte(), 2.toByte())
            ).map(PacketToUnsignedByte)
        } catch (e: JSONException) {
            Single.error(e)
        }
    }

    override fun setGgUserData(json: String): Single<Int> {
        return try {
            val jsonObject = JSONObject(json)
            val gpsTips: String? = jsonObject.getString("title")
            val msg: String? = jsonObject.getString("msg")
            val JSONArray = jsonObject.getJSONArray("")
            val arrayList = ArrayList<UserData.CusQrd>(JSONArray.length())
            for (i in 0 until JSONArray.length()) {
                val obj = JSONArray.getJSONObject(i)
                val tagUrl = obj.getString("tagUrl")
                val tagTitle = obj.getString("tagTitle")
                if (!tagUrl.isNullOrEmpty() || !tagTitle.isNullOrEmpty()) {
                    arrayList.add(UserData.CusQrd(tagUrl = tagUrl, tagTitle = tagTitle))
                }
            }
            val userData = UserData(gpsTips, msg, arrayList)
            connector.operation(SetEmergencyContactsOperation(userData)).singleOrError()
        } catch (e: JSONException) {
            Single.error(e)
        }
    }

    override fun getDeviceSnInfo(): Single<String> {
        return connector.sendSingleResponse(
            FcProtocolPacket(2.toByte(), (-35).toByte()),
            FcProtocolPacket(2.toByte(), (-34).toByte())
        ).map(PacketToDeviceSnString)
    }

    override fun getCaldaTroVersion(): Single<String> {
        return connector.sendSingleResponse(
            FcProtocolPacket(2.toByte(), (-43).toByte()),
            FcProtocolPacket(2.toByte(), (-42).toByte())
        ).map(PacketToVersionString)
    }

    override fun setPhotovoltaicStations(list: List<FcPhotovoltaicStation>?): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(512)) {
            return Completable.error(FcUnSupportFeatureException())
        }
        return connector.operation(
            FcGroupNoResponseOperation(PhotovoltaicStationEncoder(list).encode().map { it.packet })
        ).ignoreElements()
    }

    override fun setPeripheralData(data: FcPeripheralData): Completable {
        return connector.sendNoResponse(
            FcProtocolPacket(7.toByte(), 10.toByte(), data.toBytes())
        )
    }

    override fun observerPeripheralRequest(): Observable<FcPeripheralRequest> {
        return connector.getMessageSubjectObservable()
            .filter(PeripheralRequestFilter)
            .map(PeripheralRequestExtractor)
    }

    override fun setPeripheralResponse(response: FcPeripheralResponse): Completable {
        return connector.sendNoResponse(
            FcProtocolPacket(
                7.toByte(), 9.toByte(),
                byteArrayOf(response.responseType.toByte())
            )
        )
    }

    override fun setCustomAdvertising(values: ByteArray): Completable {
        require(values.size == 6) { "values must be length 6" }
        return AbilityCommands.sendPacket(2.toByte(), 93.toByte(), values, connector)
    }

    override fun setCricketLiveMatches(list: List<FcCricketLiveMatch>?): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(514)) {
            return Completable.error(FcUnSupportFeatureException())
        }
        return connector.operation(
            FcGroupNoResponseOperation(CricketLiveMatchEncoder(list).encode().map { it.packet })
        ).ignoreElements()
    }

    override fun setCricketUpcomingMatches(list: List<FcCricketUpcomingMatch>?): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(514)) {
            return Completable.error(FcUnSupportFeatureException())
        }
        return connector.operation(
            FcGroupNoResponseOperation(
                CricketUpcomingMatchEncoder(
                    list
                ).encode().map { it.packet })
        ).ignoreElements()
    }

    override fun setCricketMatchesResults(list: List<FcCricketMatchResult>?): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(514)) {
            return Completable.error(FcUnSupportFeatureException())
        }
        return connector.operation(
            FcGroupNoResponseOperation(
                CricketMatchResultEncoder(
                    list
                ).encode().map { it.packet })
        ).ignoreElements()
    }

    override fun setCricketMatchesOrders(list: List<Long>?): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(514)) {
            return Completable.error(FcUnSupportFeatureException())
        }
        // Two match ids, each followed by its order position (1 and 2)
        val keyData = ByteArray(0x12)

        val orderIDs = list?.getOrNull(0) ?: 0L
        BytesUtil.long2Bytes(orderIDs, true).copyInto(keyData, 0, 0, 8)
        keyData[8] = 0x1

        val longVal = list?.getOrNull(1) ?: 0L
        BytesUtil.long2Bytes(longVal, true).copyInto(keyData, 9, 0, 8)
        keyData[17] = 0x2

        return AbilityCommands.sendPacket(2.toByte(), (-72).toByte(), keyData, connector)
    }

    override fun setVibration(
        enable: Boolean,
        value: Int
    ): Completable {
        return AbilityCommands.sendPacket(
            2.toByte(),
            (-118).toByte(),
            byteArrayOf(),
            connector
        )
    }

    override fun deleteNotification(
        enable: Boolean,
        value: Int
    ): Completable {
       return AbilityCommands.sendPacket(
            2.toByte(),
            (-117).toByte(),
            byteArrayOf(),
            connector
        )
    }

    override fun dismissNotification(): Completable {
        return connector.sendNoResponse(
            FcProtocolPacket(
                2.toByte(), (-116).toByte()
            )
        )
    }
}
