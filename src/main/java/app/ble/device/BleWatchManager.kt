/*
 * Turns incoming Bluetooth notifications into numeric command ids, builds a task object for each
 * id, and passes successful task results on to registered receivers. getCmdIdByResult first checks
 * the service and characteristic UUIDs, then the leading bytes, and finally falls back to the
 * taskMap of the shared CommandTaskRegistry. getCmdTask uses that same registry to create a fresh
 * task bound to bleClient and this manager. The success, failure and timeout callbacks call the
 * superclass first and then handleCommandState, which sets the task state from the id and from
 * whether the task queue is empty. onTaskResultCallback sends each successful result's data,
 * chosen by its code, to every receiver in mWatchDataReceivers.
 */
package app.ble.device

import android.content.Context
import app.ble.BleProfile
import app.ble2.OperationResult as TaskResult
import app.control.WatchControl
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.MusicOperator
import com.brarivia.protocol.data.bean.MsgReplyBean
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.WatchSportData
import com.brarivia.protocol.task.CmdTask
import java.util.UUID

class BleWatchManager(
    context: Context,
    profile: BleProfile
) : WatchControl(context, profile) {

    /**
     * Created on first use and shared by getCmdIdByResult and getCmdTask. Each taskMap entry is
     * keyed by a first byte and holds a map from command id to a value that getCmdTask
     * instantiates with newInstance.
     */
    val commandRouterLazy = lazy {
        CommandTaskRegistry()
    }

    init {
        // Registers this manager for the profile's callbacks while it is being constructed.
        profile.setBleManagerCallbacks(this)
    }

    /**
     * 根据服务/特征值/数据查找对应的命令ID
     */
    override fun getCmdIdByResult(
        serviceId: UUID,
        characterId: UUID,
        data: ByteArray
    ): Int {
        val registry = commandRouterLazy.value
        // An id of 0 means no match, and getCmdTask returns null for it.
        if (data.isEmpty()) return 0

        val service = serviceId.toString()
        val character = characterId.toString()
        // The UUID checks run before any byte check, so notifications on these characteristics get
        // a fixed id whatever they contain. At the next check, && binds tighter than ||, so either
        // service/characteristic pair matches.
        if (service == "000061ff-0000-1000-8000-00805f9b34fb" &&
            character == "00006101-0000-1000-8000-00805f9b34fb"
        ) {
            return 65589
        }
        if (service == "000055ff-0000-1000-8000-00805f9b34fb" &&
            character == "000033f1-0000-1000-8000-00805f9b34fb" ||
            service == "000056ff-0000-1000-8000-00805f9b34fb" &&
            character == "000034f1-0000-1000-8000-00805f9b34fb"
        ) {
            return 65590
        }

        // Reads a byte as 0..255. It is needed wherever a byte is compared with a value above 127,
        // because data[i].toInt() would be negative there.
        fun unsignedAt(index: Int) = data[index].toInt() and 0xff

        // head is the first byte as a signed value, headValue the same byte unsigned
        val head = data[0].toInt()
        val headValue = head and 0xff
        // Needs exactly three bytes, with the first equal to 42 and the third equal to 253.
        if (headValue == 42 && data.size == 3 && unsignedAt(2) == 253) return 65637

        // These heads are below 128, so the signed comparison is enough. For example, [26, 1, …]
        // gives 65593, while [26, 0, …] and [38, 1, …] give 65575.
        if (head == 26 || head == 38) {
            return if (head == 26 && data[1].toInt() == 1) 65593 else 65575
        }
        // This reads as (209 and 10) or (14 and 2). The id 65585 is the one onTaskResultCallback
        // decodes into music, camera and find-phone actions.
        if (headValue == 209 && data[1].toInt() == 10 || headValue == 14 && data[1].toInt() == 2) {
            return 65585
        }
        if (headValue == 6 && data[1].toInt() == 0) return 65543

        // A first byte of 253 is -3 when signed, so it needs headValue. The 170 check and the
        // 14-byte check apply only to head 25, and the second-byte list applies to both heads. For
        // example, [253, 17, …] gives 65574, [253, 0, x, 1] gives 65574, and [253, 5] gives 65572.
        if (head == 25 || headValue == 253) {
            if (head == 25 && unsignedAt(1) == 170) return 65573
            if (head == 25 && data.size == 14) return 65574
            val second = data[1].toInt()
            return if (second == 17 || second == 34 || second == 51 || second == 68 ||
                second == 0 && data.size == 4 && data[3].toInt() == 1
            ) 65574 else 65572
        }

        // This reads as (129 followed by 128) or (130 with any second byte).
        if (headValue == 129 && unsignedAt(1) == 128 || headValue == 130) return 65588
        if (headValue == 129 && unsignedAt(1) == 131) return 65587
        if (headValue == 144 && unsignedAt(1) == 3) return 65619
        if (headValue == 134 && (unsignedAt(1) == 3 || unsignedAt(1) == 4)) return 65621
        if (headValue == 144 && unsignedAt(1) == 4) return 65619
        if (headValue == 137 && unsignedAt(1) == 1) return 65622
        if (headValue == 137 && unsignedAt(1) == 2) return 65623
        // Head 136 with any other second byte falls through to the registry lookup.
        if (headValue == 136) {
            when (unsignedAt(1)) {
                170 -> return 65632
                171, 172, 174 -> return 65633
                175 -> return 65634
            }
        }
        // Takes the first command id in the inner map's iteration order for this head byte. A head
        // with no entry gives 0.
        return registry.taskMap[headValue]?.keys?.firstOrNull() ?: 0
    }

    /**
     * 根据命令ID获取对应的任务实例
     */
    override fun getCmdTask(cmdId: Int, data: Command?): CmdTask? {
        if (cmdId == 0) return null

        val registry = commandRouterLazy.value
        var task: CmdTask? = null
        try {
            // Collects the registered values for cmdId from every inner map and instantiates the
            // first one. If there is no match, [0] throws, and the empty catch leaves task null. A
            // failing newInstance or cast has the same result.
            task = registry.taskMap.values
                .filter { it.keys.contains(cmdId) }
                .flatMap { listOfNotNull(it[cmdId]) }[0]
                .newInstance() as CmdTask
        } catch (e: Exception) {
        }
        // The task is bound and given its command only when it was created. Each call returns a
        // new instance.
        task?.bindClient(bleClient, this)
        task?.setCommand(cmdId, data)
        return task
    }

    /**
     * 获取命令任务状态
     */
    override fun getCmdTaskState(cmdId: Int): Int {
        // The same five ids are the ones handleCommandState treats as a group. Every other id
        // gives 0.
        return when (cmdId) {
            65553,
            65554,
            65571,
            65594,
            65618 -> 278785
            else -> 0
        }
    }

    /**
     * 处理命令状态
     */
    fun handleCommandState(taskId: Int) {
        when (taskId) {
            65553,
            65554,
            65571,
            65594,
            65618 -> {
                // For these five ids the state is set either way: 278786 when the queue is empty,
                // 278785 otherwise.
                if (isTaskEmpty()) {
                    updateTaskState(278786)
                } else {
                    updateTaskState(278785)
                }
            }
            65572 -> {
                updateTaskState(278786)
            }
            else -> {
                // For any other id the state changes only from 278785 to 278786, and only once the
                // queue is empty. Otherwise it stays as it is.
                if (mBleConnState == 278785 && isTaskEmpty()) {
                    updateTaskState(278786)
                }
            }
        }
    }

    /**
     * 任务超时处理
     */
    override fun onTaskTimeout(taskId: Int, removeTask: Boolean) {
        // The superclass runs first, so isTaskEmpty in handleCommandState sees the queue as the
        // superclass left it. onTaskFailure and onTaskSuccess follow the same order.
        super.onTaskTimeout(taskId, removeTask)
        handleCommandState(taskId)
    }

    /**
     * 任务失败处理
     */
    override fun onTaskFailure(taskId: Int, e: Throwable, removeTask: Boolean) {
        super.onTaskFailure(taskId, e, removeTask)
        handleCommandState(taskId)
    }

    /**
     * 任务结果回调
     */
    override fun onTaskResultCallback(result: TaskResult) {
        // Failed results reach no receiver. The branches that use `as` throw if the data has
        // another type. The 65594 and 65618 branches instead skip that receiver.
        result.takeIf { it.isSuccess }?.let {
            mWatchDataReceivers.forEach { receiver ->
                when (result.code) {
                    65552 -> {
                        (result.data as RealStepData).let(receiver::onRealStepData)
                    }

                    // Code 65539 is accepted, but no receiver is called for it.
                    65539 -> {
                    }

                    65568 -> {
                        (result.data as RealHeart).let {
                            receiver.onRealHeart(true, it)
                        }
                    }

                    65574 -> {
                        (result.data as WatchSportData).let(receiver::onWatchSportData)
                    }

                    65585 -> {
                        val value = result.data
                        // return@forEach skips only the current receiver, and the loop moves on to
                        // the next one. Int values not listed below are ignored.
                        if (value !is Int) return@forEach
                        when (value) {
                            2 -> {
                                receiver.onMusicStart()
                            }
                            3586 -> {
                                // The camera command (14) with key 2: the watch's shutter.
                                receiver.onTakePhoto()
                            }
                            17 -> {
                                receiver.onMusicStop()
                            }
                            2560 -> {
                                receiver.onExitCamera()
                            }
                            2561 -> {
                                receiver.onEnterCamera()
                            }
                            15 -> {
                                receiver.onFindPhone(true)
                            }
                            7 -> {
                                receiver.onMusicControl(MusicOperator.PLAY_PAUSE.code)
                            }
                            8 -> {
                                receiver.onMusicControl(MusicOperator.NEXT.code)
                            }
                            9 -> {
                                receiver.onMusicControl(MusicOperator.PREVIOUS.code)
                            }

                            13 -> {
                                receiver.onMusicControl(MusicOperator.VOLUME_INCREASE.code)
                            }

                            14 -> {
                                receiver.onMusicControl(MusicOperator.VOLUME_DECREASE.code)
                            }

                        }
                    }

                    65594 -> {
                        val value = result.data
                        if (value !is RealSpo2) return@forEach
                        value.let(receiver::onRealSpo2)
                    }

                    65618 -> {
                        val value = result.data
                        if (value !is RealStress) return@forEach
                        value.let(receiver::onRealStress)
                    }

                    65636 -> {
                        //APP 信息通知
                        (result.data as MsgReplyBean).let(receiver::onRevMsgReplyMsg)
                    }
                }
            }
        }
    }


    /**
     * 任务成功回调处理
     */
    override fun onTaskSuccess(taskId: Int, removeTask: Boolean) {
        super.onTaskSuccess(taskId, removeTask)
        handleCommandState(taskId)
    }
}
