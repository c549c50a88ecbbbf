package com.brarivia.protocol.data.bean

/**
 * Description:
 * <br/>
 *  已绑定设备
 *
 */
data class UserDeviceBean(
    val id: String = "",
    val userId: String = "",
    val deviceId: String = "",
    val deviceCode: String = "",
    val createTime: String = "",
    val updateTime: String = "",
    val bindNumber: String = "",
    val appId: String = "",
    val oemId: String = "",
    val versionBranch: String = "",
    val countryCode: String = "",
    val deviceBigImageUrl: String = "",
    val deviceSmallImageUrl: String = "",
    val status: Int = 0,
    val deviceName: String = "",
    val mac: String = "",
    val pid: Int = 0,
    val type: Int = 0,

    ) {

}
