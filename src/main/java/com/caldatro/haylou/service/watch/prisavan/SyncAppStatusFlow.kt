/*
 * Builds a one-shot flow that tells the watch SDK the app's interactive state and ends on the
 * SDK's reply or a timeout. run makes one shared flag and gives it to the success and error
 * senders, the timeout and the close handler. It stores the state on the helper and then calls the
 * SDK. awaitClose keeps the producer open until one of these closes the scope.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import applog.AppLogConfig

/**
 * description: 同步 APP 前后台状态 Flow
 *
 */
internal class SyncAppStatusFlow(
    private val helper: PrisaVanWatchControlHelper,
    private val isInteractive: Boolean
) {

    private suspend fun ProducerScope<Any>.run() {
        val callbackFlowOnce = Ref.BooleanRef()

        val onSuccess = SyncAppStatusResultSender(callbackFlowOnce, this)
        val onError = SyncAppStatusErrorSender(callbackFlowOnce, this)

        // The value sent and stored is the negation of isInteractive: for example, passing true
        // sends and stores false.
        val interactive = !isInteractive
        // This is set before the SDK call, so the helper holds the requested value even if the
        // call then fails.
        helper.appInteractive = interactive
        AppLogConfig.Logger2.log(
            "handlingExceptions",
            "setClientState isInteractive $interactive"
        )
        BluetoothSDK.setClientState(
            interactive, PrisaVanWatchControlHelper.TaggedSettingCallback(
                "setClientState isInteractive $interactive ",
                onSuccess,
                onError,
                true
            )
        )

        launch {
            SyncAppStatusTimeout(callbackFlowOnce, this@run).runTimeout()
        }

        // Suspends until the scope is closed or the collector cancels, then runs the close
        // handler.
        awaitClose {
            SyncAppStatusCloseHandler(callbackFlowOnce).invoke()
        }
    }

    operator fun invoke(): Flow<Any> {
        // The block runs on each collection, so each collector makes its own SDK call.
        return channelFlow { run() }
    }
}
