/*
 * Runs a firmware update for PrisaVan devices through an SDK that reports log, progress and state
 * over local broadcasts. prepare must run before start: it keeps the entity when it has the
 * PrisaVan type and registers DfuReceiver, while start checks the paths and runs OtaUpgradeSource
 * on the io scheduler. A result reaches the base class through notifySuccess or notifyFailure,
 * either from the Rx stream or from the DFU state broadcast. The error and state paths share the
 * receiver field, unregister it and set it to null, so whichever comes later skips unregistering.
 */
package ota

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ota.OtaCallback2
import app.ota.OtaPlatformImpl
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog
import com.caldatro.haylou.service.watch.crp.BatteryListener
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.ota.core.BaseOtaEntity
import com.caldatro.ota.data.PrisaVanLordaNixOtaEntity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ota2.OtaCompleteAction
import ota2.OtaUpgradeSource

/**
 * 厂商类型：PrisaVan 接入的思澈SDK
 */
class LordanixOtaUpdater : OtaPlatformImpl() {

    /**
     * Subscription of the running upgrade, disposed by the DFU state broadcast once it settles the
     * result.
     */
    private var updateDisposable: Disposable? = null

    /**
     * Set only by prepare, and only for a PrisaVanLordaNixOtaEntity; while it stays null, start
     * reports failure 9.
     */
    private var entity: PrisaVanLordaNixOtaEntity? = null

    /**
     * Non-null while registered; prepare creates it only when null, so calling prepare again does
     * not register a second receiver.
     */
    private var receiver: DfuReceiver? = null

    @SuppressLint("LongLogTag")
    override fun start() {
        super.start()
        // The entity, firmware path and resource diff path are required; the GPS path is optional.
        if (null != entity && null != entity?.fwPath && null != entity?.resDiffPath) {
            val deviceAddress = entity!!.otaDeviceAddress
            val fwPath = entity?.fwPath
            val resPath = entity?.resDiffPath
            val gpsPath = entity?.gpsPath
            BleLog.i("startUpdate Address $deviceAddress fwPath:$fwPath resPath $resPath gps:$gpsPath")
            if (entity?.gpsPath != null) {
                // The GPS firmware path is saved under PRISAVAN_GPS_FW_PATH only when present, so a
                // previous value stays when this update has none.
                CommonUtils.putValue("PRISAVAN_GPS_FW_PATH", entity?.gpsPath?.absolutePath)
            }
            Log.i("DeviceUpgradeManager", "进来了", null)
            // The upgrade runs on the io scheduler. An error here removes the receiver and reports
            // failure with code 9; otherwise failure comes through the DFU state broadcast in DfuReceiver.
            updateDisposable =
                Observable.create(OtaUpgradeSource(entity!!.fwPath, entity!!.resDiffPath, entity!!.otaDeviceAddress))//添加发布者，开始进行升级
                    .doOnComplete(OtaCompleteAction())//升级完成
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        // OtaUpgradeSource emits no items (progress comes through DfuReceiver); the
                        // item handler that read another version's progress fields is dropped.
                    }, {
                        it.printStackTrace()
                        //注销广播
                        if (receiver != null) {
                            LocalBroadcastManager.getInstance(context!!).unregisterReceiver(receiver!!)
                            receiver = null
                        }
                        notifyFailure(9, it)
                    }, {
                        notifySuccess()
                    })
        } else {
            // Reached when prepare got no PrisaVan entity or either required path is null.
            BleLog.e("ota is not available ${entity?.fwPath} ${entity?.resDiffPath}")
            notifyFailure(9, Throwable("ota is not available"))
        }
    }


    override fun prepare(otaEntity: BaseOtaEntity, callback: OtaCallback2) {
        super.prepare(otaEntity, callback)
        // The battery listener takes the entity's context for every entity type, before the type
        // check.
        BatteryListener.appContext = otaEntity.context
        if (otaEntity is PrisaVanLordaNixOtaEntity) {
            entity = otaEntity
        }
        // Without a context no receiver is registered, so no progress arrives and only the Rx
        // stream can report a result.
        if (context != null) {
            if (receiver == null) {
                receiver = DfuReceiver()
                val intentFilter = IntentFilter()
                intentFilter.addAction("com.lordanix.siflidfu.BROADCAST_DFU_LOG")
                intentFilter.addAction("com.lordanix.siflidfu.BROADCAST_DFU_STATE")
                intentFilter.addAction("com.lordanix.siflidfu.EXTRA_BROADCAST_PROGRESS")
                LocalBroadcastManager.getInstance(context!!).registerReceiver(receiver!!, intentFilter)
            }
        }
    }

    override fun onBleStateChanged(state: Int) {

    }

    private inner class DfuReceiver : BroadcastReceiver() {
        /**
         * Last progress fraction (0 to 1) seen, used to skip repeated broadcasts; it is shared by
         * both progress types.
         */
        private var progress: Float = 0f
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.lordanix.siflidfu.BROADCAST_DFU_LOG" -> {
                    val logMessage = intent.getStringExtra("com.lordanix.siflidfu.EXTRA_LOG_MESSAGE")
                    BleLog.i("【OTA - 更新】logMessage==$logMessage")
                }

                "com.lordanix.siflidfu.EXTRA_BROADCAST_PROGRESS" -> {
                    val currentProgress = intent.getIntExtra("com.lordanix.siflidfu.EXTRA_DFU_PROGRESS", 0)
                    val type = intent.getIntExtra("com.lordanix.siflidfu.EXTRA_DFU_PROGRESS_TYPE", 0)
                    val calculateProgress = currentProgress / 100F
                    if (progress != calculateProgress) {
                        Log.i("【OTA - 更新】", "type==$type" + "==当前传递的进度==$calculateProgress")
                        if (type == 1) {
                            if (currentProgress >= 100) {
                                BleLog.i("【OTA - 更新】type $type progress $currentProgress ")
                            }
                        } else {
                            if (currentProgress >= 100) {
                                BleLog.i("【OTA - 更新】type $type progress $currentProgress ")
                            }
                        }
                        progress = calculateProgress
                        // Two phases share one 0–100 scale: type 1 fills 0–50, any other type
                        // 50–100. E.g. 60 percent gives 100*0.6*0.5=30 for type 1 and 30+50=80
                        // otherwise; toInt truncates, so type 1 at 99 gives 49.
                        notifyProgress(
                            (if (type == 1) (100 * calculateProgress * 0.5).toInt() else (100 * calculateProgress * 0.5).toInt() + 50).toFloat()
                        )
                    }

                }

                "com.lordanix.siflidfu.BROADCAST_DFU_STATE" -> {
                    val dfuState = intent.getIntExtra("com.lordanix.siflidfu.EXTRA_DFU_STATE", 0)
                    val dfuStateResult = intent.getIntExtra("com.lordanix.siflidfu.EXTRA_DFU_STATE_RESULT", 0)
                    Log.i("【OTA - 更新】", "dfuStateResult==$dfuStateResult==dfuState==$dfuState")
                    // Only state 100 ends the update; other states are only logged. Result 0 means
                    // success, any other result becomes the failure code.
                    if (dfuState == 100) {
                        if (dfuStateResult == 0) {
                            // Disposing the stream stops its handlers from reporting after this
                            // broadcast has settled the outcome.
                            updateDisposable?.dispose()
                            //注销广播
                            if (receiver != null) {
                                LocalBroadcastManager.getInstance(this@LordanixOtaUpdater.context!!).unregisterReceiver(receiver!!)
                                receiver = null
                            }
                            notifySuccess()
                            BleLog.i("【OTA - 更新】notifyOtaUpdateSuccess")
                        } else {
                            BleLog.i("【OTA - 更新】notifyOtaUpdateError dfuStateResult $dfuState $dfuStateResult")
                            updateDisposable?.dispose()
                            //注销广播
                            if (receiver != null) {
                                LocalBroadcastManager.getInstance(this@LordanixOtaUpdater.context!!).unregisterReceiver(receiver!!)
                                receiver = null
                            }
                            // The SDK's result value is passed on unchanged as the failure code,
                            // unlike the fixed 9 used by start.
                            notifyFailure(dfuStateResult, Throwable("ota error dfuStateResult is $dfuStateResult"))
                        }

                    }
                }
            }
        }
    }
}
