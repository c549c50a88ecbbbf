/*
 * Runs a firmware update through a Jieli DFU controller and reports its outcome through the base
 * platform's notify methods. prepare must come first: it keeps the entity and builds the
 * controller, whose listener turns progress, completion, abort and error callbacks into
 * notifyProgress, notifySuccess and notifyFailure. start then checks the firmware file and hands
 * it to the controller, and Bluetooth turning off aborts the transfer.
 */
package ota

import android.bluetooth.BluetoothAdapter
import app.ota.OtaCallback2
import app.ota.OtaPlatformImpl
import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener
import com.caltenex.ble.ota.jieli.JieliDfuController
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog
import com.caldatro.ota.core.BaseOtaEntity
import com.caldatro.ota.data.CrpJieLiOtaEntity
import java.io.File

class JieliOtaUpdater : OtaPlatformImpl() {
    var otaEntity: CrpJieLiOtaEntity? = null
    var dfuController: JieliDfuController? = null

    override fun start() {
        super.start()

        // Fails with code 9 when there is no entity, no path, or the path is not a regular file,
        // and returns before the controller is touched.
        if (otaEntity == null || otaEntity!!.otaFwFilePath == null || !File(otaEntity!!.otaFwFilePath).isFile) {
            notifyFailure(9, Throwable("ota is not available"))
            BleLog.i("startUpdate error fwPath:" + otaEntity?.otaFwFilePath)
            return
        }
        BleLog.i("startUpdate fwPath:" + otaEntity!!.otaFwFilePath)

        // 直接从 otaEntity 获取文件路径
        dfuController?.start(otaEntity!!.otaFwFilePath!!.let { File(it) })
    }


    override fun prepare(otaEntity: BaseOtaEntity, callback: OtaCallback2) {
        super.prepare(otaEntity, callback)

        // Any other entity subtype makes this cast throw.
        this.otaEntity = otaEntity as CrpJieLiOtaEntity
        dfuController = JieliDfuController().apply {
            setUpgradeListener(object : CRPBleFirmwareUpgradeListener {
                override fun onFirmwareDownloadStarting() {

                }

                override fun onFirmwareDownloadComplete() {

                }

                override fun onUpgradeProgressStarting(start: Boolean) {
                    BleLog.i("onUpgradeProgressStarting " + start + " ")
                }

                override fun onUpgradeProgressChanged(progress: Int, rate: Float) {
                    // Logs only on multiples of 20, such as 0, 20 and 40, but every value is still
                    // reported as progress.
                    if (progress % 20 == 0) {
                        BleLog.i("onUpgradeProgressChanged " + progress + " " + rate)
                    }
                    notifyProgress(progress.toFloat())
                }

                override fun onUpgradeCompleted() {
                    BleLog.i("OTA onUpgradeCompleted  ")

                    notifySuccess()
                }

                override fun onUpgradeAborted() {
                    val throwable = Throwable("onUpgradeAborted")
                    // Aborts are reported with code 4, while device errors pass their own code
                    // through.
                    notifyFailure(4, throwable)
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    BleLog.i("OTA onError " + errorCode + " " + errorMsg + "  ")
                    val throwable = Throwable(errorMsg.toString())
                    notifyFailure(errorCode, throwable)
                }
            })
        }
    }



    override fun onBleStateChanged(state: Int) {
        // Other adapter states are ignored.
        if (state == BluetoothAdapter.STATE_OFF) {
            dfuController?.abort()
        }
    }

}
