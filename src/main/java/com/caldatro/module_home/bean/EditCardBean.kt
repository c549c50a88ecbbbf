/*
 * Describes one entry of a multi-type list for the BaseRecyclerViewAdapterHelper library: itemType
 * picks the layout (home title, hidden title, blank placeholder or card), subItemType groups the
 * entry, spanSize sets how many grid shares it takes, and content is the text shown.
 */
package com.caldatro.module_home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class EditCardBean(itemType: Int, subItemType: Int, spanSize: Int, content: String) :
    MultiItemEntity {
    /**
     * 根据不同的itemType 进行Layout的展示
     */
    override var itemType: Int = itemType
        /**
         * Only this class can change the layout type, so it stays as given at construction.
         */
        private set

    /**
     * 卡片或标题所属的类型
     */
    val subItemType = subItemType

    /**
     * 卡片或标题占用的份数
     */
    var spanSize = spanSize

    /**
     * 用于标记卡片唯一性
     */
    var itemId: Int = -1

    /**
     * 展示的文字
     */
    var content = content

    /**
     * Use this constructor when the entry needs a unique id; the primary constructor leaves itemId
     * at -1.
     */
    constructor(
        itemType: Int,
        subItemType: Int,
        spanSize: Int,
        itemId: Int,
        content: String
    ) : this(itemType, subItemType, spanSize, content) {
        this.itemId = itemId
    }

    companion object {
        /**
         * 首页的标题栏
         */
        const val TITLE_HOME = 1

        /**
         * 已隐藏的标题栏
         */
        const val TITLE_HIDE = 2

        /**
         * 空白占位
         */
        const val EMPTY = 3

        /**
         * 正常展示的卡片
         */
        const val CARD = 4
        
        /**
         * 1份大小的卡片
         */
        const val CARD_1_SIZE = 1;
        
        /**
         * 2份大小的卡片
         */
        const val CARD_2_SIZE = 2;

        /**
         * 首页标题默认占2份大小
         */
        const val TITLE_SIZE = 2;

        /**
         * 空白占位默认占2份大小
         */
        const val EMPTY_SIZE = 2;
    }

    /**
     * itemId is left out, so two entries differing only by id print the same text.
     */
    override fun toString(): String {
        return "EditCardBean(itemType=$itemType, subItemType=$subItemType, spanSize=$spanSize, content=$content)"
    }
}
