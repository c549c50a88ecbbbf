package com.caldatro.lib_service

/** The third-party account a login or account binding went through. */
enum class ThirdLoginType {
    WECHAT, QQ, FACEBOOK, TWITTER
}
