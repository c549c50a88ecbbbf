package constants

/**
 * Watch connection states in order: every state at or beyond [CONNECTED] counts as connected.
 */
object ConnectStates {
    const val CONNECTED = 2
}
