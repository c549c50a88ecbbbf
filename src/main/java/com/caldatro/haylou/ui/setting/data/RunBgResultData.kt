/*
 * Response model for the run-background settings list: an optional list of items, each with a key,
 * content, type and optional images that pair a thumbnail URL with its original.
 */
package com.caldatro.haylou.ui.setting.data

import com.caldatro.haylou.base.BaseResult

class RunBgResultData : BaseResult() {

    var data: Data? = null
        private set

    data class Data(
        val items: List<Item>?
    )

    data class Item(
        val itemKey: String,
        val itemContent: String,
        val itemType: String,
        val itemImage: List<ItemImage>? = null
    )

    data class ItemImage(
        //缩略图
        val thumbnailImage: String,
        //原图
        val originalImage: String,
        //是否为缩略图
        val isThumbnail: Int
    )
}
