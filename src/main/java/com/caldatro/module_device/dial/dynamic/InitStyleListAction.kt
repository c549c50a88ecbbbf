/*
 * Loads the helper's assets, keeps only the StyleConfig entries, posts them and applies the first
 * style's background and widget config. With no dialHelper nothing is posted.
 */
package com.caldatro.module_device.dial.dynamic

import com.caldatro.haylou.app.HyApplication

class InitStyleListAction(private val model: DiyDynamicViewModel) {
    suspend fun run() {
        val styles = model.dialHelper?.collectAssets(HyApplication.getContext())?.filterIsInstance<StyleConfig>()
        styles?.also {
            model.styleList.postValue(it)
        }

        styles?.firstOrNull()?.let {
            val config = it.config
            model.updateBackground(config.dialPlateBg)
            model.updateOtherConfig(config)
        }
    }
}
