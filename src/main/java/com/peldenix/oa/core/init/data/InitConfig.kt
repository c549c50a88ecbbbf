/*
 * Bundles channel, key and device settings, and appUuid and appChannel stay outside equality.
 */
package com.peldenix.oa.core.init.data

data class InitConfig(
    val channelId: String,
    val appKey: String,
    val deviceConfig: DeviceConfig
) {
    /** 应用唯一标识符 */
    var appUuid = ""

    /** 渠道名字 */
    var appChannel = ""
}
