package com.caldatro.haylou.service.watch.crp

import android.os.Handler
import com.brarivia.protocol.haylou.common.HealthDataType
import app.dispatch.TaskRunner
import java.util.Collections

/**
 * 实时健康数据缓存容器
 *
 * 按 Long key 在内存中合并缓存数据，由外部 Handler 延迟触发刷新任务。
 *
 * @param T 健康数据类型
 */
class HealthDataCache<T>(
    /** 健康数据类型 */
    val dataType: HealthDataType,
    /** 以数据类型为参数的回调 */
    val flushCallback: (HealthDataType) -> Unit,
    /** 列表回调：数据类型和数据列表 */
    val batchCallback: (HealthDataType, List<T>) -> Unit,
    /** 合并操作：旧值 + 新值 → 新值 */
    val merger: (T?, T?) -> T
) {
    /** 内存缓存：Long(key) → T(合并后的数据) */
    @JvmField
    val cache: MutableMap<Long, T> = Collections.synchronizedMap(HashMap())
    /** 刷新任务 */
    val flushRunnable = TaskRunner(this, 4)

    /**
     * 向缓存中累加一条数据。
     * 通过 [merger] 将同 key 的旧值（可能为 null）与新值合并。
     *
     * @param key 分桶键
     * @param value 新数据值
     */
    fun accumulate(key: Long, value: T) {
        // The first value for a key is merged with null. The get and the put are two separate
        // synchronized calls, so concurrent calls on the same key must be serialized by the
        // caller.
        cache[key] = merger(cache[key], value)
    }

    /**
     * 延迟投递刷新任务。
     *
     * @param handler 用于延迟调度的 Handler
     * @param intervalSeconds 延迟时间（秒）
     */
    fun scheduleFlush(handler: Handler, intervalSeconds: Int) {
        // Long multiplication avoids Int overflow: 5 gives 5000 ms. Each call posts again, so
        // several runs can be pending at once.
        handler.postDelayed(flushRunnable, intervalSeconds * 1000L)
    }
}
