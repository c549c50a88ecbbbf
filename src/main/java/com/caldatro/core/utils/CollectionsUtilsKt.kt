/*
 * Runs a suspending transform over each element and returns one Result per element, in iteration
 * order. A thrown Exception becomes a failure without stopping the loop, while cancellation and
 * non-Exception throwables still propagate.
 */
package com.caldatro.core.utils

import java.util.concurrent.CancellationException

/**
 * 遍历集合，并使用 Result 包裹每一个元素的转换结果。
 * 这样即使某个元素抛出异常，也不会中断整个遍历过程（协程取消异常除外，会继续抛出）。
 *
 * @param transform 对每个元素进行转换的函数，可能会抛出异常。
 * @return 返回包含每次转换结果的 Result 列表。
 */
suspend inline fun <T, R> MutableCollection<T>.runSuspendCatchingEach(transform: suspend (T) -> R): List<Result<R>> {
    val results = ArrayList<Result<R>>(size)
    val iterator = this.iterator()

    while (iterator.hasNext()) {
        val item = iterator.next()
        val result = try {
            Result.success(transform(item))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        results.add(result) // 存储每一个元素的转换结果
    }

    return results // 返回包含每个结果的列表
}
