/*
 * Each watch report has an empty default body, so a subclass overrides only the callbacks it needs
 * and the rest do nothing. The callbacks fall into groups: connection state, sport records and
 * targets, live measurements, ephemeris and EPO requests, find-phone, music and camera actions,
 * and watch-face and to-do messages. The class keeps no state and imposes no call order.
 */
package receiver

import com.caltenex.ble.conn.type.CRPEpoType
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.DialInfo
import com.brarivia.protocol.data.bean.MsgReplyBean
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.WatchSportData
import com.brarivia.protocol.data.bean.WomenHealthConfig

/**
 * Receives what a connected watch reports. Each receiver overrides the reports it handles; the
 * others are ignored.
 */
abstract class WatchDataReceiver {
    /**
     * Connection callbacks pass the state and code through as raw ints, so their meaning is set by
     * whoever calls them.
     */
    open fun onConnectStateChanged(state: Int) {}
    open fun onReportReconnect(code: Int) {}
    open fun onResetWatchStatus() {}

    /**
     * Three callbacks deliver sport records, and none forwards to another, so a receiver that
     * wants every sport report must override each one.
     */
    open fun onReceiverWatchSportData(data: List<SportData>) {}
    open fun onSportData(data: List<SportData>) {}
    open fun onWatchSportData(sportData: WatchSportData) {}
    open fun onSportTarget(target: SportTarget) {}

    /**
     * Live measurements arrive one reading per call; onRealHeart also passes the isMeasure flag
     * through unchanged.
     */
    open fun onRealStepData(stepData: RealStepData) {}
    open fun onRealHeart(isMeasure: Boolean, realHeart: RealHeart) {}
    open fun onRealSpo2(realSpo2: RealSpo2) {}
    open fun onRealStress(realStress: RealStress) {}
    open fun onRevPowerSaveMode(mode: Int) {}
    open fun onReceiverWomenHealthConfig(data: WomenHealthConfig) {}

    open fun onRequestEphemeris() {}
    /** The watch asks for data, e.g. the weather. */
    open fun onDeviceRequest() {}
    open fun onClearBufferEphemeris() {}
    open fun onEpoChanged(type: CRPEpoType?) {}

    /**
     * A find-phone, music or camera report reaches no code unless a receiver overrides that exact
     * callback.
     */
    open fun sendPhoneMsg() {}
    open fun onRevMsgReplyMsg(msgReplyBean: MsgReplyBean) {}
    open fun onFindPhone(isRing: Boolean) {}
    open fun onFindDeviceClosed() {}
    open fun onMusicControl(code: Int) {}
    open fun onMusicStart() {}
    open fun onMusicPage() {}
    open fun onMusicStop() {}
    open fun onEnterCamera() {}
    open fun onExitCamera() {}
    open fun onTakePhoto() {}
    open fun onRevWatchFaceInfo(watchfaceId: DialInfo) {}
    /** FitCloud watch messages: the to-do list changed (true for message 1, false for 2), its times changed (3), and messages 21 to 23. */
    open fun onTodoListChanged(flag: Boolean) {}
    open fun onTodoTimeChanged() {}
    open fun onMessageType21() {}
    open fun onMessageType22() {}
    open fun onMessageType23() {}
}
