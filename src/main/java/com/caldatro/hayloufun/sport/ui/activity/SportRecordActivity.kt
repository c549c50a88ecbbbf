/*
 * Shows the user's past sport records grouped into days, with a summary panel of totals and a
 * filter by sport type. Calling getSportRecord on the view model fills its sportRecords and
 * recordTotal LiveData. The observers turn the records into per-day SportRecordInfo groups for the
 * adapter, and show the totals in one of two layouts chosen by sportType. Tapping a record stores
 * which group, adapter and position were tapped, then opens a detail screen. A later DelSportEvent
 * uses that stored state to remove the entry and subtract it from the cached totals.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.common.collect.BitmapFileUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.event.DelSportEvent
import com.caldatro.hayloufun.sport.adapter.SportRecordAdapter
import com.caldatro.hayloufun.sport.bean.SportRecordInfo
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.ui.dialog.SportTypeFilterDialog
import com.caldatro.hayloufun.sport.v2.SportRecordActivity as SportRecordActivityV2
import com.caldatro.hayloufun.sport.viewmodel.SportRecordViewModel
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.invisible
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_service.bean.SportRecordTotal
import com.caldatro.lib_service.bean.SportRecordUiModel
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.ActivitySportRecordBinding
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.ui.BaseActivity
import app.context.UnitFormatter
import intents.SessionIntentProvider
import app.device.AppRegistry
import app.device.MineActions
import app.sport3.SportTypeMapper
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc: 运动记录
 */
class SportRecordActivity : BaseActivity(R.layout.activity_sport_record) {

  private val mBinding by viewBinding(ActivitySportRecordBinding::bind)
  private val mViewModel by viewModels<SportRecordViewModel>()

  companion object {
    fun createIntent(context: Context): Intent {
      // The V2 screen is returned whenever the application reports isV4(); otherwise this activity
      // is used.
      return if (HyApplication.getInstance().isV4()) Intent(context, SportRecordActivityV2::class.java)
      else Intent(context, SportRecordActivity::class.java)
    }
  }

  /**
   * Assigned in initRecycler, which init runs before the observers are attached, so the adapter
   * exists before the first record list arrives.
   */
  lateinit var mAdapter: SportRecordAdapter

  //点击上次点击布局Activity adapter 以及上次点击的item的adapter
  private var lastClickAdapter: BaseQuickAdapter<*, *>? = null

  //上次点击的item的数据实体
  private var lastClickSupportData: SportRecordInfo? = null

  //上次点击的item的位置
  private var lastClickPosition: Int? = null

  /**
   * The child record that was last tapped; eventDeviceRetryPost removes it from mRecordData and
   * subtracts its values from the totals.
   */
  private var lastSportRecordResponse: SportRecordUiModel? = null
  var sportType: Int = 0 // 类型
  var sportTypeDialog: SportTypeFilterDialog? = null
  /**
   * When true, a new result replaces mRecordData and a null or empty result shows the no-data
   * view; when false, only non-empty results are appended.
   */
  var isRefresh: Boolean = true

  /**
   * The flat list of every record loaded so far; each update regroups all of it by day.
   */
  private var mRecordData = arrayListOf<SportRecordUiModel>()

  /**
   * The order matters: the recycler and adapter are set up before the data request and observers,
   * and the EventBus registration here is undone in onDestroy.
   */
  override fun init() {
    mBinding.recordText.setOnClickListener { showFilterDialog() }
    initRecycler()
    initData()
    initInternalObserver()
    EventBus.getDefault().register(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

  override fun onResume() {
    super.onResume()
  }

  private fun initRecycler() {
    val recordListData = arrayListOf<SportRecordInfo>()
    // The adapter starts empty; its items are the SportRecordInfo day groups that
    // parseSportRecordData supplies later.
    mAdapter = SportRecordAdapter(R.layout.sports_item_sport_record, recordListData.toMutableList<Any>())
    mAdapter.onSportClickListener = object : SportRecordAdapter.OnSportClickListener {
      override fun onSportClick(
        adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
        parentPosition: Int,
        supportData: SportRecordInfo,
        childBody: SportRecordUiModel
      ) {
        // The tap state is saved before the check below, so a later delete event targets this item
        // even if the detail screen does not open.
        lastClickAdapter = adapter
        lastClickSupportData = supportData
        lastClickPosition = parentPosition
        lastSportRecordResponse = childBody
        childBody?.run {
          if (TextUtils.isEmpty(recordTime.toString())) {
            showToastWithDuration("can't find  id", false)
            return
          }
          // The record's recordTime, as a string, is the key passed to the detail screen, together
          // with the current sportType filter.
          val intent = AppRegistry.getInstanceByClass(SessionIntentProvider::class.java)?.buildRecordIntent(
            0, recordTime.toString(), sportType
          )
          AppRegistry.startActivitySafely(intent, this@SportRecordActivity)
        }
      }
    }
    mBinding.run {
      rvSportRecord.run {
        layoutManager = LinearLayoutManager(this@SportRecordActivity, RecyclerView.VERTICAL, false)
        adapter = mAdapter
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun eventDeviceRetryPost(event: DelSportEvent) {
    if (lastClickPosition == null || lastClickAdapter == null) {
      return
    }
    // A null group or child list makes this comparison false, so the else branch runs.
    if (lastClickSupportData?.sportChildDatas?.size == 1) {
      val itemIndex = mAdapter.getItemPosition(lastClickSupportData!!)
      mAdapter.data.removeAt(itemIndex)
      lastSportRecordResponse?.let { mRecordData.remove(it) }
      mAdapter.notifyItemRemoved(itemIndex)
    } else {
      lastClickSupportData?.sportChildDatas?.removeAt(lastClickPosition!!)
      lastClickAdapter?.notifyItemRemoved(lastClickPosition!!)
    }
    lastSportRecordResponse?.also {
      val recordTotal = mViewModel.recordTotal.value?.run {
        copy(
          totalKcal = ((totalKcal?.toDoubleOrNull() ?: 0.0) - (it.totalKcal?.toDoubleOrNull() ?: 0.0)).toString(),
          duration = duration - it.duration,
          sportTimes = sportTimes - 1,
          maxDistance = ((maxDistance?.toDoubleOrNull() ?: 0.0) - it.totalDistance).toString(),
          totalDistance = ((totalDistance?.toDoubleOrNull() ?: 0.0) - it.totalDistance).toString()
        )
      }
      recordTotal?.also {
        // Posting through the LiveData makes onTotalUpdated redraw the summary panel.
        mViewModel.recordTotal.postValue(it)
      }
    }
  }

  private fun initInternalObserver() {
    mViewModel.sportRecords.observe(this) { onRecordListUpdated(it) }
    mViewModel.recordTotal.observe(this) { onTotalUpdated(it) }
  }

  private fun initData() {
    // The first load uses the default sportType of 0.
    mViewModel.getSportRecord(sportType)
    AppRegistry.getServiceByClass(MineActions::class.java)?.clearData()
  }

  private fun showFilterDialog() {
    // The dialog is created on first use and reused after that.
    sportTypeDialog = sportTypeDialog ?: SportTypeFilterDialog(this, object : SportTypeFilterDialog.TypeSelectListener {
      override fun onTypeSelected(type: String) {
        val superType = SportTypeMapper.toSportSuperType((type?.toIntOrNull() ?: 0))
        val typeName = with(SportTypeManager) { superType.sportMainTypeTitle() }
        mBinding.recordText.text = getString(typeName)
        // A new filter replaces the list instead of appending to it.
        isRefresh = true
        sportType = type.toInt()
        mViewModel.getSportRecord(sportType)
      }
    })
    sportTypeDialog?.show()
  }

  // region Internal Observers
  private fun onRecordListUpdated(sportRecords: List<SportRecordUiModel>?) {
    // On refresh, a null or empty result hides the list and shows the no-data view, and a
    // non-empty result shows the list.
    if (isRefresh) {
      if (sportRecords == null) {
        mBinding.rvSportRecord.invisible()
        mBinding.llSportTypeNoData.show()
      } else {
        if (sportRecords.size > 0) {
          mBinding.llSportTypeNoData.hide()
          mBinding.rvSportRecord.show()
          parseSportRecordData(sportRecords)
        } else {
          mBinding.rvSportRecord.invisible()
          mBinding.llSportTypeNoData.show()
        }
      }
    } else {
      // Outside a refresh, null or empty results are ignored and the current list stays.
      sportRecords?.takeIf {
        it.isNotEmpty()
      }?.also {
        parseSportRecordData(it)
      }
    }

  }

  internal fun onTotalUpdated(recordTotal: SportRecordTotal?) {
    recordTotal?.run {
      // Sport types 1, 2 and 9 use the distance layout, which adds distance and a unit; for
      // example, sportType 2 shows sumDistanceItem. Every other type uses the layout without
      // distance.
      when (sportType) {
        1, 2, 9 -> {
          mBinding.sumAllItem.root.visibility = View.GONE
          mBinding.sumDistanceItem.root.visibility = View.VISIBLE
          mBinding.sumDistanceItem.totalSportCal.text =
            UnitFormatter.formatRoundedTwoDecimals((totalKcal?.toFloatOrNull() ?: 0f))
          mBinding.sumDistanceItem.totalSportTimes.text = "$sportTimes"
          mBinding.sumDistanceItem.run {
            timeValue.text = BitmapFileUtils.formatDuration(duration.toLong())
            distanceValue.text = UnitFormatter.formatDistance((totalDistance?.toFloatOrNull() ?: 0f), 2, true)
            var unitRes = R.string.common_unit_km
            try {
              // Kilometres are used only when the stored setting equals "unit_km"; any other
              // stored value, or no value, selects miles. If reading the setting throws,
              // kilometres are kept.
              if ("unit_km" != CommonUtils.mmkv.decodeString("key_unit_distance", "")) {
                unitRes = R.string.common_unit_mile
              }
            } catch (e: Exception) {
              // keep kilometres when the setting can't be read
            }
            distanceUnit.text = Utils.getApp().getString(unitRes)
          }
        }
        else -> {
          mBinding.sumAllItem.root.visibility = View.VISIBLE
          mBinding.sumDistanceItem.root.visibility = View.GONE
          mBinding.sumAllItem.run {
            totalSportCal.text = UnitFormatter.formatRoundedTwoDecimals((totalKcal?.toFloatOrNull() ?: 0f))
            totalSportTimes.text = sportTimes.toString()
            timeValue.text = BitmapFileUtils.formatDuration(duration.toLong())  //时间转换
          }
        }
      }
    } ?: run {
      // A null total hides the summary panel and shows the no-data container.
      mBinding.linearLayout.invisible()
      mBinding.noDataInclude.recordNodataContainer.show()
    }
  }

  /**
   * recordTime is in seconds, so it is multiplied by 1000 to get milliseconds and then formatted
   * as a yyyy/MM/dd day key. Records that share a key form one SportRecordInfo.
   */
  private fun parseSportRecordData(recordDatas: List<SportRecordUiModel>) {
    val recordToday = arrayListOf<SportRecordUiModel>()
    if (isRefresh) mRecordData.clear()
    mRecordData.addAll(recordDatas)
    // Within a day, records keep their order in mRecordData; the day groups are then sorted newest
    // first by parsing each key back into a Date.
    mRecordData.groupBy {
      TimeUtils.getString(
        it.recordTime * 1000, SimpleDateFormat("yyyy/MM/dd"), 0L, 1
      )
    }.map { (date, data) -> SportRecordInfo(date, data as ArrayList<SportRecordUiModel>) }
      .apply {
        (this as ArrayList<SportRecordInfo>).sortByDescending {
          TimeUtils.getDate(it.date, SimpleDateFormat("yyyy/MM/dd"), 0L, 1000)
        }
        // setList replaces the adapter's items with the regrouped list.
        mAdapter.setList(this)
      }
  }


  // endregion

}
