/*
 * Registers an analytics provider under an ARouter path that forwards engine setup and each page
 * lifecycle event (start, end, resume, pause, stay duration) unchanged to the engine held by
 * StatisticsManager. The engine is looked up again on every call, and each call does nothing while
 * that lookup returns null.
 */
package com.caldatro.hayloufun.impl

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.lib_service.IAnalyticsProvider
import statistics.StatisticsManager

@Route(path = "/Analytics/service")
class AnalyticsImpl : IAnalyticsProvider{

    override fun init(context: Context?) {
        // A null context skips engine setup entirely.
        context?.let {
            StatisticsManager.getInstance().getEngine()?.initEngine(it)
        }
    }

    override fun onPageStart(context: Activity, packageName: String) {
        StatisticsManager.getInstance().getEngine()?.onPageStart(context,packageName)
    }

    override fun onPageEnd(context: Activity, packageName: String) {
        StatisticsManager.getInstance().getEngine()?.onPageEnd(context,packageName)
    }

    override fun onPageResume(context: Activity, packageName: String) {
        StatisticsManager.getInstance().getEngine()?.onPageResume(context,packageName)
    }

    override fun onPagePause(context: Activity, packageName: String) {
        StatisticsManager.getInstance().getEngine()?.onPagePause(context,packageName)
    }

    override fun onPageStayDuration(
        context: Activity,
        packageName: String,
        enterTime: Long,
        exitTime: Long
    ) {
        // Both timestamps are passed through as given; no duration is computed here.
        StatisticsManager.getInstance().getEngine()?.onPageStayDuration(context, packageName, enterTime, exitTime)
    }

}
