/*
 * Keeps a LiveData with the calorie card for the home screen, and seeds it with an empty card.
 * Each time today's step LiveData emits, observe runs loadData in the owner's lifecycle scope.
 * loadData reads today's step info and the kcal goal, then builds the value text, the axis labels,
 * an optional hourly bar set and the goal progress. It posts all of this as a new CalorieWidget.
 * onLoaded posts the current value again with only the relative time text recomputed.
 */
package com.caldatro.module_home.homeV2.dataloader

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.context.AppContextHolder
import app.context.UnitFormatter
import app.util2.TimeAgoFormatter
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.manager.StepInfoProvider
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.module_home.homeV2.widget.BarData
import com.caldatro.module_home.homeV2.widget.BarDataSet
import com.caldatro.module_home.homeV2.widget.CalorieWidget
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.brarivia.hayloufun.R
import kotlinx.coroutines.launch

/**
 * 卡路里数据加载器
 */
class ConsumeDataLoader : WidgetDataLoader<CalorieWidget>() {

	override fun getLoadPriority(): Int = 1

	override fun getLiveData() = liveData

	/**
	 * The seeded value gives observers a card with no bars and zero progress before the first load
	 * finishes.
	 */
	private val liveData: MutableLiveData<CalorieWidget> =
		MutableLiveData(
			CalorieWidget(
				homeCardData = HomeCardData.HomeCardSpans.forType(WidgetType.CONSUME),
				barDataSet = null,
				isShowBar = false,
				targetProgress = 0f
			)
		)

	override fun getWidgetType(): WidgetType = WidgetType.CONSUME

	override fun observe(owner: LifecycleOwner) {
		// If today's step LiveData is null, no reload trigger is registered and the card keeps its
		// last posted value.
		HealthDbHelper.getTodayStepLiveData()?.observe(owner) {
			owner.lifecycleScope.launch { loadData() }
		}
	}

	override fun release() {
	}

	override suspend fun loadData() {
		val stepInfo = StepInfoProvider.getTodayStepInfo()
		val caloriesVal = stepInfo.calorieValue
		val kcalGoal = UserSessionManager.instance.getKcalGoal()

		// 创建内容Span
		val isShowBar = !CommonUtil.getLs17xSeries()
		// Copying the current homeCardData keeps every field that the copy below does not
		// overwrite.
		val oldData = liveData.value?.homeCardData ?: HomeCardData.HomeCardSpans.forType(
			WidgetType.CONSUME
		)
		val contentSpan = HomeCardData.HomeCardSpans.buildValueSpans(
			value = UnitFormatter.truncateOneDecimal(caloriesVal).toString(), // 卡路里保留1位小数
			unit = ContextCompat.getString(AppContextHolder.sContext, R.string.home_kcal_unit),
		)
		// The later of updateTime and lastStepTime becomes the card's timestamp, stored in dateUtc
		// so onLoaded can refresh the relative text from it.
		val isUtcMills = stepInfo.updateTime.coerceAtLeast(stepInfo.lastStepTime)
		// 收集当前卡片数据，更新LiveData
		val homeCardData = oldData.copy(
			hasData = caloriesVal > 0,
			value = contentSpan,
			startTime = if (isShowBar) "00:00" else "0",
			endTime = if (isShowBar) "24:00" else kcalGoal.toString(),
			date = TimeAgoFormatter.formatRelativeTime(isUtcMills, false),
			dateUtc = isUtcMills
		)
		val barDataSet = stepInfo.stepEntity?.let { stepEntity ->
			val kcalItems = stepEntity.kcalItems
			// 48个半小时数据两两合并为24个小时柱
			val list = if (kcalItems?.size == 48) {
				// For example, halves of 0.12 and 0.08 merge into one bar of (0.2 * 1000).toInt()
				// = 200, so the 48 entries become bars 0 to 23.
				kcalItems.toList().chunked(2)
					.mapIndexed { index, pair ->
						BarData(
							index,
							0,
							(pair.sum() * 1000).toInt()
						)
					}
			} else {
				// Any other size maps one entry per bar with the same scaling by 1000, and null
				// kcalItems gives an empty list.
				kcalItems?.mapIndexed { index, value -> BarData(index, 0, (value * 1000).toInt()) } ?: ArrayList()
			}
			// The largest bar value becomes the set's maximum, and 0 is used when there are no
			// bars.
			val maxValue = list.maxOfOrNull { it.max } ?: 0
			BarDataSet(
				0,
				maxValue,
				24,
				list
			)
		}

		// 更新进度
		val progress = if (kcalGoal > 0 && caloriesVal > 0) {
			(caloriesVal.toFloat() / kcalGoal.toFloat()) * 100
		} else 0f
		// Progress is a percentage of the goal, not capped at 100. For example, 300 kcal against a
		// 500 goal gives 60f, and a non-positive goal or calorie value gives 0f.
		val widget = CalorieWidget(homeCardData, barDataSet, isShowBar, progress)
		liveData.postValue(widget)
	}

	override fun onLoaded() {
		// 数据加载完成后，按时间戳刷新相对时间文本
		val oldValue = liveData.value
		// Nothing is posted when there is no value yet or when no positive timestamp has been
		// stored.
		if (oldValue != null && oldValue.homeCardData.dateUtc > 0) {
			val homeCardData = oldValue.homeCardData.copy(
				date = TimeAgoFormatter.formatRelativeTime(oldValue.homeCardData.dateUtc, false)
			)
			liveData.postValue(
				CalorieWidget(
					homeCardData,
					oldValue.barDataSet,
					oldValue.isShowBar,
					oldValue.targetProgress
				)
			)
		}
	}
}
