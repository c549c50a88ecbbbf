/*
 * Lets the user choose and order the health cards on the home screen through a two-column
 * drag-and-drop grid. The companion object does three things: it builds the fixed catalogue of
 * cards, splits their ids into default visible and hidden sets using the bound device's
 * capabilities and the user's sex, and reads the saved id list from MMKV. init combines these into
 * one adapter list: a header, the chosen cards, the hidden-section title, the remaining cards and
 * a closing hint. Each drag end or reset writes the chosen ids under HOME_LIST_KEY_V3 and rebuilds
 * that list, and finish posts UpdateHomeCardEvent only when such an edit happened.
 */
package com.caldatro.module_home.v2.edit

import android.content.ContextWrapper
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.caldatro.AppDatabase
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.manager.UserSessionManager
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

class EditCardActivity : BaseActivity(R.layout.activity_edit_card) {

    private val mBinding: ActivityEditCardBinding by viewBinding(ActivityEditCardBinding::bind)
    val mViewModel: DailyActDetailsViewModel by viewModels()
    /**
     * Full catalogue from buildDefaultCardList. It is assigned in init and must be set before
     * buildHomeCardList runs, because that method reads it.
     */
    private lateinit var allCardList: MutableList<EditCardBean>

    // 是否修改
    var editFlag = false
    /**
     * Default visible and hidden ids from splitCardIdsByVisibility, refilled on each init. The
     * visible list is the fallback when nothing is saved and is also what the reset button
     * applies.
     */
    private val defaultShowItemIdList: ArrayList<Int> = arrayListOf()
    private val defaultHideItemIdList: ArrayList<Int> = arrayListOf()

    companion object {
        // Older key that is only read, as a fallback when no V3 list exists; nothing here writes
        // to it.
        private const val HOME_LIST_KEY = "home_list_key_v2"
        // Key under which every drag end or reset stores the ordered list of chosen card ids.
        const val HOME_LIST_KEY_V3 = "home_list_key_v3"

        /**
         * 构建默认健康卡片列表
         */
        fun buildDefaultCardList(context: ContextWrapper): ArrayList<EditCardBean> {
            // This order is the default visible order and the order of the hidden section. The
            // itemId values are what splitCardIdsByVisibility, the saved lists and the drag
            // handler match on.
            val list = ArrayList<EditCardBean>().apply {
                add(EditCardBean(4, 4, 1, 8, context.getString(R.string.home_sleep)))
                add(EditCardBean(4, 4, 1, 10, context.getString(R.string.home_step_title)))
                add(EditCardBean(4, 4, 1, 6, context.getString(R.string.home_consume)))
                add(EditCardBean(4, 4, 1, 7, context.getString(R.string.home_sleep_heart_rate)))
                add(EditCardBean(4, 4, 1, 15, context.getString(R.string.watch_menu_pressure)))
                add(EditCardBean(4, 4, 1, 5, context.getString(R.string.home_spo2)))
                // 女性健康默认显示
                add(EditCardBean(4, 4, 1, 13, context.getString(R.string.home_woman_title)))
                add(EditCardBean(4, 4, 1, 16, context.getString(R.string.home_max_met_title)))
                add(EditCardBean(4, 4, 1, 17, context.getString(R.string.home_hrv_title)))
                add(EditCardBean(4, 4, 1, 18, context.getString(R.string.home_pai)))
                add(EditCardBean(4, 4, 1, 11, context.getString(R.string.home_weight_title)))
            }
            return list
        }

        /**
         * 根据默认卡片列表和设备支持能力，划分可见卡片ID列表和隐藏卡片ID列表。
         */
        fun splitCardIdsByVisibility(allCards: ArrayList<EditCardBean>): Pair<List<Int>, List<Int>> {
            val visibleIds = ArrayList<Int>()
            val hiddenIds = ArrayList<Int>()
            // Synchronous database query. With no bound device of type 2, cards 16, 17 and 18 are
            // always hidden whatever watchConfig says.
            val noDevice = AppDatabase.getInstance().boundedDeviceDao().getOneByType(2).isEmpty()

            // 是否显示女性健康卡片
            val userInfo: UserInfo? = UserSessionManager.getInstance().loadUserInfo()
            val isShowFemale = userInfo != null && userInfo.sex == 2

            // Each card goes to exactly one list, keeping catalogue order. Example: no device and
            // a user whose sex is not 2 gives visible 8, 10, 6, 7, 15, 5, 11 and hidden 13, 16,
            // 17, 18.
            allCards.forEach { card ->
                when (card.itemId) {
                    16 -> {
                        // 是否支持体力状态
                        if (!noDevice && WatchDataHelper.watchData.watchConfig.isSupportVo2Max) {
                            visibleIds += (card.itemId)
                        } else {
                            hiddenIds += (card.itemId)
                        }
                    }
                    // Card 13 is also shown without a device when the stored user's sex is 2.
                    13 -> {
                        if (!noDevice && WatchDataHelper.watchData.watchConfig.isSupportWomenHealth) {
                            visibleIds += (card.itemId)
                        } else if (isShowFemale) {
                            visibleIds += (card.itemId)
                        } else {
                            hiddenIds += (card.itemId)
                        }
                    }
                    17 -> {
                        // 是否支持 Hrv
                        if (!noDevice && WatchDataHelper.watchData.watchConfig.isSupportHrv) {
                            visibleIds += (card.itemId)
                        } else {
                            hiddenIds += (card.itemId)
                        }
                    }
                    18 -> {
                        // 是否支持 PAI
                        if (!noDevice && WatchDataHelper.watchData.watchConfig.isSupportPai) {
                            visibleIds += (card.itemId)
                        } else {
                            hiddenIds += (card.itemId)
                        }
                    }
                    else -> visibleIds += (card.itemId)
                }
            }
            return visibleIds to hiddenIds
        }

        /**
         * 读取用户已保存的首页卡片配置，优先使用新的V3配置，旧版本配置会补充 HRV 和 PAI 卡片。
         */
        fun loadSavedHomeCardIds(): List<Int>? {
            val oldE = CommonUtils.mmkv.decodeParcelable(HOME_LIST_KEY, EditCardHome::class.java)
            val oldVersionHomeCardList = oldE?.homeCardList
            val e = CommonUtils.mmkv.decodeParcelable(HOME_LIST_KEY_V3, EditCardHome::class.java)
            val newVersionHomeCardList = e?.homeCardList
            // A V3 list, even an empty one, wins outright. The older list is used only when V3 is
            // absent, and null is returned when neither exists, so init falls back to the
            // defaults.
            return if (newVersionHomeCardList != null) {
                newVersionHomeCardList
            } else {
                // 兼容老数据，自动补充 HRV 和 PAI 卡片
                oldVersionHomeCardList?.toMutableList()?.apply {

                    if (WatchDataHelper.watchData.watchConfig.isSupportHrv) {
                        add(17)
                    }

                    if (WatchDataHelper.watchData.watchConfig.isSupportPai) {
                        add(18)
                    }
                }
            }
        }
    }

    /**
     * Builds the adapter list in five parts: head title, cards in selectShowId order,
     * hidden-section title, every other catalogue card in catalogue order, and a hint item. Ids
     * with no catalogue card are skipped. Example: [10, 8] yields head, steps, sleep, hidden
     * title, the other nine cards, hint.
     */
    private fun buildHomeCardList(selectShowId: List<Int>): MutableList<EditCardBean> {
        //当前可用的卡片
        val newList: ArrayList<EditCardBean> = arrayListOf()
        newList.addAll(getHeadItemList())
        for (id in selectShowId) {
            allCardList.find { it.itemId == id }?.let { newList.add(it) }
        }
        //当前已隐藏的卡片
        newList.addAll(getHideTitleItemList())
        //取差集
        val subtract = allCardList.filter { cardBean -> cardBean.itemId !in selectShowId }
        newList.addAll(subtract)
        //末尾的提示项
        newList.add(getEmptyItem(getString(R.string.home_edit_card_all_show)))
        return newList
    }

    private fun getEmptyItem(title: String): EditCardBean {
        return EditCardBean(3, 3, 2, title)
    }

    private fun getHeadItemList(): MutableList<EditCardBean> {
        val headTitleList: ArrayList<EditCardBean> = arrayListOf()
        headTitleList.add(
            EditCardBean(
                1, 1, 2,
                getString(R.string.home_edit_home_card)
            )
        )
        return headTitleList
    }


    private fun getHideTitleItemList(): MutableList<EditCardBean> {
        val headHideTitleList: ArrayList<EditCardBean> = arrayListOf()
        headHideTitleList.add(
            EditCardBean(
                4, 2, 2,
                getString(R.string.home_edit_hide_card)
            )
        )
        return headHideTitleList
    }

    private fun onResetSortClick(editCardAdapter: EditCardAdapter, view: View) {
        // Replaces the adapter data and persists the default visible ids, so the next load shows
        // the same order.
        editCardAdapter.setNewInstance(buildHomeCardList(defaultShowItemIdList))
        CommonUtils.putValue(HOME_LIST_KEY_V3, EditCardHome(defaultShowItemIdList))
        showToastWithDuration(getString(R.string.home_edit_default_sort), true)
        editFlag = true
    }

    override fun init() {
        mBinding.titleBar.setTitle(getString(R.string.home_edit_card))
        mBinding.titleBar.setRightIcon(R.mipmap.ic_nav_refresh)
        mBinding.titleBar.setRightIconTintColor(R.color.black)

        // allCardList and the default lists must be filled before savedCards and buildHomeCardList
        // are computed below.
        val allCards = buildDefaultCardList(this)
        allCardList = allCards
        val visibilityLists = splitCardIdsByVisibility(allCards)
        defaultShowItemIdList.clear()
        defaultHideItemIdList.clear()
        defaultShowItemIdList.addAll(visibilityLists.first)
        defaultHideItemIdList.addAll(visibilityLists.second)

        val savedCards = loadSavedHomeCardIds() ?: defaultShowItemIdList
        val editCardAdapter = EditCardAdapter(buildHomeCardList(savedCards))

        val itemDragListener = object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {

            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {

            }

            // A drag may move a card across the hidden-section title. Whatever sits before the
            // first subItemType 2 item after the drop becomes the chosen list. That list is saved
            // and used to rebuild the adapter, which puts the titles and hint back in their fixed
            // places and returns the hidden part to catalogue order.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                editFlag = true

                // 过滤出首页已选卡片的 ID
                val resultList = filterSelectCardList(editCardAdapter.data)
                    .filter { it.subItemType == 4 }
                    .map { it.itemId }
                    .toMutableList()

                CommonUtils.putValue(HOME_LIST_KEY_V3, EditCardHome(resultList))
                editCardAdapter.setNewInstance(buildHomeCardList(resultList))
            }
        }
        mBinding.titleBar.setOnRightClickListener { view ->
            onResetSortClick(editCardAdapter, view)
        }
        editCardAdapter.draggableModule.isDragEnabled = true
        editCardAdapter.draggableModule.setOnItemDragListener(itemDragListener)
        // Allowing all four directions lets cards move both within a row and between rows of the
        // two-column grid.
        editCardAdapter.draggableModule.itemTouchHelperCallback.setDragMoveFlags(ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN)
        val gridLayoutManager = GridLayoutManager(this, 2)
        mBinding.recyclerView.run {
            layoutManager = gridLayoutManager
        }
        // Each item occupies spanSize of the 2 grid columns.
        editCardAdapter.setGridSpanSizeLookup { _, _, position ->
            editCardAdapter.data[position].spanSize
        }
        mBinding.recyclerView.adapter = editCardAdapter
    }

    // 取隐藏标题及其之前的卡片中已选中的项
    fun filterSelectCardList(data: List<EditCardBean>) : List<EditCardBean>  {
        // If no item has subItemType 2, index is -1 and 0..-1 is an empty range, so an empty list
        // is returned.
        val  index = data.indexOfFirst {
            it.subItemType == 2
        }
        val removeList = data.slice(0..index)
        val selectList = removeList.filter { it.subItemType == 4 }.toMutableList()
        return selectList
    }

    override fun finish() {
        // editFlag is set only by a drag end or a reset, so opening and closing the screen without
        // editing posts no event and shows no toast.
        if (editFlag) {
            EventBus.getDefault().post(UpdateHomeCardEvent())
            showToastWithDuration(getString(R.string.home_edit_success), true)
        }
        super.finish()
    }
}
