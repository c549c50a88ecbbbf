/*
 * Base class for loaders that each fetch one home widget's data on the given dispatcher and expose
 * it through LiveData for observers. reloadThrottled runs the first load at once and sends each
 * later call through a cancellable 300 ms delayed job. reset restores the immediate path and
 * cancels that job, and release only calls reset.
 */
package com.caldatro.module_home.homeV2.widget

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 负责加载某一个Widget的数据和状态
 */
abstract class WidgetDataLoader<T : WidgetModel> {
    /**
     * Stays false after the first reload until reset, so only the first call after each reset
     * skips the delay.
     */
    private var canReloadNow = true
    private var reloadJob: Job? = null

    /**
     * 数值越大，优先级越高
     * @return 需要 >=0
     */
    open fun getLoadPriority(): Int {
        return 1
    }

    /**
     * 当前widget的类型
     */
    abstract fun getWidgetType(): WidgetType

    /**
     * 加载数据
     * 只能在[reloadThrottled]方法中调用
     */
    protected abstract suspend fun loadData()

    /**
     * 获取可刷新数据的LivaData，供外界观察使用
     */
    abstract fun getLiveData(): MutableLiveData<out WidgetModel?>

    /**
     * 在lifecycleOwner上观察数据
     */
    abstract fun observe(lifecycleOwner: LifecycleOwner)

    /**
     * 数据加载完成时调用这个方法
     */
    open fun onLoaded() {

    }

    /**
     * 重置这个类的状态
     */
    open fun reset() {
        canReloadNow = true
        // Only the delayed job is tracked, so an immediate load that has already started keeps
        // running.
        reloadJob?.cancel()
    }

    /** How many of the home grid's two columns the card fills. */
    open val spanSize: Int
        get() = 1

    /** Called when the home screen's view model is cleared. */
    open fun release() = reset()

    /**
     * 加载数据
     * 首次立即执行，之后的调用在300毫秒内最多只会执行一次
     */
    fun reloadThrottled(scope: CoroutineScope, io: CoroutineDispatcher) {
        // Example: calls at 0, 100 and 250 ms load once at 0 ms. The 250 ms call cancels the job
        // from 100 ms, so the second load runs near 550 ms.
        if (canReloadNow) {
            // 立即执行
            scope.launch(io) {
                Log.d("sinyi", "WidgetDataLoader widgetType ${getWidgetType()} reload")
                loadData()
            }
            canReloadNow = false
        } else {
            // 延迟一段时间执行
            reloadJob?.cancel()
            reloadJob = scope.launch(io) {
                delay(300.toDuration(DurationUnit.MILLISECONDS))
                Log.d("sinyi", "WidgetDataLoader widgetType ${getWidgetType()} reload Throttle")
                loadData()
            }
        }
    }

}
