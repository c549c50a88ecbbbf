/*
 * Lets the user reorder and hide home cards by dragging them in a two-column grid. On init the
 * full card catalogue is built and split by what the connected watch supports. The id list saved
 * in MMKV, or the supported ids when nothing is saved, decides which cards sit above the hide
 * title. Each drag end reads the cards above the first subItemType 2 item, saves their ids under
 * HOME_LIST_KEY and rebuilds the list from them. Closing the screen always posts
 * UpdateHomeCardEvent, and shows a success toast only after a drag.
 */
package com.caldatro.module_home.view.activity

import android.content.ContextWrapper
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.event.UpdateHomeCardEvent
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.adapter.EditCardAdapter
import com.caldatro.module_home.bean.EditCardBean
import com.caldatro.module_home.bean.EditCardHome
import com.caldatro.module_home.databinding.ActivityEditCardBinding
import com.caldatro.module_home.viewmodel.DailyActDetailsViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.ui.BaseActivity
import org.greenrobot.eventbus.EventBus

/**
 * 编辑首页卡片 activity.
 */
class EditCardActivity : BaseActivity(R.layout.activity_edit_card) {

    /**
     * Full catalogue from buildDefaultCards, assigned in init; buildHomeCardList reads it, so that
     * method must not run before init.
     */
    private lateinit var allCardList: List<EditCardBean>

    /**
     * Set by any completed drag, even one that leaves the order unchanged; finish reads it to
     * decide whether to show the toast.
     */
    var editFlag = false

    private val mBinding: ActivityEditCardBinding by viewBinding(ActivityEditCardBinding::bind)

    val mViewModel: DailyActDetailsViewModel by viewModels()

    /**
     * Both lists are refilled in init from splitByWatchSupport; the show list is the fallback
     * order when nothing has been saved.
     */
    private val defaultShowItemIdList = arrayListOf<Int>()
    private val defaultHideItemIdList = arrayListOf<Int>()

    override fun finish() {
        if (editFlag) showToastWithDuration(getString(R.string.home_edit_success), true)
        // Posted on every close, whether or not anything was edited.
        EventBus.getDefault().post(UpdateHomeCardEvent())
        super.finish()
    }

    /**
     * 生成最终展示的数据列表.
     */
    private fun buildHomeCardList(selectShowId: List<Int>): List<EditCardBean> {
        // Order built: header, selected cards in the given id order, hide title, remaining cards
        // in catalogue order, trailing item. Ids with no matching card are skipped. For example,
        // if card 16 is unsupported and nothing is saved, the list is header, nine cards, hide
        // title, card 16, trailing item.
        val list = arrayListOf<EditCardBean>()
        list.addAll(getHeadItemList())
        selectShowId.forEach { id ->
            allCardList.find { it.itemId == id }?.run {
                list.add(this)
            }
        }
        list.addAll(getHideTitleItemList())
        // The hidden section is every card not selected, so a card never appears in both sections.
        list.addAll(allCardList.filter { !selectShowId.contains(it.itemId) })
        list.add(getEmptyItem(getString(R.string.home_edit_card_all_show)))
        return list
    }

    /**
     * Trailing item that closes the hidden section, built with the all-shown message.
     */
    private fun getEmptyItem(str: String) = EditCardBean(3, 3, 2, str)

    private fun getHeadItemList(): List<EditCardBean> {
        val list = arrayListOf<EditCardBean>()
        list.add(EditCardBean(1, 1, 2, getString(R.string.home_edit_home_card)))
        return list
    }

    private fun getHideTitleItemList(): List<EditCardBean> {
        val list = arrayListOf<EditCardBean>()
        list.add(EditCardBean(4, 2, 2, getString(R.string.home_edit_hide_card)))
        return list
    }

    /**
     * 筛选只有选中展示的模块.
     */
    fun filterSelectCardList(data: List<EditCardBean>): List<EditCardBean> =
        data.slice(0..data.indexOfFirst { it.subItemType == 2 })
            .filter { it.subItemType == 4 }
            .toMutableList()

    override fun init() {
        val cards = buildDefaultCards(this)
        allCardList = cards
        val split = splitByWatchSupport(cards)
        defaultShowItemIdList.clear()
        defaultHideItemIdList.clear()
        defaultShowItemIdList.addAll(split.first)
        defaultHideItemIdList.addAll(split.second)
        // The saved value is used whenever it decodes. A saved empty list is not null, so it is
        // kept and every card lands in the hidden section.
        val selectShowId: List<Int> =
            CommonUtils.mmkv.decodeParcelable(HOME_LIST_KEY, EditCardHome::class.java)?.homeCardList
                ?: defaultShowItemIdList
        val adapter = EditCardAdapter(buildHomeCardList(selectShowId).toMutableList())

        val listener = object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {

            }

            override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                editFlag = true
                // filterSelectCardList keeps items up to and including the first with subItemType
                // 2, then only subItemType 4, which are the cards placed above that item. If no
                // item has subItemType 2, indexOfFirst gives -1 and the slice is empty. The ids
                // are saved, then the list is rebuilt, so cards below fall back to catalogue
                // order.
                filterSelectCardList(adapter.data).filter { it.subItemType == 4 }.map { it.itemId }.toMutableList().run {
                    CommonUtils.putValue(HOME_LIST_KEY, EditCardHome(this))
                    adapter.setNewInstance(buildHomeCardList(this).toMutableList())
                }
            }
        }

        adapter.draggableModule.isDragEnabled = true // 开启拖拽
        adapter.draggableModule.setOnItemDragListener(listener) // item拖拽监听

        // A grid needs all four directions so cards can move sideways as well as between rows.
        adapter.draggableModule.itemTouchHelperCallback.setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)

        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)

        // With two columns, a spanSize of 2 fills a row and 1 takes half of it.
        adapter.setGridSpanSizeLookup { _, _, position ->
            adapter.data[position].spanSize
        }

        mBinding.recyclerView.adapter = adapter

    }

    companion object {
        /**
         * Same key for the read in init and the write on drag end.
         */
        const val HOME_LIST_KEY = "home_list_key"

        /**
         * 默认全量卡片列表。
         */
        fun buildDefaultCards(ctx: ContextWrapper): ArrayList<EditCardBean> = arrayListOf(
            EditCardBean(4, 4, 2, 9, ctx.getString(R.string.home_sport_record)),
            EditCardBean(4, 4, 2, 8, ctx.getString(R.string.home_sleep)),
            EditCardBean(4, 4, 1, 10, ctx.getString(R.string.home_step_title)),
            EditCardBean(4, 4, 1, 6, ctx.getString(R.string.home_consume)),
            EditCardBean(4, 4, 1, 7, ctx.getString(R.string.home_sleep_heart_rate)),
            EditCardBean(4, 4, 1, 15, ctx.getString(R.string.watch_menu_pressure)),
            EditCardBean(4, 4, 1, 5, ctx.getString(R.string.home_spo2)),
            EditCardBean(4, 4, 1, 13, ctx.getString(R.string.home_woman_title)),
            EditCardBean(4, 4, 1, 16, ctx.getString(R.string.home_max_met_title)),
            EditCardBean(4, 4, 1, 11, ctx.getString(R.string.home_weight_title))
        )

        /** 按手表支持情况拆分（可见 / 不支持）。 */
        fun splitByWatchSupport(cards: ArrayList<EditCardBean>): Pair<ArrayList<Int>, ArrayList<Int>> {
            val shown = arrayListOf<Int>()
            val hidden = arrayListOf<Int>()
            cards.forEach {
                when {
                    // Without VO2Max support card 16 goes to hidden, and likewise 13 without
                    // women's health support. If both are unsupported, hidden becomes [13, 16] in
                    // catalogue order and the other eight ids are shown.
                    it.itemId == 16 && !WatchDataHelper.watchData.watchConfig.isSupportVo2Max -> hidden.add(it.itemId)
                    it.itemId == 13 && !WatchDataHelper.watchData.watchConfig.isSupportWomenHealth -> hidden.add(it.itemId)
                    else -> shown.add(it.itemId)
                }
            }
            return shown to hidden
        }
    }
}
