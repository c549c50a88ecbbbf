package service

/**
 * Device details the watch-info helpers read, looked up through AppRegistry.
 */
interface DeviceService {
    fun getModelPrefix(): String

    fun getWechatDeviceJson(): String
}
