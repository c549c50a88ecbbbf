/*
 * Maintains the daily activities card, which pairs the step count with its goal and adds up to
 * three metric cards. observe reloads everything whenever the bound-device LiveData or today's
 * step LiveData emits. loadData decides which optional metrics are supported from the bound
 * devices, the watch config and the device model. It always adds a calorie card, fills two more
 * slots in a fixed order, then sorts the list with BarSortComparator and posts the widget.
 */
package com.caldatro.module_home.homeV2.dataloader

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.manager.StepInfoProvider
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_home.homeV2.widget.CardInfo
import com.caldatro.module_home.homeV2.widget.CardType
import com.caldatro.module_home.homeV2.widget.DailyActivitiesWidget
import com.caldatro.module_home.homeV2.widget.StepCardInfo
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.caldatro.module_home.utils.DataType
import kotlinx.coroutines.launch

/**
 * 步数卡片数据加载器
 */
class DailyActivitiesDataLoader : WidgetDataLoader<DailyActivitiesWidget>() {

	override fun getLoadPriority(): Int = 2

	override fun getLiveData() = liveData

	override val spanSize = 2

	private val liveData: MutableLiveData<DailyActivitiesWidget> =
		MutableLiveData(DailyActivitiesWidget())

	override fun getWidgetType(): WidgetType = WidgetType.DAILY_ACTIVITIES

	override fun observe(owner: LifecycleOwner) {
		// Either source starts its own coroutine, so reloads from both sources can run at the same
		// time.
		AppDatabase.getInstance().boundedDeviceDao().getBoundedDevLiveDataByDate().observe(owner) {
			owner.lifecycleScope.launch { loadData() }
		}
		HealthDbHelper.getTodayStepLiveData()?.observe(owner) {
			owner.lifecycleScope.launch { loadData() }
		}
	}

	override fun release() {
	}

	override suspend fun loadData() {
		// This uses the latest step info rather than today's. When no bound device of type 2
		// exists, every capability flag below is true. On an Ls19 model, sport time is off
		// whatever the watch config says.
		val stepInfo = StepInfoProvider.getLatestStepInfo()

		// 是否没有该类型的绑定设备
		val isDeviceListEmpty = AppDatabase.getInstance().boundedDeviceDao().getOneByType(2).isEmpty()

		// 是否支持按小时活动
		val isSupportActiveByHour = if (isDeviceListEmpty) true
		else WatchDataHelper.getWatchData().watchConfig.isSupportActiveByHour
		// 是否支持运动时长
		val isSupportSportTime = if (isDeviceListEmpty) true
		else if (DeviceModelHelper.isLs19()) false
		else WatchDataHelper.getWatchData().watchConfig.isSupportSportTime
		// 是否展示距离
		val isSupportDistance = if (isDeviceListEmpty) true
		else DeviceModelHelper.isHeartRateCapable()

		val stepCardInfo = StepCardInfo(stepInfo.stepValue, UserSessionManager.instance.getStepGoal())

		// 卡片列表
		val infoList = ArrayList<CardInfo>()
		// The calorie card is added first and unconditionally, so the list always has at least one
		// entry.
		infoList.add(
			CardInfo.create(CardType.CALORIE)
				.withValueAndTarget(stepInfo.calorieValue, UserSessionManager.instance.getKcalGoal())
		)

		// 两个槽位依次分配：运动时长、距离、活动次数
		var barOne = if (isSupportSportTime) DataType.SPORT_TIME else DataType.NONE
		// The slots fill in this order: sport time, distance, active count. With all three
		// supported the result is SPORT_TIME and DISTANCE, and active count is left out. Without
		// sport time the result is DISTANCE and ACTIVE_COUNT.
		var barTwo = DataType.NONE
		if (isSupportDistance) {
			if (barOne != DataType.NONE) {
				barTwo = DataType.DISTANCE
			} else {
				barOne = DataType.DISTANCE
			}
		}
		if (isSupportActiveByHour) {
			if (barOne == DataType.NONE) {
				barOne = DataType.ACTIVE_COUNT
			} else if (barTwo == DataType.NONE) {
				barTwo = DataType.ACTIVE_COUNT
			}
		}
		// A slot still set to NONE maps to null and is dropped, so the final list holds one to
		// three cards.
		val cards = listOf(barOne, barTwo).mapNotNull {
			when (it) {
				DataType.SPORT_TIME -> CardInfo.create(CardType.VIGOROUS)
					.withValueAndTarget(stepInfo.sportTimeValue, UserSessionManager.instance.getSportTimeGoal())
				DataType.DISTANCE -> CardInfo.create(CardType.DISTANCE)
					.withValueAndTarget(stepInfo.distanceValue, UserSessionManager.instance.getDistanceGoal())
				// Active count is measured against a fixed target of 12, not a user goal.
				DataType.ACTIVE_COUNT -> CardInfo.create(CardType.EFFECTIVE)
					.withValueAndTarget(stepInfo.activeCount, 12)
				else -> null
			}
		}
		infoList.addAll(cards)
		// Sorting runs only when at least one slot card was added next to the calorie card.
		if (infoList.size > 1) {
			infoList.sortWith(BarSortComparator<CardInfo>())
		}
		val widget = DailyActivitiesWidget(stepCardInfo, infoList)
		liveData.postValue(widget)
	}
}
