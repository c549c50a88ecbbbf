/*
 * Translates app notification types into the watch SDK's package codes, and any type not listed
 * becomes 255.
 */
package com.caldatro.haylou.service.watch.fitcloud.data.ext

import com.brarivia.protocol.data.MsgType

//传入设备需要的消息类型
fun MsgType.parse2FcPackage(): Int=when(this){
    // These codes are fixed numbers, and 2 and 11 are never produced by this mapping.
    MsgType.CALL_IN->1
    MsgType.CALL_REJECT->3
    MsgType.SMS->4
    MsgType.QQ->5
    MsgType.WECHAT->6
    MsgType.FACEBOOK->7
    MsgType.TWITTER->8
    MsgType.LINKED_IN->9
    MsgType.INSTAGRAM->10
    MsgType.WHATSAPP->12
    MsgType.LINE->13
    MsgType.MESSENGER->14
    MsgType.KAKAO_TALK->15
    MsgType.SKYPE->16
    MsgType.GMAIL->17
    MsgType.TELEGRAM->18
    MsgType.VIBER->19
    MsgType.CALENDAR->20
    MsgType.SNAPCHAT->21
    else->255
}
