/*
 * Serves a sport-session screen by choosing one data-control object when the view model is created
 * and forwarding every start, pause, continue, stop, merge, map and location call to it. The
 * control is built with this view model as its ISportDataControl. The helper it exposes as
 * mSportHlper receives the lifecycle, map visibility and location calls. Results flow back to the
 * screen through the IDataListerer stored on the control.
 */
package com.caldatro.hayloufun.sport.viewmodel

import android.app.Application
import android.location.Location

import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.data.sportcontrol.ISportDataControl
import com.caldatro.hayloufun.sport.data.sportcontrol.SportBaseDataControl
import com.caldatro.hayloufun.sport.data.sportcontrol.SportDataCrpControl
import com.caldatro.hayloufun.sport.data.sportcontrol.SportDataHaylouControl
import com.caldatro.hayloufun.sport.data.sportcontrol.SportDataPrisavanControl
import com.caldatro.hayloufun.sport.data.sportcontrol.SportDataSmaControl
import com.caldatro.hayloufun.sport.data.sportcontrol.SportDataUteControl
import com.caldatro.maps.map.HaylouMap
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.data.bean.SportData

class SportStartViewModel(application: Application) : BaseViewModel(application),
    ISportDataControl {

    /**
     * Picked once from the cached sport scene at construction: scenes 2, 3, 4 and 6 get their own
     * control classes, and any other value falls back to the Haylou control. Changing the scene
     * later does not swap the control this view model holds.
     */
    val control: SportBaseDataControl = when (SportCache.getSportScene()) {
        2 -> SportDataUteControl(this)
        3 -> SportDataPrisavanControl(this)
        6 -> SportDataCrpControl(this)
        4 -> SportDataSmaControl(this)
        else -> { //运动
            SportDataHaylouControl(this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Hands cleanup to the control once the view model's owner is finished with it for good.
        control.release()

    }

    fun onResume() {
        control.mSportHlper.onResume()
    }

    override fun pauseSport() {
        control.pauseSport()
    }

    override fun continueSport() {
        control.continueSport()
    }

    override fun stopSport() {
        control.stopSport()
    }

    fun getWatchHistory(sportRunningData: SportRunningData): Boolean {
        return control.getWatchHistorySportData(sportRunningData)
    }

    override fun startSport() {
        control.startSport()
    }

    fun mergeData(
        data: List<SportData>,
        sportRunningData: SportRunningData
    ) {
        control.mergeData(data, sportRunningData)
    }

    fun onHelperPause() {
        control.mSportHlper.onPause()
    }

    fun parseLocation(
        location: Location,
        latitude: Double,
        longitude: Double,
        accuracy: Float,
        organSpeed: Float,
        duration: Long,
        running: Boolean,
        time: Long
    ) {

     // Forwards the position fix to the helper together with the session duration and the running
     // flag.
     control.mSportHlper.parseSportData(
            location,
            latitude,
            longitude,
            location.accuracy,
            location.speed,
            duration,
            running,
            location.time
        )
    }

    fun initMap(map: HaylouMap?) {
        control.initSportHelper(map)
    }

    fun setMapVisible(show: Boolean) {
        control.mSportHlper.switchMapIsShow(show)
    }

    /**
     * Callbacks the control uses to report live data, state changes, merged results and raw merge
     * input back to the screen.
     */
    interface IDataListerer {
        fun onSportDataChanged(sportData: SportRunningData?)
        fun onSportState(sportState: SportState)
        fun onSportMergeFinish(sportData: SportRunningData)
        fun onMergeData(data: List<SportData>)
    }

    fun setDataListener(dataListener: IDataListerer?) {
        // Stored on the control rather than on this view model, so the control is the one that
        // invokes it; null is accepted.
        control.mDataListerer = dataListener
    }

    fun updateDuration(duration: Long) {
        control.updateSportData(duration)
    }
}
