/*
 * Collector that treats any emitted value as the end of a language sync; the value itself is
 * ignored. It clears the view model's syncing flag and stores the lowercased language under
 * haylou_watch_last_language.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.module_device.entity.LanguageBean
import com.caldatro.module_device.entity.SyncLangState
import com.caldatro.module_device.util.ext.CommonUtils
import kotlinx.coroutines.flow.FlowCollector
import rf.LogExporter
import java.util.Locale

/**
 * 切换语言同步消息流
 */
class LanguageSwitchCollector<T>(
    private val language: LanguageBean,
    private val viewModel: LanguageViewModel
) : FlowCollector<T> {

    override suspend fun emit(message: T) {

        LogExporter.writeLog("switchLanguage collect " + language, 4)
        viewModel.syncing = false
        // 后续操作，如存储语言信息等
        CommonUtils.putValue("haylou_watch_last_language", language.language.lowercase(Locale.getDefault()))
        // postValue, unlike setting value directly, may be called from whatever thread the flow is
        // collected on.
        viewModel.syncState.postValue(SyncLangState.SUCCESS)
    }
}
