package app.watch.firmware

import com.brarivia.protocol.data.MsgType

/**
 * Notification type codes of the watches that take the whole app list: each MsgType by its place
 * in MsgType's declaration order, counted from 1. SendMsgTask falls back to its own short table
 * when this gives 0 (no type).
 */
class MsgTypeMapper {
    fun mapMsgType(msgType: MsgType?): Int = if (msgType == null) 0 else msgType.ordinal + 1
}
