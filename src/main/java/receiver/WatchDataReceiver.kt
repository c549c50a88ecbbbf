package receiver

import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.DialInfo
import com.brarivia.protocol.data.bean.MsgReplyBean
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.WatchSportData

/**
 * Receives what a connected watch reports. Each receiver overrides the reports it handles; the
 * others are ignored.
 */
abstract class WatchDataReceiver {
    open fun onConnectStateChanged(state: Int) {}
    open fun onReportReconnect(code: Int) {}
    open fun onResetWatchStatus() {}

    open fun onReceiverWatchSportData(data: List<SportData>) {}
    open fun onSportData(data: List<SportData>) {}
    open fun onSportDataChanged(sportData: WatchSportData) {}
    open fun onRevSportTarget(target: SportTarget) {}

    open fun onRevRealStepData(realStepData: RealStepData) {}
    open fun onStepDataChanged(stepData: RealStepData) {}
    open fun onRevRealHeartRate(isTest: Boolean, realHeart: RealHeart) {}
    open fun onHeartDataChange(isMeasure: Boolean, realHeart: RealHeart) {}
    open fun onRevRealSpO2(realSpo2: RealSpo2) {}
    open fun onSpo2DataChanged(realSpo2: RealSpo2) {}
    open fun onRevRealStress(realStress: RealStress) {}
    open fun onStressDataChanged(realStress: RealStress) {}
    open fun onRevPowerSaveMode(mode: Int) {}

    open fun onRequestEphemeris() {}
    open fun onClearBufferEphemeris() {}

    open fun sendPhoneMsg() {}
    open fun onRevMsgReplyMsg(msgReplyBean: MsgReplyBean) {}
    open fun onRingPhone(isRing: Boolean) {}
    open fun onFindWatchStopped() {}
    open fun onEnterCamera() {}
    open fun onExitCamera() {}
    open fun onRevWatchFaceInfo(watchfaceId: DialInfo) {}
}
