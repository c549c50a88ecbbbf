/*
 * Holds the running state and compass heading for the running screen. At construction it registers
 * itself as the CompassListener's heading listener. On clearing, it unregisters the rotation
 * sensor listener and detaches itself.
 */
package com.caldatro.hayloufun.sport.v2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.caldatro.haylou.app.HyApplication
import com.caldatro.hayloufun.sport.map.CompassListener
import com.brarivia.lib_base.base.BaseViewModel

class SportRunningViewModel(application: Application) : BaseViewModel(application), CompassListener.HeadingListener {

    val runningState: MutableLiveData<Boolean> = MutableLiveData(false)
    val sensorHelper = CompassListener(HyApplication.getContext())
    val sensorValue = MutableLiveData<Float?>(null)

    init {
        sensorHelper.setOnSensorChangeListener(this)
    }

    override fun onCleared() {
        super.onCleared()
        sensorHelper.sensorManager.unregisterListener(sensorHelper, sensorHelper.rotationSensor)
        sensorHelper.setOnSensorChangeListener(null)
    }

    override fun onHeadingChanged(heading: Float) {
        // postValue can be called from any thread; when several headings arrive before dispatch,
        // only the latest one is delivered.
        sensorValue.postValue(heading)
    }
}
