package constants

/**
 * Watch connection states in order: every state at or beyond [CONNECTED] counts as connected. The
 * states are BleStateCodes' codes, whose connected group starts at 0x44000 (stateCode4).
 */
object ConnectStates {
    const val CONNECTED = 0x44000
}
