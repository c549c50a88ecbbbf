package app.listener

import protocol.PbApi

/** Receives what the frame parser makes of the watch's bytes: whole commands, raw data, errors. */
interface DataListener {
    fun onCommandReceived(commandId: Int, payload: ByteArray, frame: PbApi.hl_cmds)

    fun onRawData(data: ByteArray)

    fun onError(throwable: Throwable)
}
