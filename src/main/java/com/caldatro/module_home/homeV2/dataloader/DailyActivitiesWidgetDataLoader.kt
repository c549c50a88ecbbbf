/*
 * Builds the home screen's daily activities widget state. Emissions from three ActivityDataSource
 * LiveData sources launch loadCards in the owner's lifecycleScope. loadCards reads today's health
 * summary and goals and asks resolveTypes for up to two optional card types, based on watch config
 * and FeatureSupport gates. It then posts a step header plus cards sorted by CardType ordinal into
 * the shared cards LiveData. Updates arrive only after observeSources has been called.
 */
package com.caldatro.module_home.homeV2.dataloader

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.caldatro.haylou.manager.FeatureSupport
import com.caldatro.haylou.manager.GoalManager
import com.caldatro.haylou.manager.HealthDataManager
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.dayStartMillis
import com.caldatro.lib_common.utils.DateUtils
import com.caldatro.module_home.homeV2.widget.CardType
import com.caldatro.module_home.homeV2.widget.HeaderData
import com.caldatro.module_home.homeV2.widget.HomeCard
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader
import com.caldatro.module_home.homeV2.widget.WidgetState2
import com.caldatro.module_home.utils.DataType
import kotlinx.coroutines.launch
import datasource.ActivityDataSource
import java.time.LocalDate

/**
 * DailyActivitiesWidget 的数据加载器。
 *
 * 订阅 [ActivityDataSource] 上的三个 LiveData，任意一个变化都会触发重算。
 *
 * 特殊处理：
 *  - sportRecords 每次变化都会触发
 *  - todayTable 只在写入了"今天"的记录时才触发
 *  - activityList 只在非空时才触发
 *  - 对 isSupportSportTime / isSupportHomeDistance / isSupportActiveByHour 三个
 *    feature flag 进行分支，决定活动卡片的类型与顺序，按 CardType 序数升序展示
 */
class DailyActivitiesWidgetDataLoader :
    WidgetDataLoader<WidgetState2>() {

    override val span: Int = 2

    /**
     * Starts with an empty WidgetState2, so observers of getCards receive a value before the first
     * load finishes.
     */
    private val cards = MutableLiveData(WidgetState2())
    override fun getCards(): LiveData<WidgetState2> {
        return cards
    }

    override fun observeSources(lifecycleOwner: LifecycleOwner) {
        ActivityDataSource.sportRecords().observe(lifecycleOwner) {
            // Each emission starts its own coroutine, so several loads may run at once, and the
            // last one to post sets the state.
            lifecycleOwner.lifecycleScope.launch { loadCards() }
        }
        // 只有写入的记录日期是今天时才刷新
        ActivityDataSource.todayTable().observe(lifecycleOwner) {
            if (it == null) return@observe
            // This is an exact equality check, so recordDate must hold exactly today's
            // start-of-day millis; a record stamped at a later time today will not trigger a
            // reload.
            val todayTimestamp = dayStartMillis(DateUtils.toDate(LocalDate.now()).time)
            if (it.recordDate != null && todayTimestamp == it.recordDate!!.time) {
                lifecycleOwner.lifecycleScope.launch { loadCards() }
            }
        }
        ActivityDataSource.activityList().observe(lifecycleOwner) {
            // Null or empty emissions are ignored, so an empty list never causes a reload.
            if (!it.isNullOrEmpty()) lifecycleOwner.lifecycleScope.launch { loadCards() }
        }
    }

    override fun release() {
        // 无额外资源；订阅随 lifecycleOwner 自动解除
    }

    override suspend fun loadCards() {
        val healthDailySummary = HealthDataManager.instance().daily()

        // feature flag 决策：由设备能力与功能开关共同决定显示哪些可选卡片
        val isSupportActiveByHour = if (!FeatureSupport.isActiveByHourGated()) true else
            WatchDataHelper.getWatchData().watchConfig.isSupportActiveByHour
        val sportTimeConfig = WatchDataHelper.getWatchData().watchConfig.isSupportSportTime
        // This is the reverse of the rule above: the gate forces sport time off, and only an
        // ungated build follows the watch config.
        val isSupportSportTime =
            if (!FeatureSupport.isSportTimeGated()) sportTimeConfig else false
        val isSupportHomeDistance = FeatureSupport.isHomeDistanceSupported()

        val (firstType, secondType) = resolveTypes(
            isSupportActiveByHour,
            isSupportSportTime,
            isSupportHomeDistance
        )
        val dataSource = GoalManager
        val header =
            HeaderData(healthDailySummary.steps, dataSource.current().stepGoal)

        val result = mutableListOf<HomeCard>()
        // The calorie card is added unconditionally, so the list always has at least one card.
        result += HomeCard.of(CardType.CALORIE).copy(
            current = healthDailySummary.calories,
            target = dataSource.current().calorieGoal
        )

        val chosen = listOf(firstType, secondType)
        for (t in chosen) {
            val card = when (t) {
                DataType.SPORT_TIME -> HomeCard.of(CardType.VIGOROUS).copy(
                    current = healthDailySummary.sportTime,
                    target = dataSource.current().sportTimeGoal
                )

                DataType.DISTANCE -> HomeCard.of(CardType.DISTANCE).copy(
                    current = healthDailySummary.distance,
                    target = dataSource.current().distanceGoal
                )

                // The goal for the effective card is fixed at 12 rather than taken from
                // GoalManager.
                DataType.ACTIVE_COUNT -> HomeCard.of(CardType.EFFECTIVE).copy(
                    current = healthDailySummary.activeCount,
                    target = 12
                )

                else -> null
            }
            card?.let { result += it }
        }
        // Display order follows the CardType declaration order, not the slot order chosen by
        // resolveTypes.
        if (result.size > 1) result.sortBy { it.cardType.ordinal }
        // postValue works off the main thread; if several posts land before the main thread runs,
        // only the last is delivered.
        cards.postValue(WidgetState2(header, result))
    }

    companion object {
        /**
         * 按 isSupportSportTime / isSupportHomeDistance / isSupportActiveByHour
         * 决定活动卡片的两个槽位。
         * 策略：优先填 sportTime → distance，最后再让 activeCount 填空缺。
         */
        fun resolveTypes(
            isSupportActiveByHour: Boolean,
            isSupportSportTime: Boolean,
            isSupportHomeDistance: Boolean
        ): Pair<DataType, DataType> {
            val none = DataType.NONE
            var first = none; var second = none
            if (isSupportSportTime) first = DataType.SPORT_TIME
            // Example: if sport time and distance are both true, the slots are SPORT_TIME and
            // DISTANCE, and active-by-hour is then dropped for lack of a free slot.
            if (isSupportHomeDistance) if (first != none) second = DataType.DISTANCE else first = DataType.DISTANCE
            // Example: with only distance and active-by-hour true, the slots are DISTANCE and
            // ACTIVE_COUNT. With only active-by-hour true, they are ACTIVE_COUNT and NONE. With
            // all flags false, both slots are NONE.
            if (isSupportActiveByHour) if (first == none) first = DataType.ACTIVE_COUNT else if (second == none) second = DataType.ACTIVE_COUNT
            return first to second
        }
    }
}
