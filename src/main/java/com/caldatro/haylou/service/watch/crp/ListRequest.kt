/*
 * A callback task that carries a list buffer in items. When it times out, it removes itself from
 * the callback map by key, emits the buffer and closes its producer.
 */
package com.caldatro.haylou.service.watch.crp

import kotlinx.coroutines.channels.ProducerScope

/**
 * 列表请求回调任务（子类）
 *
 * 携带列表缓存字段 [items]，结束时移除任务、返回缓存列表并关闭 scope。
 */
class ListRequest(
    key: String?,
    scope: ProducerScope<Any?>,
    callback: ((CrpCallbackTask?) -> Unit)?
) : CrpCallbackTask(key, scope, callback) {
    /** 临时数据缓存列表 */
    var items: ArrayList<Any?>? = null

    override fun onTimeout() {
        // Removal comes first so that no later reply can find this task. items is sent even when
        // it is still null.
        callbackMap?.remove(key)
        (scope as ProducerScope<Any?>).trySend(items)
        scope.close()
    }
}
