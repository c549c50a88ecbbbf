/*
 * Declares the page-lifecycle analytics hooks a registered provider must implement. Each hook
 * takes the current Activity and a package name, and the stay-duration hook also takes entry and
 * exit timestamps.
 */
package com.caldatro.lib_service

import android.app.Activity

interface IAnalyticsProvider : IProvider {
    /**
     * 开始执行器开始
     */
    fun onPageStart(
        context: Activity,
        packageName: String
    )

    /**
     * 停止执行器结束
     */
    fun onPageEnd(
        context: Activity,
        packageName: String
    )

    /**
     * 暂停执行器
     */
    fun onPagePause(
        context: Activity,
        packageName: String
    )

    /**
     * 彰显执行器
     */
    fun onPageResume(
        context: Activity,
        packageName: String
    )

    /**
     * 停留时间执行器
     */
    fun onPageStayDuration(
        context: Activity,
        packageName: String,
        enterTime: Long,
        exitTime: Long
    )
}
