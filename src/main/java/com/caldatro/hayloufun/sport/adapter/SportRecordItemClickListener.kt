/*
 * Forwards a click on a nested record row to the owning adapter's onSportClickListener, adding the
 * date group and the record at that position. The position indexes childDatas, so it must line up
 * with the nested adapter's list.
 */
package com.caldatro.hayloufun.sport.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.caldatro.hayloufun.sport.bean.SportRecordInfo
import com.caldatro.lib_service.bean.SportRecordUiModel
import java.util.ArrayList

class SportRecordItemClickListener(val owner: SportRecordAdapter, val info: SportRecordInfo, val childDatas: ArrayList<SportRecordUiModel>):
    OnItemClickListener {
        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            owner.onSportClickListener.onSportClick(adapter, position, info,
                childDatas[position])
        }
    }
