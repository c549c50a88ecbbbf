/*
 * Posts a WatchWeatherEvent on the default EventBus every two hours, from an io thread, while the
 * service is alive. The subscription is held in a CompositeDisposable that is created in onCreate
 * and disposed in onDestroy.
 */
package com.caldatro.haylou.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.caldatro.haylou.event.WatchWeatherEvent
import com.caldatro.lib_common.utils.LogUtil
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class ScheduleService : Service() {
    companion object {
        private const val TAG = "ScheduleService"
    }

    private var compositeDisposable: CompositeDisposable? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        LogUtil.b(TAG, "startScheduleService =====")
        compositeDisposable = CompositeDisposable()
        startWeatherSchedule()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.b(TAG, "stopScheduleService =====")
        // Disposing stops the interval, and the field is set to null so any later add is skipped.
        compositeDisposable?.dispose()
        compositeDisposable = null
    }

    private fun startWeatherSchedule() {
        // The first tick comes after a full 120 minutes rather than at start, so no event is
        // posted right after creation.
        val flowable = Flowable.interval(120L, 120L, TimeUnit.MINUTES)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())

        val disposable = flowable.subscribe { tick ->
            LogUtil.b(TAG, "startWeatherSchedule =====")
            EventBus.getDefault().post(WatchWeatherEvent())
        }

        compositeDisposable?.add(disposable)
    }
}
