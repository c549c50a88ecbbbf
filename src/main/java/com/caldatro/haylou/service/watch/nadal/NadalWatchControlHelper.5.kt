package com.caldatro.haylou.service.watch.nadal

import app.wrapper.PermissionCallback
import applog.AppLogConfig
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.yc.nadalsdk.bean.ScreenAutoLightSwitch
import com.yc.nadalsdk.ble.open.AiApiUtils
import com.yc.nadalsdk.ble.open.DeviceModeJX
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.business.bean.request.InitBleRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.config.WatchConfig
import com.brarivia.protocol.data.bean.CalendarConfig
import com.brarivia.protocol.data.bean.QuickReplyBean
import com.brarivia.protocol.data.bean.SosInfo
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.exception.ResultFailureException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rf.LogExporter

class NadalWatchControlHelper : WatchControlHelper() {

    override fun getPlateConfigInfo(): Flow<WatchFaceInfo?> =
        flow {
            AppLogConfig.d(AppGlobals.getTag(this), "getPlateConfigInfo request watchFaceParams")

            val plateConfig = bleConnection.getWatchFaceParams()
            AppLogConfig.d(
                AppGlobals.getTag(this),
                "getPlateConfigInfo response " + kotlin.jvm.internal.r.r(plateConfig),
            )

            if (plateConfig.isSuccess) {
                val faceInfo =
                    WatchFaceInfo(
                        width = plateConfig.data.width,
                        height = plateConfig.data.height,
                        circular = plateConfig.data?.screenType ?: 0,
                        screenCorner = plateConfig.data.screenCorner,
                    )
                emit(faceInfo)
            } else {
                // A failed read ends the flow with the device error code instead of emitting null.
                throw ResultFailureException(plateConfig.errorCode)
            }
        }.flowOn(Dispatchers.IO)

    override fun getQuickReplyList(): Flow<List<QuickReplyBean?>?> {
        return flow {
            // Always one empty list; the watch is never asked.
            emit(emptyList<QuickReplyBean>())
        }
    }

    override fun getRaiseUpEnable(): Flow<Boolean?> =
        flow {
            val result = bleConnection.getScreenAutoLightState()
            LogExporter.writeLog("screenAutoLightState result:" + result.isSuccess, 4)
            if (!result.isSuccess) {
                throw Exception("screenAutoLightState errorCode " + result.errorCode)
            }
            // Any non-zero switchState counts as enabled.
            val enable = (result.data as ScreenAutoLightSwitch).switchState != 0
            emit(enable)
        }

    /**
     * The first of result or error wins: hasEmitted makes later callbacks do nothing, so at most
     * one value or one failure ends the flow.
     */
    override fun getSosContacts(): Flow<SosInfo> =
        callbackFlow {
            // Only the first answer of the watch is delivered
            val hasEmitted = Ref.BooleanRef()

            val onResult: (SosInfo) -> Unit = { info ->
                if (!hasEmitted.element) {
                    hasEmitted.element = true
                    trySend(info)
                    close()
                }
            }
            val onError: (Throwable) -> Unit = { error ->
                if (!hasEmitted.element) {
                    hasEmitted.element = true
                    // An error ends the flow with that exception; collectors see it as a failure,
                    // not as an empty flow.
                    close(error)
                }
            }

            bleConnection.queryDeviceSosCallInfo(SosCallQueryCallback(onResult, onError))

            launch {
                if (hasEmitted.element) {
                    close()
                }
            }
            // Setting the flag on close makes callbacks that arrive after cancellation skip
            // trySend and close.
            awaitClose {
                hasEmitted.element = true
            }
        }

    override fun getSupportAndCalendarCount(): Flow<CalendarConfig?> =
        flow {
            val response = bleConnection.queryTransactionParam(1)
            LogExporter.writeLog(
                "queryTransactionParam ${response.data?.let { kotlin.jvm.internal.r.r(it) }}",
                4,
            )
            // Emits null when the response carries no data. The success flag is not checked here.
            emit(
                response.data?.run {
                    CalendarConfig(
                        maxCount = maxCount,
                        titleSize = titleLength,
                        msgSize = contentLength,
                    )
                },
            )
        }.flowOn(Dispatchers.IO)

    override fun getWatchFunConfigure(): Flow<WatchConfig?> {
        return flow<WatchConfig?> {
            // A cached config is emitted as is, so the fixed set below is built and published at
            // most once per cache.
            mWatchConfigure?.let {
                emit(it)
                return@flow
            }
            // Fixed function set of this watch model, the last flag is read from the device mode
            val hasFunction4 = DeviceModeJX.isHasFunction_4(1)
            val localFunction =
                WatchConfig(
                    true, false, true, false, false, false, false, true, true,
                    false, false, true, true, false, false, true, true, false, true, true, true, false, false,
                    false, true, true, false, false, false, true, true, false, true, true, false, true, false,
                    false, false, true, false, false, false, false, false, true, false, true, true, true, true,
                    false, false, true, true, true, false, false, true, true, false, true, true, true, false,
                    false, false, false, false, false, false, false, false, false, false, true, true, true,
                    true, true, false, true, false, false, true, false, false, false, false, true,
                    hasFunction4,
                )
            // The watch data is updated before the holder is told, because updateWatchConfig is
            // given that same watch data object.
            WatchDataHelper.getWatchData().watchConfig = localFunction
            WatchConfigHolder.updateWatchConfig(WatchDataHelper.getWatchData())
            mWatchConfigure = localFunction
            emit(mWatchConfigure!!)
        }
    }

    override fun hasAssistantLocation(): Boolean {
        return true
    }

    override fun initBleParams(request: InitBleRequest, callback: ((Boolean) -> Unit)?
    ): Flow<Any?> {
        // The work runs in the background, so the super call below returns without waiting for
        // initAction or initApi.
        AppGlobals.getScope().launch(Dispatchers.IO) {
            setOtaing(false)
            initAction()

            try {
                val lang = WatchLanguageMapper.getWatchLanguageId()
                AiApiUtils.getInstance()
                    .initApi(
                        HyApplication.getContext(),
                        1,
                        lang,
                        PermissionCallback(this@NadalWatchControlHelper),
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The callback always gets true, also when initApi threw, because that exception is
            // only printed.
            withContext(Dispatchers.Main) {
                callback?.invoke(true)
            }
        }
        return super.initBleParams(request, callback)
    }
}
