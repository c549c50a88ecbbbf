/*
 * Runs a watch firmware update, or a recovery update, and mirrors its progress on screen. Launch
 * extras carry the device address and either OTA info or recovery fields. init sets up OtaManager,
 * reads the extras and starts the update through a model-specific method on FcOtaUpdateViewModel.
 * The activity then observes the view model's updateState LiveData to drive the labels, progress
 * bar and button. The same state decides whether the user may leave: the title-bar back button,
 * key events and the main button only let the user out once the state is an error or success, and
 * otherwise show a warning dialog.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.getWatchDefaultIconResId
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.showToastRes
import com.caldatro.module_device.databinding.DeviceActivityOtaUpdateBinding
import com.caldatro.module_device.entity.DeviceOtaInfo
import com.caldatro.module_device.entity.UpdateState
import com.caldatro.module_device.entity.UpdateStateEnum
import com.caldatro.module_device.setting.viewmodel.FcOtaUpdateViewModel
import com.caldatro.ota.OtaManager
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showResultToast
import com.brarivia.lib_base.ext.showToastWithDuration
import app.ble.train.WatchUiUtils
import rf.LogExporter

class DeviceOtaActivity : BleStateActivity(R.layout.device_activity_ota_update) {

    /**
     * There are two launch shapes: start with otaInfo carries only the address and OTA info, so
     * the recovery flag reads as false; createIntent carries the recovery fields but no OTA info.
     */
    companion object IntentLauncher {
        private const val EXTRA_KEY1 = "address"
        private const val EXTRA_KEY2 = "otaDetail"
        private const val EXTRA_KEY3 = "isOtaRecovery"
        private const val EXTRA_KEY4 = "deviceImg"
        private const val EXTRA_KEY5 = "otaRecoveryModel"
        private const val EXTRA_KEY6 = "btAddress"

        /**
         * No otaDetail extra is put here, so mOtaInfo stays null, and retryStartOtaUpdate then
         * falls back to startOtaRecovery.
         */
        fun createIntent(
            context: Context,
            deviceAddress: String,
            isOtaRecovery: Boolean,
            deviceImg: String?,
            otaRecoveryModel: String?,
            btAddress: String?
        ): Intent {
            val intent = Intent(context, DeviceOtaActivity::class.java)
            intent.putExtra(EXTRA_KEY1, deviceAddress)
            intent.putExtra(EXTRA_KEY3, isOtaRecovery)
            intent.putExtra(EXTRA_KEY4, deviceImg)
            intent.putExtra(EXTRA_KEY5, otaRecoveryModel)
            intent.putExtra(EXTRA_KEY6, btAddress)
            return intent
        }

        @JvmStatic
        fun start(context: Context, deviceAddress: String, otaInfo: DeviceOtaInfo?) {
            val intent = Intent(context, DeviceOtaActivity::class.java)
            intent.putExtra(EXTRA_KEY1, deviceAddress)
            intent.putExtra(EXTRA_KEY2, otaInfo)
            context.startActivity(intent)
        }

        /**
         * otaRecoveryModel defaults to null, which initData turns into an empty string.
         */
        @JvmStatic
        fun start(
            context: Context,
            deviceAddress: String,
            isOtaRecovery: Boolean,
            deviceImg: String?,
            otaRecoveryModel: String? = null,
            btAddress: String?
        ) {
            context.startActivity(
                createIntent(context, deviceAddress, isOtaRecovery, deviceImg, otaRecoveryModel, btAddress)
            )
        }

    }

    /**
     * Binds to the layout passed to the BleStateActivity constructor.
     */
    private val mBinding by viewBinding(DeviceActivityOtaUpdateBinding::bind)
    private val mViewModel by viewModels<FcOtaUpdateViewModel>()

    /**
     * Every start call passes this with !!, so each launch must supply EXTRA_KEY1.
     */
    private var mAddress: String? = null

    /**
     * Read from EXTRA_KEY6 and only forwarded to the view model's dfuAddress.
     */
    private var bleAddress: String? = null

    private var mOtaInfo: DeviceOtaInfo? = null
    private var isOtaRecovery = false
    /**
     * Empty when the extra is absent; the isLs11Model and isDfuDevice checks receive this value.
     */
    private var mOtaRecoveryModel: String = ""

    /**
     * Keeps the display awake for the whole update.
     */
    override fun isKeepScreenOn(): Boolean {
        return true
    }

    /**
     * OtaManager is initialised before super.init(). initView sets the idle UI, initData starts
     * the update, and the observers are registered last. LiveData still hands the latest
     * updateState to an observer once the activity is started, so a state set during initData is
     * not lost.
     */
    override fun init() {
        // 初始化otaapi
        OtaManager.getInstance().init(
            this, HyApplication.getInstance().otaIOtaLogger,
            AppConfig.debugFlag
        )
        super.init()
        initView()
        initData()
        initListener()
        initObserver()
    }

    /**
     * deviceModel and dfuAddress are set on the view model before any start method is called.
     */
    private fun initData() {
        bleAddress = intent?.getStringExtra(EXTRA_KEY6)
        mAddress = intent?.getStringExtra(EXTRA_KEY1)
        mOtaInfo = intent?.getParcelableExtra(EXTRA_KEY2)
        isOtaRecovery = intent?.getBooleanExtra(EXTRA_KEY3, false) ?: false
        mOtaRecoveryModel = intent?.getStringExtra(EXTRA_KEY5) ?: ""
        mViewModel.deviceModel = mOtaRecoveryModel
        mViewModel.dfuAddress = bleAddress
        LogExporter.writeLog("OTA mac: $mAddress  $isOtaRecovery ", 4)
        LogExporter.writeLog("OTA info: $mOtaInfo  ", 4)
        // Recovery branch: the update starts from the address alone, without OTA info.
        if (isOtaRecovery) {
            // 恢复模式
            mViewModel.startOtaRecovery(mAddress!!)
            var iconUrl =
                WatchDataHelper.getWatchInfoData().watchIcon.largeIconUrl
            // initView already loaded the stored large icon URL; only when that URL is null or
            // empty is the image from EXTRA_KEY4 loaded instead.
            if (iconUrl.isNullOrEmpty()) {
                iconUrl = intent?.getStringExtra(EXTRA_KEY4) ?: ""
                WatchUiUtils.loadImageOrResource(
                    mBinding.deviceIvOtaDevice,
                    getWatchDefaultIconResId(),
                    iconUrl
                )
            }
        } else {
            // The first matching check wins. The LS11 and DFU checks test mOtaRecoveryModel, while
            // the LS17 check takes no argument.
            if (mViewModel.isLs11Model(mOtaRecoveryModel)) {
                mViewModel.startLordaNixOtaUpdate(mAddress!!, mOtaInfo!!)
            } else if (mViewModel.isLs17Watch()) {
                mViewModel.startBesOtaUpdate(mAddress!!, mOtaInfo!!, this@DeviceOtaActivity)
            } else if (mViewModel.isDfuDevice(mOtaRecoveryModel)) {
                mViewModel.startSmaOtaUpdate(mAddress!!, mOtaInfo!!)
            } else {
                mViewModel.startRealTekOtaUpdate(mAddress!!, mOtaInfo!!)
            }
            // For LS24 watches the flow-based progress observer is started as well as whichever
            // start method ran above.
            if (mViewModel.isLs24Watch()) {
                initFcObserver()
            }
        }
    }

    /**
     * Hands the activity lifecycle to the view model's DFU state and progress handling.
     */
    private fun initFcObserver() {
        mViewModel.initFlowDfuStateProgress(lifecycle)
    }

    private fun initListener() {
        // Finishes directly only in the three error states or UPDATE_SUCCESS; a null state before
        // any update counts as in progress.
        mBinding.titleBar.setOnLeftClickListener {
            val updateState = mViewModel.updateState.value?.state
            if (updateState == UpdateStateEnum.DOWNLOAD_ERROR ||
                updateState == UpdateStateEnum.DOWNLOAD_ERROR_MD5_ERROR ||
                updateState == UpdateStateEnum.UPDATE_ERROR ||
                updateState == UpdateStateEnum.UPDATE_SUCCESS
            ) {
                finish()
            } else {
                showExitOtaWarnDialog()
            }
        }
        // Retries in the three error states. Any other state, including UPDATE_SUCCESS, shows the
        // warning, though success already finishes the screen.
        mBinding.deviceBtnOtaUpdate.setOnClickListener {
            val updateState = mViewModel.updateState.value?.state
            if (updateState == UpdateStateEnum.DOWNLOAD_ERROR || updateState == UpdateStateEnum.DOWNLOAD_ERROR_MD5_ERROR || updateState == UpdateStateEnum.UPDATE_ERROR) {
                retryStartOtaUpdate()
            } else {
                showExitOtaWarnDialog()
            }
        }
    }

    private fun initObserver() {
        // The format string receives the version string as its single argument.
        mViewModel.versionNo.observe(this) { version: String ->
            // 固件版本号更新
            val versionText = String.format(
                getString(R.string.device_ota_update_fw_version),
                version
            )
            mBinding.deviceTvOtaVersion.text = versionText
        }

        // Example: DOWNLOADING with progress 42 sets the button to 42f and "42%", and shows the
        // bar and text at 42%.
        mViewModel.updateState.observe(this) { updateState: UpdateState ->
            when (updateState.state) {
                // Both download errors share the same UI; only the toast text differs, and
                // progress is reset to 0.
                UpdateStateEnum.DOWNLOAD_ERROR, UpdateStateEnum.DOWNLOAD_ERROR_MD5_ERROR -> {
                    LogExporter.writeLog("OTA ui state DOWNLOAD_ERROR", 4)
                    showProgressView(false)
                    mBinding.deviceTvOtaState.setText(R.string.device_ota_update_state_download_error)
                    mBinding.deviceBtnOtaUpdate.setCurrentText(getString(R.string.device_ota_update_retry))
                    if (updateState.state == UpdateStateEnum.DOWNLOAD_ERROR_MD5_ERROR) {
                        showResultToast(getString(R.string.common_md5_error), false)
                    } else {
                        showResultToast(getString(R.string.common_network_error), false)
                    }
                    setProgressView(0)
                }

                UpdateStateEnum.UPDATE_ERROR -> {
                    showProgressView(false)
                    LogExporter.writeLog("OTA ui state UPDATE_ERROR", 4)
                    mBinding.deviceTvOtaState.setText(R.string.device_ota_update_state_error)
                    mBinding.deviceBtnOtaUpdate.setProgress(0f)
                    mBinding.deviceBtnOtaUpdate.setState(0)
                    mBinding.deviceBtnOtaUpdate.setCurrentText(getString(R.string.device_ota_update_retry))
                    // On these device series the error also closes the screen after a toast, so
                    // the retry button is never reached there.
                    if (CommonUtil.getR001Compatible() || CommonUtil.getLs17xSeries()) {
                        showToastRes(R.string.device_ota_update_state_error)
                        finish()
                    }
                }

                UpdateStateEnum.UPDATE_SUCCESS -> {
                    LogExporter.writeLog("OTA ui state UPDATE_SUCCESS", 4)
                    mBinding.deviceBtnOtaUpdate.setProgress(100f)
                    mBinding.deviceBtnOtaUpdate.setState(3)
                    // Posts an empty payload under the "OTA_COMPLETE" key so subscribers elsewhere
                    // learn the update finished, then closes.
                    LiveEventBus.get<String>("OTA_COMPLETE").post("")
                    finish()
                }

                UpdateStateEnum.DOWNLOADING -> {
                    mBinding.deviceTvOtaState.setText(R.string.device_ota_fw_downloading)
                    mBinding.deviceBtnOtaUpdate.setProgress(updateState.progress.toFloat())
                    mBinding.deviceBtnOtaUpdate.setState(1)
                    mBinding.deviceBtnOtaUpdate.setCurrentText(updateState.progress.toString() + "%")
                    showProgressView(true)
                    setProgressView(updateState.progress)
                }

                // Resets the bar to 0% between download and install, before UPDATING progress
                // arrives.
                UpdateStateEnum.DOWNLOAD_FINISH -> {
                    LogExporter.writeLog("OTA ui state DOWNLOAD_FINISH", 4)
                    mBinding.deviceTvOtaState.setText(R.string.device_ota_update_state_oning)
                    mBinding.deviceBtnOtaUpdate.setProgress(0f)
                    mBinding.deviceBtnOtaUpdate.setState(1)
                    mBinding.deviceBtnOtaUpdate.setCurrentText("0%")
                    showProgressView(true)
                    setProgressView(0)
                }

                UpdateStateEnum.UPDATING -> {
                    mBinding.deviceBtnOtaUpdate.setProgress(updateState.progress.toFloat())
                    mBinding.deviceBtnOtaUpdate.setState(1)
                    mBinding.deviceBtnOtaUpdate.setCurrentText("${updateState.progress}%")
                    showProgressView(true)
                    setProgressView(updateState.progress)
                }

                else -> {}
            }
        }

    }

    /**
     * Idle UI: progress bar and text are visible at 0, and the button carries the update label.
     */
    private fun initView() {
        mBinding.titleBar.setTitle(getString(R.string.device_ota_update_title))
        WatchUiUtils.loadImageOrResource(
            mBinding.deviceIvOtaDevice, getWatchDefaultIconResId(),
            WatchDataHelper.getWatchInfoData().watchIcon.largeIconUrl
        )
        // Resource ids of the bar's foreground and background colours.
        mBinding.progressBar.setColors(R.color.mainBlue4, R.color.mainBlue4_30)
        mBinding.progressBar.setProgress(0)
        showProgressView(true)
        mBinding.deviceBtnOtaUpdate.setShowBorder(false)
        mBinding.deviceBtnOtaUpdate.setState(2)
        mBinding.deviceBtnOtaUpdate.setCurrentText(getString(R.string.device_ota_update_btn_update))
    }

    /**
     * Applies to every key event, not just Back. While the state is in progress or null, the event
     * is consumed and each one opens the warning dialog.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val updateState = mViewModel.updateState.value?.state
        return if (updateState == UpdateStateEnum.DOWNLOAD_ERROR ||
            updateState == UpdateStateEnum.DOWNLOAD_ERROR_MD5_ERROR ||
            updateState == UpdateStateEnum.UPDATE_ERROR ||
            updateState == UpdateStateEnum.UPDATE_SUCCESS
        ) {
            super.dispatchKeyEvent(event)
        } else {
            showExitOtaWarnDialog()
            true
        }
    }

    /**
     * Built with only a content text and a positive-button label; nothing here stops the update.
     */
    private fun showExitOtaWarnDialog() {
        CommonDialog(
            this, content = getString(R.string.device_ota_update_exit_dialog_content),
            positiveButton = getString(R.string.device_understood),
        ).show()
    }

    /**
     * Bluetooth must be enabled first; otherwise a toast is shown and nothing restarts.
     */
    private fun retryStartOtaUpdate() {
        if (!isBleEnable()) {
            showToastWithDuration(getString(R.string.common_bluetooth_permission_title), true)
            return
        }
        mBinding.deviceTvOtaState.setText(R.string.device_ota_update_state_oning)
        mBinding.deviceBtnOtaUpdate.setProgress(0f)
        mBinding.deviceBtnOtaUpdate.setState(2)
        mBinding.deviceBtnOtaUpdate.setCurrentText(getString(R.string.device_ota_update_btn_update))
        // Setting UPDATING right away makes the exit checks treat the screen as busy before the
        // new start call reports anything.
        mViewModel.updateState.value = UpdateState(UpdateStateEnum.UPDATING)
        // This chain matches initData but adds an LS24 branch that calls startFcOtaUpdate. Without
        // OTA info the retry goes through recovery.
        if (mOtaInfo != null) {
            if (mViewModel.isLs11Model(mOtaRecoveryModel)) {
                mViewModel.startLordaNixOtaUpdate(mAddress!!, mOtaInfo!!)
            } else if (mViewModel.isLs17Watch()) {
                mViewModel.startBesOtaUpdate(mAddress!!, mOtaInfo!!, this@DeviceOtaActivity)
            } else if (mViewModel.isDfuDevice(mOtaRecoveryModel)) {
                mViewModel.startSmaOtaUpdate(mAddress!!, mOtaInfo!!)
            } else if (mViewModel.isLs24Watch()) {
                mViewModel.startFcOtaUpdate(mAddress!!, mOtaInfo!!)
            } else {
                mViewModel.startRealTekOtaUpdate(mAddress!!, mOtaInfo!!)
            }
        } else {
            mViewModel.startOtaRecovery(mAddress!!)
        }
    }

    /**
     * Losing Bluetooth closes the screen whatever state the update is in.
     */
    override fun bleStateOff() {
        super.bleStateOff()
        finish()
    }


    /**
     * The bar and its text are shown together, and the button is visible exactly when they are
     * hidden.
     */
    private fun showProgressView(show: Boolean) {
        mBinding.tvProgress.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.deviceBtnOtaUpdate.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * Example: 75 sets the text to "75%" and the bar to 75.
     */
    private fun setProgressView(progress: Int) {
        mBinding.tvProgress.text = "$progress%"
        mBinding.progressBar.setProgress(progress)
    }
}
