/*
 * Serves as the listener for two jobs and picks its role by casting the untyped target. The auth
 * callbacks treat the target as a JieliWatchFaceManager, and the download callbacks treat it as an
 * AdvertisementCacheWriter that is invoked with a file path. A successful auth clears the pending
 * flag, attaches the connect listener and registers a watch listener once. A failed auth stores
 * init state 3 and reports it.
 */
package com.evvirio.lie_sheng_jie.watcha

import android.bluetooth.BluetoothDevice
import android.util.Log
import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.utils.LogData2File
import com.evvirio.bluetooth.utils.LogUtils
import com.jieli.jl_rcsp.impl.RcspAuth
import com.caldatro.module_home.viewmodel.AdvertisementCacheWriter
import download.DownloadListener

/**
 * The target must match the role each callback expects; with the other kind of target, the cast
 * throws ClassCastException.
 */
class AuthDownloadCallback(@JvmField val target: Any) : RcspAuth.OnRcspAuthListener, DownloadListener {

    override fun onAuthSuccess(device: BluetoothDevice?) {
        (target as JieliWatchFaceManager).let{
            it.authPending = false//认证完成，标志位 false
            LogUtils.i(it.tag, "设备认证成功")
            Log.i(it.tag, "开始初始化")
            it.addConnectListener()
            // Registration and initSuccess = 1 happen only on the first success, so a repeated
            // success keeps the existing listener.
            if (it.watchCallback == null) { // 注册状态监听
                it.watchCallback = WatchEventListener(target)
                target.registerOnWatchCallback(target.watchCallback)
                it.initSuccess = 1
            }
        }
    }

    override fun onAuthFailed(device: BluetoothDevice?, errorCode: Int, msg: String?) {
        (target as JieliWatchFaceManager).let{
            Log.i(it.tag, "认证失败")
            LogData2File.getInstance().saveLogData("JIELI手表认证失败，断开连接")
            EABleManager.getInstance().setJieliInitSuccess()
            // Failure code 3 is stored and is also passed to the init callback if one is set.
            it.initSuccess = 3
            it.initCallback?.initResult(3)
        }

    }

    override fun onInitResult(initResult: Boolean) {
    }

    /**
     * 开始下载文件
     * @param url 下载链接
     */
    override fun onStart(url: String) {
        com.blankj.utilcode.util.LogUtils.e("downloadFile", "onStart, url: $url")
    }

    /**
     * 文件下载异常
     * @param url   下载链接
     * @param msg   异常信息
     */
    override fun onError(url: String, msg: String) {
        com.blankj.utilcode.util.LogUtils.e("downloadFile", "onError, msg: $msg")
        (target as AdvertisementCacheWriter)(null)
    }

    /**
     * 文件下载完成
     * @param url   下载链接
     * @param file  下载后的文件所在路径
     */
    override fun onFinish(url: String, file: String) {
        com.blankj.utilcode.util.LogUtils.e("downloadFile", "onFinish, url: $url ,filePath: $file")
        (target as AdvertisementCacheWriter)(file)
    }

    /**
     * 文件下载进度
     * @param url       下载链接
     * @param total     文件总大小
     * @param current   当前进度
     * @param progress  百分比的进度
     */
    override fun onProgress(url: String, total: Long, current: Long, progress: Int) {
        // The percentage is recomputed from current and total, so 512 of 2048 gives 25.
        com.blankj.utilcode.util.LogUtils.e(
            "downloadFile",
            "onProgress, url: $url ,progress: ${(current * 1.0f / total * 100).toInt()}"
        )
    }

}
