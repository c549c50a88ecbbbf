package com.caldatro.haylou.ui.setting.data

/**
 * One entry of the background-run guide: its title, text and the thumbnails and full-size images
 * of its pictures (same order).
 */
class RunBgSettingData {
    var itemTitle: String? = null
    var itemContent: String? = null
    var thumbnail: List<String>? = null
    var bigImage: List<String>? = null
}
