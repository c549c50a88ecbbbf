// Stand-in for the FitCloud SDK's group packet encoders (com.pritezo.fitcloud.sdk.v2.protocol.group,
// vendor SDK, not served; the watch is a device): a list is sent as a group of packets, one
// GroupPacketHolder each. Own layout, as AuthPacketFactory's: every packet's data starts with its index
// and the group's packet count (an empty list is one packet with count 0), numbers are big-endian,
// times 4 bytes of Unix seconds, floats their 4 IEEE bytes, strings UTF-8 with a length byte before them.
package com.pritezo.fitcloud.sdk.v2.protocol.group

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.settings.FcContacts
import com.pritezo.fitcloud.sdk.v2.model.special.FcPhotovoltaicStation
import com.pritezo.fitcloud.sdk.v2.model.special.cricket.FcCricketLiveMatch
import com.pritezo.fitcloud.sdk.v2.model.special.cricket.FcCricketMatchResult
import com.pritezo.fitcloud.sdk.v2.model.special.cricket.FcCricketUpcomingMatch
import com.pritezo.wearkit.base.utils.BytesUtil
import java.io.ByteArrayOutputStream

/** One packet of a group: index counts 1 per packet, count is the group's size (for progress). */
class GroupPacketHolder(val packet: FcProtocolPacket, val index: Int, val count: Int)

/** Cuts items into packets of at most perPacket items under one command and key. */
abstract class GroupEncoder<T>(private val list: List<T>?, private val cmd: Byte, private val key: Byte) {
    protected open val perPacket: Int = 1

    protected abstract fun ByteArrayOutputStream.put(item: T)

    fun encode(): List<GroupPacketHolder> {
        val parts = (list ?: emptyList()).chunked(maxOf(1, perPacket)).ifEmpty { listOf(emptyList()) }
        return parts.mapIndexed { index, part ->
            val out = ByteArrayOutputStream()
            out.write(index)
            out.write(if (list.isNullOrEmpty()) 0 else parts.size)
            out.write(part.size)
            part.forEach { out.put(it) }
            GroupPacketHolder(FcProtocolPacket(cmd, key, out.toByteArray()), 1, parts.size)
        }
    }

    protected fun ByteArrayOutputStream.int(value: Int, size: Int = 4) =
        write(BytesUtil.int2Bytes(value, true), 4 - size, size)

    protected fun ByteArrayOutputStream.time(millis: Long) = int((millis / 1000).toInt())

    protected fun ByteArrayOutputStream.float(value: Float) = write(BytesUtil.float2Bytes(value))

    protected fun ByteArrayOutputStream.string(s: String?, max: Int = 64) {
        val b = (s ?: "").toByteArray(Charsets.UTF_8).let { it.copyOf(minOf(it.size, max)) }
        write(b.size)
        write(b)
    }
}

/** Contacts (name, number); ten a packet when the watch takes them split, else all in one. */
class ContactsEncoder(list: List<FcContacts>?, needSplit: Boolean) : GroupEncoder<FcContacts>(list, 2, 0x55) {
    override val perPacket = if (needSplit) 10 else (list?.size ?: 1)

    override fun ByteArrayOutputStream.put(item: FcContacts) {
        string(item.name, 32)
        string(item.number, 20)
    }
}

class PhotovoltaicStationEncoder(list: List<FcPhotovoltaicStation>?) :
    GroupEncoder<FcPhotovoltaicStation>(list, 7, 0x20) {
    override fun ByteArrayOutputStream.put(item: FcPhotovoltaicStation) {
        write((if (item.hasData) 1 else 0) or (if (item.isValid) 2 else 0) or (if (item.isFault) 4 else 0))
        float(item.todayPowerGeneration)
        float(item.totalPowerGeneration)
        int(item.equivalentPlantTrees)
        time(item.updateTime)
        string(item.masterName)
        string(item.stationName)
    }
}

class CricketUpcomingMatchEncoder(list: List<FcCricketUpcomingMatch>?) :
    GroupEncoder<FcCricketUpcomingMatch>(list, 7, 0x22) {
    override fun ByteArrayOutputStream.put(item: FcCricketUpcomingMatch) = upcoming(item)

    internal fun ByteArrayOutputStream.upcoming(item: FcCricketUpcomingMatch) {
        write(BytesUtil.long2Bytes(item.matchId, true))
        string(item.matchName)
        time(item.matchTime)
        int(item.team1Id)
        int(item.team2Id)
    }
}

class CricketMatchResultEncoder(list: List<FcCricketMatchResult>?) :
    GroupEncoder<FcCricketMatchResult>(list, 7, 0x23) {
    override fun ByteArrayOutputStream.put(item: FcCricketMatchResult) = result(item)

    internal fun ByteArrayOutputStream.result(item: FcCricketMatchResult) {
        write(BytesUtil.long2Bytes(item.matchId, true))
        string(item.matchName)
        time(item.matchTime)
        int(item.team1Id)
        int(item.team2Id)
        for (v in intArrayOf(item.team1Runs, item.team1Wickets, item.team1Overs, item.team1Balls,
                item.team2Runs, item.team2Wickets, item.team2Overs, item.team2Balls)) int(v, 2)
    }
}

class CricketLiveMatchEncoder(list: List<FcCricketLiveMatch>?) :
    GroupEncoder<FcCricketLiveMatch>(list, 7, 0x21) {
    private val results = CricketMatchResultEncoder(null)

    override fun ByteArrayOutputStream.put(item: FcCricketLiveMatch) {
        with(results) { result(item) }
        int(item.innings, 1)
        string(item.batsman1Name)
        int(item.batsman1Runs, 2)
        int(item.batsman1Balls, 2)
        string(item.batsman2Name)
        int(item.batsman2Runs, 2)
        int(item.batsman2Balls, 2)
        string(item.bowlerName)
        for (v in intArrayOf(item.bowlerOvers, item.bowlerBalls, item.bowlerRuns, item.bowlerWickets)) int(v, 2)
        float(item.crr)
        float(item.rrr)
    }
}
