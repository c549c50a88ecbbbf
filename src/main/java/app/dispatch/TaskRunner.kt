package app.dispatch

import android.bluetooth.BluetoothDevice
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import callback.CompletionCallback
import com.evvirio.lie_sheng_jie.watcha.JieliDialRequest
import com.jieli.jl_rcsp.model.base.BaseError
import com.caldatro.haylou.service.watch.crp.HealthDataCache
import com.caldatro.haylou.service.watch.fitcloud.FcWatchControl
import com.caldatro.haylou.service.watch.nadal.NadalWatchDevice
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.brarivia.protocol.exception.ResultFailureException
import com.brarivia.protocol.haylou.common.HealthDataType
import java.util.concurrent.ScheduledFuture
import rf.LogExporter

/** Runs the deferred action selected by [kind] on [target]. */
class TaskRunner(
    val target: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Each kind casts target to a different type, so a target that doesn't match kind throws
     * ClassCastException when run.
     */
    override fun run() {
        when (kind) {
            0 -> (target as com.caltenex.j0.a_2).f()
            1 -> Futures.b(target as ScheduledFuture<*>)
            2 -> DualSurfaceProcessor.d(target as DualSurfaceProcessor)
            3 -> {
                val command = target as JieliDialRequest
                val callback = command.callback
                val message = command.dialList
                // An empty dial list is reported as error 12288 instead of being passed to
                // jieliDial.
                if (message.isEmpty()) {
                    callback.error(
                        BaseError(
                            12288,
                            "request watch message failed."
                        )
                    )
                } else {
                    callback.jieliDial(message)
                }
            }
            4 -> {
                val cache = target as HealthDataCache
                val bufferedData = cache.cache
                // Buffered entries go out in one batch and are then cleared so a later run doesn't
                // resend them; the flush callback fires even when nothing was buffered.
                if (bufferedData.isNotEmpty()) {
                    cache.batchCallback.invoke(
                        HealthDataType.STEP,
                        bufferedData.values.toList(),
                    )
                    bufferedData.clear()
                }
                cache.flushCallback.invoke(cache.dataType)
            }
            // A null target is allowed here, and then nothing is reported.
            5 -> (target as CompletionCallback?)?.onFailure(
                ResultFailureException(
                    100,
                    "plate send timeout",
                )
            )
            6 -> FcWatchControl.saveDeviceAddress(target as BluetoothDevice)
            7 -> {
                val device = target as NadalWatchDevice
                LogExporter.writeLog("setHonorAccount 执行超时", 4)
                // The callback gets null once and is then cleared, so a repeated run of this
                // timeout only writes the log line.
                device.callback?.invoke(null)
                device.callback = null
            }
            8 -> WomanHealthDetailsActivity.onSelectDateRefresh(target as WomanHealthDetailsActivity)
            else -> InputConfirmPopupView.a(target as InputConfirmPopupView)
        }
    }
}
