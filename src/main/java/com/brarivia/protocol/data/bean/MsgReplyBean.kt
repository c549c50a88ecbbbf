package com.brarivia.protocol.data.bean

/**
 * <pre>
 * desc   : 表的回复消息
 * </pre>
 */
data class MsgReplyBean(
    val msgId: String,// 消息id
    val phoneNumber: String, // 电话号
    val content: String // 消息内容
)
