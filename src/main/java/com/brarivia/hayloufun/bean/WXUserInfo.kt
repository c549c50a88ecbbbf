package com.brarivia.hayloufun.bean

/** The WeChat user a login hands back: name, avatar, sex and the union id the server logs in with. */
data class WXUserInfo(
    val nickname: String? = null,
    val headimgurl: String? = null,
    val sex: Int = 0,
    val unionid: String = ""
)
