/*
 * Sport session states with their one-byte codes, plus a decoder from a raw code back to a state.
 */
package com.brarivia.protocol.data

enum class SportState(val state: Int) {
    /**
     * 停止
     */
    STOP(0x00),

    /**
     * 开始
     */
    START(0x11),

    /**
     * 暂停
     */
    PAUSE(0x22),

    /**
     * 继续
     */
    CONTINUE(0x33),

    /**
     * 更新
     */
    UPDATE(0x44)
}

/**
 * Unknown codes fall back to STOP, e.g. 0x55 returns STOP, so callers cannot tell a bad code from
 * a real stop.
 */
fun getSportState(state: Int): SportState {
    return when (state) {
        SportState.STOP.state -> SportState.STOP
        SportState.START.state -> SportState.START
        SportState.PAUSE.state -> SportState.PAUSE
        SportState.CONTINUE.state -> SportState.CONTINUE
        SportState.UPDATE.state -> SportState.UPDATE
        else -> SportState.STOP
    }
}
