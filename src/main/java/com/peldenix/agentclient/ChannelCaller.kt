/*
 * Runs one future-stub call on a given channel and delivers its outcome to a callback as a Kotlin
 * Result, success or failure.
 */
package com.peldenix.agentclient

import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import io.grpc.ManagedChannel
import io.grpc.stub.AbstractFutureStub
import java.util.concurrent.TimeUnit

class ChannelCaller(
    private val channel: ManagedChannel
) {
    internal fun <S : AbstractFutureStub<S>, R> invokeStub(
        stubFactory: (ManagedChannel) -> S,
        invoke: (S) -> ListenableFuture<R>,
        callback: (Result<R>) -> Unit,
        options: RepoCallOptions
    ) {
        val baseStub = stubFactory(channel)
        // The deadline is computed when the stub is built, just before invoke starts the call, and
        // every call carries the language and agent code interceptor.
        val stub = baseStub
            .withInterceptors(LanguageAgentInterceptor(options.language, options.agentCode))
            .withDeadlineAfter(options.deadlineMs, TimeUnit.MILLISECONDS)
        val future = invoke(stub)
        // directExecutor runs the callback on whichever thread completes the future, or right away
        // if the future is already done.
        Futures.addCallback(
            future,
            object : FutureCallback<R> {
                override fun onSuccess(result: R) {
                    callback(Result.success(result))
                }

                override fun onFailure(t: Throwable) {
                    callback(Result.failure(t))
                }
            },
            MoreExecutors.directExecutor()
        )
    }
}
