/*
 * Shows each symptom category as a title over a four-column grid of its child symptoms. Every bind
 * builds a new grid layout manager and child adapter. Taps in the grid go to SymptomItemHandler,
 * together with the category, the child adapter and this outer adapter.
 */
package com.caldatro.module_home.adapter

import actions.SymptomItemHandler
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.utils.GridSpacingItemDecoration
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_home.bean.WomanSymptomBean
import com.brarivia.hayloufun.R

class WomanSymptomsListAdapter : BaseQuickAdapter<Any?, BaseViewHolder> {
    constructor() : super(0)
    constructor(layoutResId: Int, data: MutableList<Any?>?) : super(layoutResId, data)

    override fun convert(holder: BaseViewHolder, any: Any?) {
        // Every entry must be a WomanSymptomBean, because any other type makes this cast throw.
        val item = any as WomanSymptomBean
        val itemMenstrual: TextView = holder.getView(R.id.tvTitle)
        itemMenstrual.text = item.symptomName
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val gridLayout = GridLayoutManager(context, 4)
        // A recycled holder keeps its decoration, so the spacing is added only once
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    dpIntToPx(5).toInt()
                )
            )
        }
        recyclerView.layoutManager = gridLayout
        val adapter = WomanSymptomsItemAdapter(
            R.layout.item_woman_symptoms,
            item.children.toMutableList()
        )
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(SymptomItemHandler(item, adapter, 2, this))
    }
}
