/*
 * Declares the user-info service, which updates step, calorie, sport-time and distance targets
 * passed as strings.
 */
package com.caldatro.lib_service

import android.content.Context

interface IUserInfo : IProvider {

    override fun init(context: Context?)

    /**
     * 更新用户目标
     */
    fun updateTargetUserInfo(
        stepTarget:String,
        kcalTarget:String,
        sportTimeTarget:String,
        distanceTarget:String
    )
}
