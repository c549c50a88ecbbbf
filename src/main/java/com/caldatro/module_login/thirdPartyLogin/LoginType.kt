/*
 * String keys naming each login flow and verification-code flow, held as constants on an otherwise
 * empty interface.
 */
package com.caldatro.module_login.thirdPartyLogin

interface LoginType {
    companion object {
        const val QQ = "QQ"
        const val TWITTER = "TWITTER"
        const val FACEBOOK = "FACEBOOK"
        const val WECHAT = "WECHAT"
        /**
         * The value is "MAIL", not "EMAIL", and the SMS_ constants likewise drop that prefix from
         * their values.
         */
        const val EMAIL = "MAIL"
        const val PHONE = "PHONE"
        const val SMS_REG_PHONE = "REG_PHONE"
        const val SMS_REG_MAIL = "REG_MAIL"
         const val SMS_CHANGE_PHONE = "CHANGE_PHONE"
        const val SMS_CHANGE_MAIL = "CHANGE_MAIL"
        const val SMS_FORGET_PHONE = "FORGET_PHONE"
        const val SMS_FORGET_MAIL = "FORGET_MAIL"
    }
}
