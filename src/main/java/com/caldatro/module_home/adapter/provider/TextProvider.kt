/*
 * Provides a plain text row whose layout is inflated but never bound; a tap shows a long toast
 * with the adapter position.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.brarivia.hayloufun.R

class TextProvider : BaseItemProvider<ProviderMultiEntity?>() {

    override val itemViewType: Int = 1
    override val layoutId: Int
        get() = R.layout.item_text_view

    /**
     * The inflated layout is left as it is for every item, including null ones.
     */
    override fun convert(holder: BaseViewHolder, item: ProviderMultiEntity?) {
    }


    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity?,
        position: Int
    ) {
        ToastUtils.showLong("Click: " + position)
    }

}
