/*
 * Builds Intents for third-party login, personal info and target settings; mineTarget's title and
 * showWeight default to null.
 */
package com.caldatro.lib_service.navigator

import android.content.Intent

interface IMineNavigator : INavigator {
    /**
     * 第三方登录
     */
    fun thirdWxActivity(): Intent
    /**
     * 个人信息
     */
    fun personalInfo(): Intent
    /**
     * 目标设置
     */
    fun mineTarget(title: String? = null, showWeight: Boolean? = null): Intent


}
