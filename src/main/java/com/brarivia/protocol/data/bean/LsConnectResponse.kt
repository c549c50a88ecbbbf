package com.brarivia.protocol.data.bean

/**
 * 响应
 */
data class LsConnectResponse(var errorCode: Int = 0,// 响应码
                             var sceneCode: Int = 0 // 场景码
)
