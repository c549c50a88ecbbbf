/*
 * Shows sport records grouped by date. Each outer item is a SportRecordInfo: its date fills a
 * header, and its child records feed a nested vertical RecyclerView. Clicks on nested rows go
 * through SportRecordItemClickListener back to onSportClickListener. Because that listener is
 * lateinit, it must be assigned before any row is clicked.
 */
package com.caldatro.hayloufun.sport.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.hayloufun.sport.bean.SportRecordInfo
import com.caldatro.lib_service.bean.SportRecordUiModel
import com.brarivia.hayloufun.R

class SportRecordAdapter @JvmOverloads constructor(
    layoutResId: Int = 0,
    dataList: MutableList<Any>? = null
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, dataList) {
    lateinit var onSportClickListener: OnSportClickListener

    interface OnSportClickListener {
        fun onSportClick(
            adapter: BaseQuickAdapter<*, *>, position: Int, info: SportRecordInfo,
            item: SportRecordUiModel,
        )
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items are typed Any but must be SportRecordInfo; any other type throws
        // ClassCastException.
        item as SportRecordInfo
        helper.setText(R.id.tv_date, item.date)

        val rv = helper.getView<RecyclerView>(R.id.rv_record_item)
        val childDatas = item.sportChildDatas

        rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.VERTICAL, false)
        val adapter = SportRecordItemAdapter(
            R.layout.sports_item_sport_record_item,
            childDatas as MutableList<Any>?
        )
        adapter.setOnItemClickListener(SportRecordItemClickListener(this, item, childDatas))
        rv.adapter = adapter
    }
}
