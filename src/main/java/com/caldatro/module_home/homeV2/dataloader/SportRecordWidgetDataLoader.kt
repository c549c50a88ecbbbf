/*
 * Shows the latest sport record as a widget: loadData reads the newest record from the database,
 * turns its track into route points and posts both as a SportWidget. When that record is marked
 * isNoAllData and has no points, requestGpsData asks the MineActions service for a full copy keyed
 * by the record time. It posts that copy only if the widget still shows the same record. observe
 * reloads one second after each change to the database's latest-record LiveData.
 */
package com.caldatro.module_home.homeV2.dataloader

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.utils.TrackSimplifier
import com.caldatro.lib_room.table.SportTable
import com.caldatro.lib_room.table.getRecordTime
import com.caldatro.module_home.homeV2.widget.SportWidget
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.brarivia.protocol.data.bean.LatlngPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.device.AppRegistry
import app.device.MineActions
import kotlin.time.Duration.Companion.milliseconds

/**
 * 运动记录数据加载器
 *
 * 负责加载和管理最近运动记录数据
 * 支持数据变化监听和异步数据加载
 */
class SportRecordWidgetDataLoader : WidgetDataLoader<SportWidget>() {

    /**
     * Starts with an empty SportWidget, so observers see null record and route before the first
     * load finishes.
     */
    private val widgetData: MutableLiveData<SportWidget> = MutableLiveData(SportWidget(null, null))
    /**
     * Record-time keys mapped to true while a fetch for that record is running, and back to false
     * when it ends.
     */
    private val requestedRecords = mutableMapOf<String, Boolean>()

    override fun getLoadPriority(): Int {
        return 2
    }

    override suspend fun loadData() {
        // 从数据库获取最新的运动记录
        var sportRecord: SportTable? =
            AppDatabase.getInstance().sportDao().getSportDataByLatest(1).firstOrNull()
        // Null when there is no record or the record has no points.
        val routePoints: List<LatlngPoint>? = RoutePointMapper.toRoutePoints(sportRecord)

        // 更新 LiveData - 创建 SportWidget 包装对象
        widgetData.postValue(SportWidget(sportRecord, routePoints))

        //没有轨迹点时请求GPS数据
        if (sportRecord != null && sportRecord.isNoAllData && sportRecord.points.isNullOrEmpty()) {
            requestGpsData(sportRecord)
        }
    }

    suspend fun requestGpsData(sportRecord: SportTable) {
        val recordTime = sportRecord.getRecordTime()
        // Check and set share one lock, so a second concurrent load of the same record returns
        // here instead of fetching again.
        synchronized(requestedRecords) {
            if (requestedRecords[recordTime] == true) return
            requestedRecords[recordTime] = true
        }
        try {
            val info =
                AppRegistry.getServiceByClass<MineActions>(MineActions::class.java)?.fetchInfo(recordTime) as SportTable?
            if (info != null) {
                val latest = widgetData.value?.sportLatest
                // Compares endTime millis so a fetched copy never replaces a different record that
                // a later load has already posted.
                if (latest != null && latest.endTime?.time == info.endTime?.time) {
                    widgetData.postValue(
                        SportWidget(
                            info,
                            RoutePointMapper.toRoutePoints(info)
                        )
                    )
                }
            }
        } catch (_: Exception) {
        } finally {
            // Runs on success, failure or a null result, so a later load can request the same
            // record again.
            synchronized(requestedRecords) {
                requestedRecords[recordTime] = false
            }
        }
    }

    /**
     * 计算路径点坐标转换
     * 大于500点时降低路径点精度
     */
    internal object RoutePointMapper {

        fun toRoutePoints(sportRecord: SportTable?): List<com.brarivia.protocol.data.bean.LatlngPoint>? {
            // Null rather than an empty list, for a null record as well as for null or empty
            // points.
            if (sportRecord?.points.isNullOrEmpty()) return null

            val sportPoints = sportRecord?.points ?: emptyList()
            // A 501-point track goes through TrackSimplifier with 200 as its first argument, while
            // a 500-point track maps one to one.
            if (sportPoints.size > 500) {
                val polyline = TrackSimplifier.simplify(
                    200,
                    sportPoints.map {
                        LatlngPoint(
                            it.latitude,
                            it.longitude
                        )
                    })
                // Drops any null entries that the simplifier returns.
                return polyline.filterNotNull()
            } else {
                return sportPoints.map {
                    LatlngPoint(
                        it.latitude,
                        it.longitude
                    )
                }
            }
        }
    }

    override fun reset(){}

    override val spanSize = 2

    override fun getWidgetType(): WidgetType {
        return WidgetType.SPORT_RECORD
    }

    override fun getLiveData(): MutableLiveData<SportWidget> {
        return widgetData
    }

    override fun observe(owner: LifecycleOwner) {
        // 引用体重图表数据
        HealthDbHelper.weightChartLiveData

        //运动数据
        val data: LiveData<List<com.caldatro.lib_room.table.SportBasicTable>> =
            AppDatabase.getInstance().sportDao().getSportLiveDataByLatest(1)
        // Each emission launches its own delayed load in the owner's scope, so two changes within
        // a second lead to two loads.
        data.observe(owner) {
            owner.lifecycleScope.launch {
                // 延迟1秒后加载数据
                delay(1000.milliseconds)
                // 执行实际的数据加载逻辑
                loadData()
            }
        }
    }
}
