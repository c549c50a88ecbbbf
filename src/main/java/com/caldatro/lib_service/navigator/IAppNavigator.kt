/*
 * Builds Intents for the launch, home and AI report screens. Nullable defaulted arguments may be
 * left out, and callers start the returned Intent.
 */
package com.caldatro.lib_service.navigator

import android.content.Intent

interface IAppNavigator : INavigator {
    /**
     * 启动页
     */
    fun launchActivity(): Intent
    /**
     * 首页
     */
    fun mainActivity( selectTab: Int? = null,  adWebUrl: String? = null, flags: Int? = null): Intent

    /**
     * AI报告详情
     */
    fun aiHealthAnalysisActivity(recordTime: Long? = null): Intent
}
