/*
 * Declares third-party login. initParams takes an Activity and a ThirdLoginCallback, and the
 * installation checks and per-platform login calls each return a value. onActivityResult forwards
 * activity results, and qqLogout and release end use.
 */
package com.caldatro.lib_service

import android.app.Activity
import android.content.Intent

interface IThirdLoginService : IProvider {

    fun initParams(activity: Activity, thirdLoginCallback: ThirdLoginCallback)

    //======================================================== 微信登录

    fun isWechatInstalled(): Boolean

    fun loginByWechat():String

    //======================================================== QQ登录

    fun loginByQQ():String

    fun qqLogout()

    fun isGoogleInstalled():Boolean

    //======================================================== Facebook登录

    fun loginByFaceBook():String

    //======================================================== Twitter登录

    fun loginByTwitter():String

    //======================================================== 回调

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun release()
}
