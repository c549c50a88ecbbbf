package com.caldatro.lib_service.navigator

import android.content.Context

/**
 * init has an empty default body, so an implementer overrides it only when it needs the Context.
 */
interface INavigator {
    /**
     * 初始化导航器
     * @param context 上下文
     */
    fun init(context: Context) {}
}
