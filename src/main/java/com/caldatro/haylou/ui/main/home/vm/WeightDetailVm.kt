/*
 * Backs a weight detail screen. It loads the main member, the member list, the latest record,
 * chart data and the unknown-record count from FatWeightRepository flows into LiveData that the
 * screen observes. It also listens to Bluetooth on/off changes to start or stop a BLE scan. Each
 * scanned advertisement yields a hex payload, which is parsed into a running WeightResultEntity;
 * changes are published, and a finished measurement is uploaded. mCurrentUserInfo is shared by all
 * of these paths and must be set before member data or scan parsing is used. Call
 * startBluetoothReceiver first; onCleared stops scanning and unregisters the receiver.
 */
package com.caldatro.haylou.ui.main.home.vm

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.base.BaseViewModel
import com.caldatro.haylou.bluetooth.watch.BleDeviceFactory
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.ui.fatweight.api.FatWeightRepository
import com.caldatro.haylou.ui.fatweight.data.WeightChartEntity
import com.caldatro.haylou.ui.fatweight.data.WeightRecordEntity
import com.caldatro.haylou.ui.fatweight.data.WeightResultEntity
import com.caldatro.haylou.ui.fatweight.data.WeightUploadEntity
import com.caldatro.haylou.ui.fatweight.data.WeightUserInfoEntity
import com.caldatro.haylou.ui.fatweight.data.WeightUserStatusEnum
import com.caldatro.haylou.ui.fatweight.data.parseWeight2G
import com.caldatro.haylou.ui.fatweight.data.saveWeightUnit
import com.caldatro.haylou.ui.fatweight.data.getWeightUnitId
import com.caldatro.haylou.ui.fatweight.utils.WlWeightParseUtils
import com.caldatro.haylou.utils.MenstrualHandler
import com.caldatro.haylou.ui.main.home.vm.uploadWeightData as uploadWeightDataFlow
import com.caldatro.haylou.ui.main.home.vm.updateMemberTargetWeight as updateMemberTargetWeightFlow
import com.caldatro.haylou.ui.main.home.vm.uploadWeightDataByUser as uploadWeightDataByUserFlow
import com.caldatro.lib_common.utils.LogUtil

import logging.Logger2

import com.caldatro.module_device.util.ext.OtaFileUtils as ScanLog

import bluetooth.BluetoothScanManager
import com.brarivia.protocol.util.receiver.BluetoothReceiver.OnBtStateChangeListener as BluetoothStateListener
import com.caldatro.lib_common.bt.BluetoothStateManager
import app.bonding.BoundDeviceChecker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanResult

class WeightDetailVm(application: Application) : BaseViewModel(application),
	BluetoothStateListener {

	/**
	 * Set by getMainMemberInfo, changeWeightUser and handleUserInfoChange. While it is null,
	 * parseWeightData ignores scan data, and getMemberRecentWeight throws through its !! operator.
	 */
	var mCurrentUserInfo: WeightUserInfoEntity? = null

	val mWeightRepository by lazy { FatWeightRepository() }

	val weightUserLiveData = MutableLiveData<WeightUserInfoEntity>()

	val unReadMsgLiveData = MutableLiveData<Int>().apply { value = 0 }	// 默认没有未读消息

	val isBindLiveData = MutableLiveData<Boolean>()

	val userListLiveData = MutableLiveData<List<WeightUserInfoEntity>>()

	// 最近的测量记录 - 这是属于【当前用户】的【最近的测量记录】
	val recentWeightLv = MutableLiveData<WeightRecordEntity>()

	val weightResultLiveData = MutableLiveData<WeightResultEntity>()

	val weightChartLiveData = MutableLiveData<WeightChartEntity>()

	// 当前正在解析的称重结果
	private var mWeightResult = WeightResultEntity()

	/**
	 * Bluetooth turning on launches a new scan job; turning off stops the scan through the same
	 * scanCallback instance.
	 */
	override fun onBluetoothStateChange(isOn: Boolean) {
		LogUtil.d(TAG, "onBluetoothStateChange isOn: $isOn")
		if (isOn) startScanning() else stopScanning()
	}

	/**
	 * Stops the scan before unregistering, so no scan callback outlives the ViewModel.
	 */
	override fun onCleared() {
		super.onCleared()
		stopScanning()
		stopBluetoothReceiver()
	}

	private fun getMemberWeightData() {
		getMemberRecentWeight()
		getWeightChartData()
	}

	private fun getUpdateMemberInfo(memberId: String) {
		launchUI {
			UpdateMemberInfoTask(memberId, this@WeightDetailVm)()
		}
	}

	/**
	 * Only the main member (isMain == 1) changes the session user's weight. Grams are divided by
	 * 1000 into a kilogram string, so 65500 g becomes "65.5". The watch is then asked to resync
	 * user info if its service is running.
	 */
	internal fun updateWeightValue2UserInfo(weight: String, weightUnitId: Int) {
		val currentWeightUser = mCurrentUserInfo ?: return
		if (currentWeightUser.isMain != 1) return
		val weightGram = parseWeight2G(weight, weightUnitId)
		val loadUserInfo = UserSessionManager.getInstance().loadUserInfo()
		loadUserInfo?.weight = (weightGram / 1000.0).toString()
		// 因为 weight 值有变化，需要更新手环状态
		val controlHelper = HyApplication.mApp.watchBleComService?.getControlHelper()
		controlHelper?.updateUserInfo()
	}

	private fun uploadWeightData(weightUploadEntity: WeightUploadEntity) {
		launchUI {
			uploadWeightDataFlow(weightUploadEntity)
		}
	}

	/**
	 * Re-posts the current values unchanged so observers redraw them in the newly saved unit;
	 * nothing is fetched again.
	 */
	fun changeWeightUnit() {
		recentWeightLv.value = recentWeightLv.value
		weightChartLiveData.value = weightChartLiveData.value
	}

	/**
	 * Selecting the member already shown does nothing, which avoids reloading the same record and
	 * chart.
	 */
	fun changeWeightUser(selectWeightUser: WeightUserInfoEntity) {
		// 避免重复刷新
		if (selectWeightUser.memberId == mCurrentUserInfo?.memberId) return
		// 更新用户
		mCurrentUserInfo = selectWeightUser
		weightUserLiveData.value = selectWeightUser
		getMemberWeightData()
	}

	fun getCurrentWeightUser(): WeightUserInfoEntity? {
		return mCurrentUserInfo
	}

	/**
	 * Shows a loading dialog. A null result still clears the displayed user but skips loading
	 * record and chart data.
	 */
	fun getMainMemberInfo() {
		launchUI {
			request(needShowLoadingDialog = true) { mWeightRepository.getMainMemberInfo() }
				.catch { handleRequestError(it) }
				.collect {
					mCurrentUserInfo = it
					weightUserLiveData.value = it
					if (it != null) getMemberWeightData()
				}
		}
	}

	/**
	 * Fetches only the first page of up to PAGE_SIZE members; handleUserInfoChange later picks a
	 * replacement member from this list.
	 */
	fun getMemberList() {
		launchUI {
			request { mWeightRepository.getWeightMemberList(1, PAGE_SIZE) }
				.catch { handleRequestError(it) }
				.collect { userListLiveData.value = it }
		}
	}

	fun getMemberRecentWeight() {
		launchUI {
			// Requires mCurrentUserInfo to be set, otherwise the !! throws before the request
			// starts.
			request { mWeightRepository.getMemberRecentWeight(mCurrentUserInfo?.memberId!!) }
				.catch { handleRequestError(it) }
				.collect { recentWeightLv.value = it }
		}
	}

	fun getUnKnownWeightCount() {
		launchUI {
			// Only the total field of the first page is used as the unread count, falling back to
			// 0 when the response is null.
			request { mWeightRepository.getUnKnownWeightList(1, PAGE_SIZE) }
				.catch { handleRequestError(it) }
				.collect { unReadMsgLiveData.value = it?.total ?: 0 }
		}
	}

	fun getUnReadMsgCount(): Int {
		return unReadMsgLiveData.value ?: 0
	}

	/**
	 * Errors here go to WeightChartErrorHandler rather than handleRequestError.
	 */
	fun getWeightChartData() {
		launchUI(false) {
			request { WeightChartDataFetcher(this@WeightDetailVm)() }
				.catch { WeightChartErrorHandler()(this, it) }
				.collect(WeightChartCollector(this@WeightDetailVm))
		}
	}

	/**
	 * Ignores events about members other than the current one. DELETE switches to index 0 of the
	 * cached member list and reloads; UPDATE refetches only that member's info.
	 */
	fun handleUserInfoChange(type: WeightUserStatusEnum?, memberId: String?) {
		if (type == null || memberId == null) return
		// 更新成员信息
		if (mCurrentUserInfo?.memberId == memberId) {
			if (type == WeightUserStatusEnum.DELETE) {
				// 当前成员被删除，选择列表中的第一个成员为当前成员，拉取其数据
				mCurrentUserInfo = userListLiveData.value?.get(0)
				weightUserLiveData.value = mCurrentUserInfo
				getMemberWeightData()
			} else if (type == WeightUserStatusEnum.UPDATE) {
				getUpdateMemberInfo(memberId)
			}
		}
	}

	fun hasRecentWeight(): Boolean {
		return recentWeightLv.value != null
	}

	fun isBindWeightDevice(): Boolean {
		return isBindLiveData.value == true
	}

	// 从扫描到的体脂秤广播中取出称重数据并解析
	internal val scanCallback = object : ScanCallback() {
		// Entries the factory cannot build, or that are not BoundDeviceChecker, are skipped. The
		// last 12 hex characters of the manufacturer data are kept; for a 20-character string that
		// is characters 8 through 19. Shorter data leaves the string empty, and parseWeightData
		// then drops it.
		override fun onBatchScanResults(results: List<ScanResult>) {
			super.onBatchScanResults(results)
			for (result in results) {
				val device = result.device
				val bleDataInfo = BleDeviceFactory.createDevice(
					device,
					result.scanRecord!!.deviceName,
					result.scanRecord
				) ?: continue
				if (bleDataInfo !is BoundDeviceChecker) continue
				var weightDataInfo = ""
				bleDataInfo.let {
					if (!TextUtils.isEmpty(it.manufacturerHex) && it.manufacturerHex.length >= 12) {
						weightDataInfo = it.manufacturerHex.substring(it.manufacturerHex.length - 12)
					}
				}
				parseWeightData(weightDataInfo)
			}
		}
	}

	/**
	 * Runs a per-measurement state machine on mWeightResult. The states are INIT, then in
	 * progress, then END.
	 */
	private fun parseWeightData(weightDataInfo: String) {
		if (TextUtils.isEmpty(weightDataInfo) || mCurrentUserInfo == null) {
			return
		}
		// 体脂秤未绑定且尚未开始解析时，提示绑定并不解析数据
		if (!isBindWeightDevice() && mWeightResult.statusEnum == WeightResultEntity.ResultStatusEnum.INIT) {
			MenstrualHandler.showStringResToast(com.brarivia.hayloufun.R.string.my_fat_weight_no_bind_tip)
			return
		}
		// The first packet after END only resets the state and is discarded, so a new measurement
		// begins with the following packet.
		if (mWeightResult.statusEnum == WeightResultEntity.ResultStatusEnum.END) {
			mWeightResult = WeightResultEntity()
			return
		}
		// The snapshot is taken before parsing so the new result can be compared with the state
		// that preceded it.
		val latestWeightResult = mWeightResult.clone() as WeightResultEntity
		LogUtil.d(TAG, "latestWeightResult: $latestWeightResult")
		val result = WlWeightParseUtils.parseWeightData(mCurrentUserInfo, mWeightResult, weightDataInfo)
		if (latestWeightResult.statusEnum == WeightResultEntity.ResultStatusEnum.INIT &&
			result.statusEnum == WeightResultEntity.ResultStatusEnum.END
		) {
			// 上次结果尚未开始而本次已结束，重置结果
			mWeightResult = WeightResultEntity()
			return
		}
		// 测量结果有变更后设置结果
		if (latestWeightResult != result) {
			// 保存体脂秤单位
			if (result.unitEnum != null && getWeightUnitId() != result.unitEnum.unitId){
				// Adopts the unit reported by the scale as the app's saved unit.
				saveWeightUnit(result.unitEnum.unitId)
				// 切换单位后刷新
				changeWeightUnit()
			}
			weightResultLiveData.value = result
			LogUtil.d(TAG, "weightResult: $result")
			// 称重完成上传数据
			if (result.weightDataStatus == 1 && result.statusEnum == WeightResultEntity.ResultStatusEnum.END) {
				uploadWeightData(WeightUploadEntity(result))
			}
		}
	}

	fun startBluetoothReceiver() {
		BluetoothStateManager.getInstance().register(this)
	}

	/**
	 * Reads bound devices of type 3 from the database on the IO dispatcher, then hands them to
	 * StartScanningTask on the main thread.
	 */
	fun startScanning(): Job {
		return viewModelScope.launch(Dispatchers.IO) {
			val bindWeightDevices = AppDatabase.getInstance().boundedDeviceDao().getBoundDeviceByType(3)
			withContext(Dispatchers.Main) {
				StartScanningTask(this@WeightDetailVm, bindWeightDevices)(this)
			}
		}
	}

	@SuppressLint("MissingPermission")
	private fun stopScanning() {
		// Does nothing unless isBindLiveData is true. The stop uses the same scanCallback instance
		// that the scan was started with.
		if (isBindWeightDevice()) {
			BluetoothScanManager.getInstance()
			val stopScanLog = "stopScanByUnsafe:$scanCallback"
			if (ScanLog.logger != null) {
				Logger2.log("a", stopScanLog)
			}
			BluetoothLeScannerCompat.getScanner().stopScan(scanCallback)
			LogUtil.d(TAG, "蓝牙扫描 BluetoothLeScannerCompat.getScanner().stopScan($scanCallback)")
		}
	}

	fun stopBluetoothReceiver() {
		BluetoothStateManager.getInstance().unregister(this)
	}

	/**
	 * Delegates to the imported extension inside launchUI.
	 */
	fun updateMemberTargetWeight(weight: String, weightUnitId: Int) {
		launchUI {
			updateMemberTargetWeightFlow(weight, weightUnitId)
		}
	}

	/**
	 * Delegates to the imported extension inside launchUI.
	 */
	fun uploadWeightDataByUser(weight: String, weightUnitId: Int) {
		launchUI {
			uploadWeightDataByUserFlow(weight, weightUnitId)
		}
	}

	companion object {
		private const val TAG = "WeightDetailVm"
		/**
		 * Page size for both the member list request and the unknown-record count request.
		 */
		private const val PAGE_SIZE = 10
	}
}
