/*
 * Lists feedback questions in a RecyclerView, with each row showing its title and a nested list of
 * answer options built by FeedbackItemAdapter. Answers are kept per questionKey in qaListMap, and
 * each question's nested adapter is recorded in itemAdapters, so both lateinit maps must be
 * assigned before the first row is bound.
 */
package com.brivenor.module_mine.adapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivenor.module_mine.bean.FeedbackInfo
import com.brivenor.module_mine.bean.FeedbackUploadBean
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show

import resources.R

class FeedbackAdapter protected constructor() :
    BaseQuickAdapter<FeedbackInfo, BaseViewHolder>(0) {


    /**
     * Keyed by questionKey. Every bind replaces the entry with a newly created adapter.
     */
    lateinit var itemAdapters: HashMap<String, FeedbackItemAdapter> //每个item的adapter

    lateinit var qaListMap: HashMap<String, FeedbackUploadBean.QaListBean> //每个item 的answer
    public override fun convert(holder: BaseViewHolder, item: FeedbackInfo) {
        holder.setText(R.id.tv_title, item.question)
        if (item.questionKey == "PERMISSION_ENABLED"||item.questionKey == "QUESTIONS_COMMENTS") {
            holder.getView<View>(R.id.iv).show()
        }else{
            holder.getView<View>(R.id.iv).hide()
        }

        // Creates the answer holder only once per questionKey, so answers survive the row being
        // recycled and rebound.
        if (qaListMap[item.questionKey] == null) {
            qaListMap[item.questionKey] = FeedbackUploadBean.QaListBean().apply { questionKey = item.questionKey }
        }
        bindAnswerOptions(holder, item, qaListMap[item.questionKey])
    }




    fun bindAnswerOptions(holder: BaseViewHolder, item: FeedbackInfo, qaListBean: FeedbackUploadBean.QaListBean?) {
        val items = item.answerOptions

        val feedbackItemAdapter = FeedbackItemAdapter(items, qaListBean)
        val rvFinish = holder.getView<RecyclerView>(R.id.rv_item_content)
        val mLis: RecyclerView.LayoutManager = LinearLayoutManager(rvFinish.context, RecyclerView.VERTICAL, false)
        rvFinish.layoutManager = mLis
        rvFinish.adapter = feedbackItemAdapter
        // When called from convert, the bean is never null because convert has just stored it. A
        // null bean would file the adapter under the empty-string key.
        itemAdapters[qaListBean?.questionKey ?: ""] = feedbackItemAdapter
    }



}
