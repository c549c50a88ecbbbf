/*
 * Builds a two-level list for picking sport types. It registers a full-span head provider and a
 * content provider built with the view model, and it tells nodes apart by their class.
 */
package com.caldatro.hayloufun.sport.adapter.section

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.caldatro.hayloufun.sport.bean.section.SportTypeAddItem
import com.caldatro.hayloufun.sport.bean.section.SportTypeAddRoot
import sport.typeadd.provider.SportTypeAddContentProvider
import sport.typeadd.provider.SportTypeAddHeadProvider
import com.caldatro.hayloufun.sport.viewmodel.SportTypePushViewModel

class SportTypePushAdapter(viewModel: SportTypePushViewModel) : BaseNodeAdapter() {

    /**
     * Kept as a property so the content provider can still be reached after construction.
     */
    val typeProvider: SportTypeAddContentProvider

    init {
        typeProvider = SportTypeAddContentProvider(viewModel)
        addFullSpanNodeProvider(SportTypeAddHeadProvider())
        addNodeProvider(typeProvider)
    }


    /**
     * Type 0 marks a SportTypeAddRoot, 1 a SportTypeAddItem, and -1 any other node.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        if (node is SportTypeAddRoot) {
            return 0
        } else if (node is SportTypeAddItem){
            return 1
        }
        return -1 //正常不会出现错误
    }


}
