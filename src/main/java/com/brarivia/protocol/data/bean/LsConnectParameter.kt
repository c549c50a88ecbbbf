/*
 * Bundles connection parameters, all mutable, defaulting to type 1, connectType 0 and userId 0.
 */
package com.brarivia.protocol.data.bean

data class LsConnectParameter(
    var type: Int = 1, // 类型
    var connectType: Int = 0, // 绑定和连接类型
    var userId: Int = 0  // 用户id
)
