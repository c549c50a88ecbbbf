/*
 * An event reporting whether WeChat login succeeded, with a non-null wxUser required even on
 * failure.
 */
package com.caldatro.module_login.bean

import com.brarivia.hayloufun.bean.WXUserInfo

class WeChatLoginEvent(val isSuccess: Boolean, val wxUser: WXUserInfo)
