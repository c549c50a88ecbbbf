/*
 * Pushes a chosen sport-mode binary to a connected watch and reports the outcome to the UI. The
 * catalog in sportTypeRoots supplies the items to choose from. startTypePush checks the
 * connection, battery and power-save state, then copies the matching bundled asset into the cache
 * directory. It then runs a SPORT-type DFU through the lazily obtained FcDfuManager. Results reach
 * the UI in two ways: PushEvent values through eventFlow for start, stop and error, and an Int in
 * sportTypeLiveData, which requestSportPushInfo also fills from the watch through
 * SportListCollector. pushJob and pushing track the single push in flight, and onCleared releases
 * the DFU manager and resets the unsynced-data flag.
 */
package com.caldatro.hayloufun.sport.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import applog.AppLogConfig
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.brivenor.module_mine.viewmodel.ServiceSupplier
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.datahelper.FcDataHelper
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.service.watch.fitcloud.getFcSDK
import com.caldatro.hayloufun.sport.bean.section.SportTypeAddItem
import com.caldatro.hayloufun.sport.bean.section.SportTypeAddRoot
import com.caldatro.hayloufun.sport.repository.PushableSportSpaceLoader
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.lib_common.utils.showToastRes
import com.pritezo.fitcloud.sdk.exception.FcDfuException
import com.pritezo.fitcloud.sdk.v2.dfu.FcDfuManager
import com.pritezo.fitcloud.sdk.v2.model.settings.sport.FcSportSpace
import com.pritezo.wearkit.base.connector.ConnectorState
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.utils.AppGlobals
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * Holds the sport-type catalog and the state of at most one running push, because the isActive
 * check on pushJob in startTypePush refuses a second push while the first is still active.
 */
class SportTypePushViewModel (application: Application) : BaseViewModel(application) {
    /**
     * 运动类型信息
     */
    val sportTypeRoots = arrayListOf(
        SportTypeAddRoot(
            arrayListOf<BaseNode>(
                SportTypeAddItem(122, "越野跑", 38),
                SportTypeAddItem(210, "马拉松", 115),
            ), AppGlobals.getString(R.string.sport_run_walk_sport2)
        ),
        SportTypeAddRoot(
            arrayListOf<BaseNode>(
                SportTypeAddItem(87, "核心训练", 60),
                SportTypeAddItem(90, "混合有氧", 47),
                SportTypeAddItem(25, "自由训练", 16),
                SportTypeAddItem(91, "力量训练", 22),
                SportTypeAddItem(92, "柔韧训练", 74),
                SportTypeAddItem(19, "瑜伽", 10),
                SportTypeAddItem(94, "普拉提", 43),
                SportTypeAddItem(95, "冥想", 77),
                SportTypeAddItem(98, "踏步训练", 79),
                SportTypeAddItem(22, "体操", 81),
                SportTypeAddItem(163, "跑步机", 102),
                SportTypeAddItem(125, "划船机", 13),
                SportTypeAddItem(124, "椭圆机", 9),
                SportTypeAddItem(166, "健身操", 63),
                SportTypeAddItem(165, "交叉训练", 42),
                SportTypeAddItem(186, "体能训练", 46),
                SportTypeAddItem(172, "功能性训练", 45),
                SportTypeAddItem(176, "腰腹训练", 95),
                SportTypeAddItem(214, "CROSSFIT", 44),
                SportTypeAddItem(236, "最大摄氧量测试", 96),
                SportTypeAddItem(237, "团体操", 64),
                SportTypeAddItem(238, "搏击操", 65),
                SportTypeAddItem(239, "泡沫轴筋膜放松", 69),
                SportTypeAddItem(86, "燃脂", 36),
            ), AppGlobals.getString(R.string.sport_indoor_sport)
        ),
        SportTypeAddRoot(
            arrayListOf<BaseNode>(
                SportTypeAddItem(119, "钓鱼", 57),
                SportTypeAddItem(23, "划船", 35),
                SportTypeAddItem(126, "徒步", 33),
                SportTypeAddItem(129, "滑板", 99),
                SportTypeAddItem(130, "轮滑", 89),
                SportTypeAddItem(132, "攀岩", 109),
                SportTypeAddItem(133, "蹦极跳", 111),
                SportTypeAddItem(134, "跑酷", 32),
                SportTypeAddItem(135, "冲浪", 104),
                SportTypeAddItem(240, "手摇车", 76),
                SportTypeAddItem(241, "平衡车", 100),
                SportTypeAddItem(24, "溜旱冰", 101),
            ), AppGlobals.getString(R.string.sport_outdoor_sport)
        ),

        SportTypeAddRoot(
            arrayListOf<BaseNode>(
                SportTypeAddItem(242, "跳水", 103),
                SportTypeAddItem(243, "浮潜", 105),
            ), AppGlobals.getString(R.string.sport_swim_sport)
        ),
        SportTypeAddRoot(
            arrayListOf<BaseNode>(
                SportTypeAddItem(14, "板球", 20),
                SportTypeAddItem(6, "乒乓球", 11),
                SportTypeAddItem(81, "壁球", 54),
                SportTypeAddItem(13, "排球", 31),
                SportTypeAddItem(15, "橄榄球", 19),
                SportTypeAddItem(82, "手球", 75),
                SportTypeAddItem(80, "垒球", 37),
                SportTypeAddItem(12, "棒球", 18),
                SportTypeAddItem(84, "保龄球", 53),
                SportTypeAddItem(85, "高尔夫", 28),
                SportTypeAddItem(7, "网球", 17),

                SportTypeAddItem(16, "曲棍球", 34),
                SportTypeAddItem(187, "毽球", 93),
                SportTypeAddItem(244, "澳式足球", 52),
                SportTypeAddItem(245, "长曲棍球", 86),
                SportTypeAddItem(246, "匹克球", 70),
                ), AppGlobals.getString(R.string.sport_ball_sport)
        ),
        SportTypeAddRoot(
            arrayListOf<BaseNode>(
                SportTypeAddItem(99, "芭蕾舞", 51),
                SportTypeAddItem(102, "街舞", 49),
                SportTypeAddItem(17, "舞蹈", 26),
                SportTypeAddItem(107, "拉丁舞", 48),
                SportTypeAddItem(195, "民族舞", 112),
            ), AppGlobals.getString(R.string.sport_dance_sport)
        ),
        SportTypeAddRoot(
            arrayListOf<BaseNode>(
                SportTypeAddItem(109, "武术", 83),
                SportTypeAddItem(110, "自由搏击", 50),
                SportTypeAddItem(111, "太极", 80),
                SportTypeAddItem(112, "空手道", 73),
                SportTypeAddItem(113, "柔道", 97),
                SportTypeAddItem(114, "跆拳道", 72),
                SportTypeAddItem(115, "拳击", 71),
                SportTypeAddItem(116, "摔跤", 78),
                SportTypeAddItem(29, "击剑", 66),
            ), AppGlobals.getString(R.string.sport_fight_sport)
        ),
        SportTypeAddRoot(
            arrayListOf<BaseNode>(
                SportTypeAddItem(139, "冰壶", 55),

                SportTypeAddItem(142, "滑雪", 39),
                SportTypeAddItem(143, "滑冰", 61),
                SportTypeAddItem(247, "冰球", 94),
                SportTypeAddItem(248, "单板滑雪", 56),
                SportTypeAddItem(249, "高山滑雪", 59),
                SportTypeAddItem(250, "雪上运动", 85),
            ), AppGlobals.getString(R.string.sport_ice_sport)
        ),
        SportTypeAddRoot(
            arrayListOf<BaseNode>(
                SportTypeAddItem(20, "仰卧起坐", 30),
                SportTypeAddItem(147, "骑马", 92),
                SportTypeAddItem(148, "射箭", 91),
                SportTypeAddItem(150, "飞盘", 58),
                SportTypeAddItem(151, "飞镖", 90),
                SportTypeAddItem(154, "呼啦圈", 27),
                SportTypeAddItem(155, "单杠", 87),
                SportTypeAddItem(200, "漫步机", 40),
                SportTypeAddItem(156, "双杠", 88),
                SportTypeAddItem(157, "爬楼梯", 67),
                SportTypeAddItem(188, "田径", 82),
                SportTypeAddItem(202, "引体向上", 106),
                SportTypeAddItem(203, "蹦床", 98),
                SportTypeAddItem(204, "俯卧撑", 107),
                SportTypeAddItem(205, "平板支撑", 108),
                SportTypeAddItem(207, "跳高", 110),
                SportTypeAddItem(208, "跳远", 29),
                SportTypeAddItem(251, "整理放松", 41),
                SportTypeAddItem(252, "休闲运动", 84),
                SportTypeAddItem(253, "健身游戏", 62),
                SportTypeAddItem(254, "射击", 114),
                SportTypeAddItem(-1, "空白", -1),
            ), AppGlobals.getString(R.string.sport_other_sport)
        ),
    ).apply {
        // Sets every category root to collapsed before the catalog is first handed out.
        for (sportTypeAddRoot in this) {
            sportTypeAddRoot.isExpanded = false
        }
    }
    /**
     * Receives an Int from two places: the first element of the list the watch reports through
     * SportListCollector, and the pushed item's sportUiType after a successful push. postValue
     * lets either be set from any thread.
     */
    val sportTypeLiveData = MutableLiveData<Int>()

    /**
     * Lazy, so the service supplier runs only on first access, in startTypePush or onCleared.
     */
    internal val dfuManager = lazy { ServiceSupplier(this).invoke() as FcDfuManager }

    /**
     * Set to the item being pushed at the start of each launched push and never cleared, so it
     * keeps the last attempted item even after an error.
     */
    var selectedItem: SportTypeAddItem? = null

    /**
     * This is a rendezvous channel with no buffer. Each send suspends the push coroutine until a
     * collector of eventFlow takes the event, so a push stalls while nobody collects.
     */
    private val eventChannel = Channel<PushEvent>()
    /**
     * receiveAsFlow hands each event to only one collector, so several collectors split the events
     * between them instead of each receiving all of them.
     */
    val eventFlow: Flow<PushEvent> = eventChannel.receiveAsFlow()

    /**
     * True from the start of a launched push until a stop or error path clears it. A cancelled
     * push leaves it unchanged.
     */
    var pushing = false
    /**
     * Handle of the current push, which startTypePush checks with isActive to reject overlapping
     * pushes.
     */
    var pushJob: Job? = null


    /**
     * Asks the watch for its sport push info once connected and forwards the result through
     * SportListCollector. Failures in the request flow are swallowed by the empty catch, so
     * sportTypeLiveData keeps its previous value.
     */
    fun requestSportPushInfo() {
        launchUI {
            requestWhenConnected(true) {
                getWatchControlHelper()?.requestSportPushInfo()
            }.catch {
                // 请求失败时忽略
            }.collect(SportListCollector(this@SportTypePushViewModel))
        }
    }

    /**
     * Each guard below shows a toast and returns before anything is launched, so the UI sees
     * StartEvent only after every check passes.
     */
    fun startTypePush(data: BaseNode) {
        if (pushJob?.isActive == true) {
            return
        }
        if (!isWatchConnectionReady()) {
            showToastRes(R.string.ble_not_conn)
            return
        }
        // A battery reading of 29 is refused, while 30 is allowed.
        if (WatchDataHelper.batteryValueObserver.value.toInt() < 30) {
            showToastWithDuration(getString(R.string.common_battery_less30),true)
            return
        }
        // Only a power-save value of 1 blocks the push.
        if (WatchDataHelper.powerSaveModeObserver.latestValueOrZero() == 1) {
            showToastWithDuration(getString(R.string.device_power_dialog_tips),true)
            return
        }
        // Set before every launched push and reset only in onCleared.
        FcDataHelper.unsyncedData = true
        pushJob?.cancel()
        pushJob = viewModelScope.launch {
            pushing = true
            // Suspends here until a collector takes the StartEvent.
            eventChannel.send(PushEvent.StartEvent)

            // The caller must pass a SportTypeAddItem. This cast sits outside the try block, so
            // any other node type throws without an ErrorEvent and leaves pushing true.
            data as SportTypeAddItem
            selectedItem = data

            val key = "SportModeUI_03528_"
            // The name is key, then sportUiType left-padded with zeros to three digits, then the
            // fixed suffix. For example, a sportUiType of 38 contributes 038, while 115 stays 115.
            val binName =
                key + data.sportUiType.toString().padStart(3, '0') + "_20240528.bin"


            val context = Utils.getApp()
            val manager = context.assets
            // Each asset is copied into the cache once and reused on later pushes, so that a file
            // Uri can be built for the DFU call.
            val file = File(context.cacheDir, binName)
            if (!file.exists()) {
                try {
                    // FileOutputStream creates the target file before the asset is opened, so a
                    // missing asset leaves an empty file behind.
                    FileOutputStream(file).use { output ->
                        manager.open("fc_sport_bin/$binName").use { input ->
                            input.copyTo(output)
                        }
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    AppLogConfig.e(
                        tag,
                        String.format(" getUriFromAsset File not found: $binName", e)
                    )
                    // Deletes that empty file so the exists check does not treat it as a cached
                    // copy on the next push.
                    file.delete()
                    pushing = false
                    eventChannel.send(PushEvent.ErrorEvent(e))
                    return@launch
                }
            }
            val uri = Uri.fromFile(file)
            AppLogConfig.d(AppGlobals.getLogTag(this), "startTypePush:$binName uri$uri")
            val listPushableSportSpaceLoader = PushableSportSpaceLoader()
            // binFlag comes from the first pushable sport space, or is 0 when the loader returns
            // none.
            val loadPushableSpaces = listPushableSportSpaceLoader.loadPushableSpaces()
            val first: FcSportSpace? = loadPushableSpaces.firstOrNull()
            val binFlag: Byte = first?.binFlag ?: 0
            try {
                // Rechecks the SDK connector state right before the DFU starts, after the copy and
                // loading steps above.
                if (ConnectorState.CONNECTED != getFcSDK(
                        HyApplication.getInstance()).connector.connectorState) {
                    showToastWithDuration(
                        Utils.getApp().getString(R.string.device_not_connect), true
                    )
                    pushing = false
                    eventChannel.send(PushEvent.ErrorEvent(IllegalStateException("Watch not connected")))
                    return@launch
                }
                // await suspends until the Rx result of start completes and rethrows any failure
                // into the catch below.
                dfuManager.value.start(
                    FcDfuManager.DfuType.SPORT,
                    uri,
                    binFlag
                ).await()
                // After a successful DFU, waits two seconds before clearing pushing and sending
                // StopEvent.
                delay(2000L)
                pushing = false
                eventChannel.send(PushEvent.StopEvent)

                // Posts the pushed item's sportUiType to LiveData observers, which happens only on
                // the success path.
                sportTypeLiveData.postValue(data.sportUiType)
            } catch (e: Exception) {
                // Error code 2 from the DFU layer is logged and shown with the power-save toast,
                // then still reported as an ErrorEvent.
                if (e is FcDfuException && e.errorCode == 2) {
                    AppLogConfig.d(AppGlobals.getLogTag(this), "开启了省电模式")
                    showToastWithDuration(
                        Utils.getApp().getString(R.string.device_power_dialog_tips),true
                    )
                }

                // Cancelling pushJob or clearing the ViewModel surfaces here as a
                // CancellationException from await, delay or send. This path returns without an
                // ErrorEvent and leaves pushing as it was.
                if (e is CancellationException)
                    return@launch

                // Any other caught failure, including DFU error code 2, ends the push with an
                // ErrorEvent.
                pushing = false
                eventChannel.send(PushEvent.ErrorEvent(e))
            }
        }
    }

    /**
     * Releases the DFU manager and clears the unsynced-data flag that startTypePush set.
     */
    override fun onCleared() {
        super.onCleared()
        dfuManager.value.release()
        FcDataHelper.unsyncedData = false
    }

    /**
     * A launched push sends StartEvent first. A successful push then sends StopEvent. The
     * missing-asset, lost-connection and caught-exception paths send ErrorEvent instead.
     */
    sealed class PushEvent {
        object StartEvent : PushEvent()
        object StopEvent : PushEvent()
        class ErrorEvent(val exception: Exception) : PushEvent()
    }

}
