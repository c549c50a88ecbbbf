/*
 * Shows a user's sport records as a list with a summary header, and lets them narrow it by sport
 * main type and by year through two drop-down popups. `init` builds the recycler with its header,
 * footer and empty views first, then `initData` sets the title and starts collecting the view
 * model's record list and header totals flows inside `launchRepeatOnCreated` blocks bound to the
 * activity lifecycle. A choice in either popup writes into the view model's `sportTypeFilter` or
 * `selectedDate` and sets the header label directly. The header binding is shared by the recycler
 * header, both popups and the totals renderer.
 */
package com.caldatro.hayloufun.sport.v2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.common.collect.BitmapFileUtils
import com.caldatro.haylou.base.KeyValueSelectAdapter
import com.caldatro.haylou.base.launchRepeatOnCreated
import com.caldatro.haylou.databinding.BasePopLayoutBinding
import com.caldatro.hayloufun.sport.data.SportTypeData
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.v2.adapter.SportRecordItemAdapter
import com.caldatro.hayloufun.sport.v2.bean.SportRecordHeaderTotal
import com.caldatro.lib_common.base.BasePopWindow
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.sport.SportSuperType
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.ActivitySportRecordV2Binding
import com.brarivia.hayloufun.databinding.ItemSportRecordHeaderBinding
import com.brarivia.lib_base.ui.BaseActivity
import app.device.AppRegistry
import app.device.MineActions
import app.context.UnitFormatter
import app.sport3.SportTypeMapper
import intents.IntentProvider
import intents.SessionIntentProvider
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.LocalDate
import java.time.Year
import java.time.ZoneOffset

class SportRecordActivity : BaseActivity(R.layout.activity_sport_record_v2) {

    private val mBinding: ActivitySportRecordV2Binding by viewBinding(ActivitySportRecordV2Binding::bind)
    private val mViewModel: SportRecordViewModel by viewModels()
    /**
     * Set once in `initRecycler`; the popups and `updateSportTotalView` reach it through safe
     * calls, so they leave the header alone if it was never inflated.
     */
    var itemSportRecordHeaderBinding: ItemSportRecordHeaderBinding? = null
    /**
     * `lateinit` because the observers call `setList` on it; `init` runs `initRecycler` before
     * `initData` starts `setupObserver`, so it is assigned before any list arrives.
     */
    lateinit var mAdapter: SportRecordItemAdapter

    /**
     * Lazy, so each popup and its item list are built on the first toggle and then reused;
     * selection flags therefore persist between openings.
     */
    val sportTypePopWindow: BasePopWindow<BasePopLayoutBinding> by lazy { createSportTypePopWindow() }
    val sportTimePopWindow: BasePopWindow<BasePopLayoutBinding> by lazy { createSportTimePopWindow() }

    /**
     * Builds an "all time" entry with a blank key, then one entry per year from the current year
     * down to the registration year. Each year entry's key is the bare year number and its label
     * is the year plus the localized year suffix.
     */
    private fun createTimeList(): List<KeyValueParam> {
        val keyValueParams = mutableListOf<KeyValueParam>()
        keyValueParams.add(KeyValueParam("", getString(R.string.sport_all_time)))
        val currentYear = Year.now()
        // The stored creation time is in seconds, hence the ×1000 for epoch millis. The year is
        // read at UTC+8 whatever the device zone is. A missing value decodes as 0, which lands far
        // below the floor, so the list then reaches back to 2017.
        val registrationYear = Instant.ofEpochMilli(CommonUtils.mmkv.decodeLong("user_info_create_time", 0L) * 1000)
            .atZone(ZoneOffset.ofHours(+8)).toLocalDate().year.coerceAtLeast(2017)

        // If the registration year is later than the current year, `downTo` gives an empty range
        // and only the "all time" entry remains.
        for (year in currentYear.value downTo registrationYear) {
            keyValueParams.add(KeyValueParam(year.toString(), "$year" + getString(R.string.year)))
        }
        return keyValueParams
    }

    private fun initData() {
        mBinding.titleBar.setTitle(getString(R.string.sport_record))
        // The `MineActions` service may be absent; the safe call then skips `clearData`.
        lifecycleScope.launch {
            (AppRegistry.getServiceByClass(MineActions::class.java))?.clearData()
        }

        setupObserver()

        // Opens the intent built by `IntentProvider` with argument 1 and closes this screen. If no
        // provider is registered, a null intent is handed to `startActivitySafely`.
        mBinding.btnGoRunning.setOnClickListener {
            AppRegistry.startActivitySafely(
                AppRegistry.getInstanceByClass(IntentProvider::class.java)?.buildIntentWithDefaults(1),
                this@SportRecordActivity,
            )
            finish()
        }
    }

    @SuppressLint("InflateParams")
    private fun initRecycler() {
        mAdapter = SportRecordItemAdapter(arrayListOf())
        mBinding.rvSportRecord.apply {
            layoutManager = LinearLayoutManager(this@SportRecordActivity, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }

        // Sets the text on the inline no-data view that `setupObserver` swaps in for the list.
        val tvNoDataTips = mBinding.itemNoData.findViewById<TextView>(R.id.tvNoDataTips)
        tvNoDataTips?.text = getString(R.string.sport_no_sport_data)

        // Inflated with a null parent, which is why `InflateParams` is suppressed.
        itemSportRecordHeaderBinding = ItemSportRecordHeaderBinding.inflate(LayoutInflater.from(this), null, false)
        mAdapter.setHeaderView(itemSportRecordHeaderBinding!!.root)
        itemSportRecordHeaderBinding?.sportTimeSelect?.setOnClickListener { view ->
            toggleSportTimeDialog(view)
        }
        itemSportRecordHeaderBinding?.sportTypeSelect?.setOnClickListener { view ->
            toggleFilterDialog(view)
        }
        val footView = LayoutInflater.from(this).inflate(R.layout.item_no_more_footer, null, false)
        mAdapter.setFooterView(footView)

        // Keeps the header, and with it both filter buttons, on screen when the list is empty, so
        // the user can change a filter that produced no results.
        mAdapter.headerWithEmptyEnable = true

        val emptyView = LayoutInflater.from(this).inflate(R.layout.item_no_data, null, false)
        val noSportDataView = emptyView.findViewById<TextView>(R.id.tvNoDataTips)
        noSportDataView?.text = getString(R.string.sport_no_sport_data)
        mAdapter.setEmptyView(emptyView)

        // Opens the detail screen for the tapped record. It passes 0, the record time as a string,
        // and the record's sport type.
        mAdapter.setOnItemClickListener { _, _, position ->
            val recordBean = mAdapter.getItem(position)
            AppRegistry.startActivitySafely(
                AppRegistry.getInstanceByClass(SessionIntentProvider::class.java)?.buildRecordIntent(
                    0,
                    recordBean.recordTime.toString(),
                    recordBean.sportType,
                ),
                this@SportRecordActivity,
            )
        }
    }

    private fun setupObserver() {
        lifecycleScope.launch {
            launchRepeatOnCreated(lifecycle) {
                mViewModel.recordListFlow.collect { list ->
                    if (list != null) {
                        mBinding.tvLoading.hide()
                        // Only an empty result under filter 0 replaces the whole recycler with the
                        // no-data view. With any other filter the recycler stays visible, and the
                        // adapter's own empty view appears under the header so the filters remain
                        // reachable.
                        if (mViewModel.sportTypeFilterFlow.value == 0 && list.isEmpty()) {
                            mBinding.rvSportRecord.hide()
                            mBinding.itemNoData.show()
                        } else {
                            mBinding.rvSportRecord.show()
                            mBinding.itemNoData.hide()
                        }
                        mAdapter.setList(list)
                    }
                }
            }

            launchRepeatOnCreated(lifecycle) {
                mViewModel.headerTotalFlow.collect { data ->
                    updateSportTotalView(data)
                }
            }
        }
    }

    private fun createSportTimePopWindow(): BasePopWindow<BasePopLayoutBinding> {
        return BasePopWindow(
            layoutId = R.layout.base_pop_layout,
            context = this,
        ) { popLayoutBinding, popWindow ->
            setupSportTimePopContent(popLayoutBinding, popWindow)
        }
    }

    private fun setupSportTimePopContent(popLayoutBinding: BasePopLayoutBinding, popWindow: PopupWindow) {
        popLayoutBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false,
            )
            val timeList = createTimeList()
            // The first entry, "all time", starts flagged as selected.
            timeList.firstOrNull()?.isSelect = true
            adapter = KeyValueSelectAdapter(R.layout.sport_pop_layout_item, timeList.toMutableList<Any>()).apply {
                selectedParam = timeList.lastOrNull()
                // Clearing every flag and then setting the tapped one leaves exactly one entry
                // selected.
                setOnItemClickListener { adapter1, _, position ->
                    val selectedParam = timeList[position]
                    // 更新
                    timeList.forEach { param ->
                        param.isSelect = false
                    }
                    selectedParam.isSelect = true
                    // The blank "all time" key fails to parse and becomes 0, which sends null. A
                    // year key such as "2020" becomes a `LocalDate` in that year; the month and
                    // day are fixed, so only the year changes between choices.
                    val dateTime = selectedParam.key.toIntOrNull() ?: 0
                    if (selectedParam.key.isNotBlank() && dateTime != 0) {
                        mViewModel.selectedDate.value = LocalDate.of(dateTime, 6, 6)
                    } else {
                        mViewModel.selectedDate.value = null
                    }
                    itemSportRecordHeaderBinding?.sportTimeText?.text = selectedParam.value
                    adapter1.notifyDataSetChanged()
                    popWindow.dismiss()
                }
            }
        }
    }

    private fun createSportTypePopWindow(): BasePopWindow<BasePopLayoutBinding> {
        return BasePopWindow(
            layoutId = R.layout.base_pop_layout,
            context = this,
        ) { popLayoutBinding, popWindow ->
            setupSportTypePopContent(popLayoutBinding, popWindow)
        }
    }

    private fun setupSportTypePopContent(popLayoutBinding: BasePopLayoutBinding, popWindow: PopupWindow) {
        popLayoutBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false,
            )
            // One entry per sport main type: the key is the main type number as text and the value
            // is its localized title.
            val typeData = SportTypeData.getSportMainTypeMap()
            val keyValueDatas = typeData.map { data ->
                KeyValueParam(data.mainType.toString(), getString(with(SportTypeManager) { data.sportMainTypeTitle() }))
            }
            // The first main type starts flagged as selected.
            keyValueDatas.firstOrNull()?.isSelect = true
            val valueDatas = keyValueDatas.toMutableList()
            adapter = KeyValueSelectAdapter(R.layout.sport_pop_layout_item, valueDatas.toMutableList<Any>()).apply {
                selectedParam = keyValueDatas.lastOrNull()
                setOnItemClickListener { adapter1, _, position ->

                    val selectedParam = keyValueDatas[position]
                    // 更新
                    keyValueDatas.forEach { param ->
                        param.isSelect = false
                    }
                    selectedParam.isSelect = true
                    // Keys were built from `mainType.toString()`, so they parse back to the
                    // integer filter value.
                    mViewModel.sportTypeFilter.value = selectedParam.key.toInt()
                    itemSportRecordHeaderBinding?.sportTypeText?.text = selectedParam.value
                    adapter1.notifyDataSetChanged()
                    popWindow.dismiss()
                }
            }
        }
    }

    /**
     * Tapping the anchor while its popup is open closes it; otherwise the popup opens below the
     * anchor, aligned left.
     */
    private fun toggleFilterDialog(view: View) {
        if (sportTypePopWindow.isShowDialog) {
            sportTypePopWindow.dismiss()
        } else {
            sportTypePopWindow.showAtDropDownLeft(view)
        }
    }

    private fun toggleSportTimeDialog(view: View) {
        if (sportTimePopWindow.isShowDialog) {
            sportTimePopWindow.dismiss()
        } else {
            sportTimePopWindow.showAtDropDownLeft(view)
        }
    }

    /**
     * Fills the header summary, or hides it when there are no records. With distance, the four
     * slots hold distance, time, kcal and count. Without it, each value moves one slot left and
     * the fourth slot is blanked. For example, a filter mapped to `CYCLE` with a total distance of
     * 12.5 shows distance first; the same filter with a total distance of 0 puts time first.
     */
    private fun updateSportTotalView(headerTotal: SportRecordHeaderTotal) {
        itemSportRecordHeaderBinding?.let {
            if (headerTotal.sportCount > 0) {
                it.dataLayout.show()
                it.footerView.show()
                // The super type comes from the view model's current type filter, so the layout
                // follows the selected filter rather than the records themselves.
                val sportSuperType = SportTypeMapper.toSportSuperType(mViewModel.sportTypeFilterFlow.value)
                // Only distance-based sport types with a recorded distance show the distance summary
                val showsDistance = headerTotal.totalDistance != 0f && when (sportSuperType) {
                    SportSuperType.RUN_WALK,
                    SportSuperType.FAST_WALK,
                    SportSuperType.CYCLE,
                    SportSuperType.SNOW,
                    -> true

                    else -> false
                }
                if (!showsDistance) {
                    it.distanceValue.text = BitmapFileUtils.formatDuration(headerTotal.totalTime)
                    it.distanceLabel.text = getString(R.string.sport_sport_time)
                    it.timeValue.text = headerTotal.totalCalorie.toString()
                    it.timeLabel.text = getString(R.string.sport_all_consume_kcal)
                    it.consumeValue.text = headerTotal.sportCount.toString()
                    it.consumeLabel.text = getString(R.string.sport_sport_times)
                    it.sportTimesValue.text = ""
                    it.sportTimesLabel.text = ""
                } else {
                    it.distanceValue.text = UnitFormatter.formatDistance(headerTotal.totalDistance, 2, true)
                    val unitIdRes = try {
                        // Any stored unit other than `"unit_km"`, including the empty default,
                        // labels the distance in miles. An exception while reading falls back to
                        // km.
                        if (CommonUtils.mmkv.decodeString("key_unit_distance", "") != "unit_km") {
                            R.string.common_unit_mile
                        } else {
                            R.string.common_unit_km
                        }
                    } catch (e: Exception) {
                        R.string.common_unit_km
                    }
                    it.distanceLabel.text = getString(R.string.sport_total_distance) + "(" + getString(unitIdRes) + ")"
                    it.timeValue.text = BitmapFileUtils.formatDuration(headerTotal.totalTime)
                    it.timeLabel.text = getString(R.string.sport_sport_time)
                    it.consumeValue.text = headerTotal.totalCalorie.toString()
                    it.consumeLabel.text = getString(R.string.sport_all_consume_kcal)
                    it.sportTimesValue.text = headerTotal.sportCount.toString()
                    it.sportTimesLabel.text = getString(R.string.sport_sport_times)
                }
            } else {
                it.dataLayout.hide()
                it.footerView.hide()
            }
        }
    }

    /**
     * The order matters: the adapter and header must exist before `initData` starts the observers
     * that fill them.
     */
    override fun init() {
        initRecycler()
        initData()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object
}
