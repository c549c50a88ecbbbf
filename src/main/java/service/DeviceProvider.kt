package service

/**
 * The device module as the home screen sees it, looked up through AppRegistry.
 */
interface DeviceProvider {

    /** Model name of the bound watch, "" when unknown. */
    fun getDeviceModel(): String

    /** Code of the bound watch ("TYPE_PID" in hex), "" when unknown. */
    fun getDeviceCode(): String

    /** Called before the home screen asks the watch for its health data. */
    fun prepareSync()
}
