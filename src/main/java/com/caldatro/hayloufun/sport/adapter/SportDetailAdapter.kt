/*
 * Binds each SportDetailItemBean to one row by writing its value and text into two TextViews. The
 * constructor defaults allow creating the adapter with no layout or list.
 */
package com.caldatro.hayloufun.sport.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.hayloufun.sport.bean.SportDetailItemBean
import com.brarivia.hayloufun.R

class SportDetailAdapter @JvmOverloads constructor(
    layoutResId: Int = 0,
    dataList: MutableList<SportDetailItemBean>? = null
) : BaseQuickAdapter<SportDetailItemBean, BaseViewHolder>(layoutResId, dataList) {
    override fun convert(helper: BaseViewHolder, item: SportDetailItemBean) {
        helper.setText(R.id.tv_sport_value, item.value)
            .setText(R.id.tv_sport_text, item.text)
    }
}
