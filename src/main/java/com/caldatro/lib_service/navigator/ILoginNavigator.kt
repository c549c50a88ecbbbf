/*
 * Builds the login and login guide Intents; loginActivity's source has no default, so it must be
 * passed, even as null.
 */
package com.caldatro.lib_service.navigator

import android.content.Intent

interface ILoginNavigator : INavigator {
    /**
     * 登录页面
     */
    fun loginActivity(source: Int?): Intent
    /**
     * 登录引导页面
     */
    fun loginGuideActivity(): Intent
}
