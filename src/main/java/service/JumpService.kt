package service

/**
 * Holds the page the home screen is to open once (e.g. from a notification), looked up through
 * AppRegistry.
 */
interface JumpService {
    fun getJumpPage(): String?

    fun setJumpPage(page: String)
}
