/*
 * Holds a quick-reply text and its type; only type 1 counts as custom, so the default 0 does not.
 */
package com.brarivia.protocol.data.bean

import java.io.Serializable

data class QuickReplyBean(
    var content: String, // 内容
    val type: Int = 0,
) :Serializable{
   //是否为自定义类型
    fun isCustom(): Boolean {
        return type == 1
    }

}
