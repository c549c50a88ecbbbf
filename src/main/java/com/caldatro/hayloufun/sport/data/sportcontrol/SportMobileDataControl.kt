/*
 * Counts phone steps from the step-counter sensor and estimates calories from the loaded user's
 * height, weight and sex. startCalStep registers one listener, and each reading sets steps
 * relative to a baseline reading. While isRunning is true, the listener refreshes mTotalCal each
 * time steps passes a growing threshold. onRelease unregisters the listener, and the calorie
 * helpers can also be called directly.
 */
package com.caldatro.hayloufun.sport.data.sportcontrol

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import calorie.IndexedInvokeFunction
import app.util.AppLogger
import com.blankj.utilcode.util.Utils
import com.caldatro.haylou.manager.UserSessionManager
import rf.LogExporter
import java.math.BigDecimal

class SportMobileDataControl {

    var isRunning = false //是否正在步数运行
    var steps = 0 // 临时步数
    var startStep = 0 // 开始时手机存储的步数
    var prePauseSteps = 0 // 暂停是的上一次（临时）步数 记录位置
    var prePauseTotalSteps = 0


    var mTotalCal = 0F
    /**
     * Recalculation threshold, raised by 20 after each recompute.
     */
    var STEP_INTERVAL = 20 //没走几步计算一次

    /**
     * Uses the steps field and returns 0 when no user is loaded. Height and weight are truncated
     * to whole numbers, and sex 1 is passed as true.
     */
    fun calCalorie(): Float {
        val user = UserSessionManager.getInstance().loadUserInfo()
        if (user != null) {
            return IndexedInvokeFunction.calculateCalorie(
                steps,
                user.stature.toFloat().toInt(),
                user.weight.toFloat().toInt(),
                user.sex == 1
            )
        }
        return 0f
    }

    /**
     * Same as calCalorie, but for a step count the caller supplies.
     */
    fun getCalorie(step: Int): Float {
        val user = UserSessionManager.getInstance().loadUserInfo()
        if (user != null) {
            return IndexedInvokeFunction.calculateCalorie(
                step,
                user.stature.toFloat().toInt(),
                user.weight.toFloat().toInt(),
                user.sex == 1
            )
        }
        return 0f
    }

    /**
     * 按天气站走 0 跑步 1
     * 单位 米
     */
    fun getCalorieByDistance(distance: Float, sportType: Int = 1): Float {
        val user = UserSessionManager.getInstance().loadUserInfo()
        if (user != null) {
            // This default applies to type 0 with sex 1 and to any sportType other than 0 or 1.
            var times = 0.5907296f
            when (sportType) {
                0 -> {
                    if (user.sex != 1) {
                        times = 0.7918928f
                    }
                }

                1 -> {
                    if (user.sex == 1) {
                        times = 0.9288487f
                    } else {
                        times = 1.23493f
                    }
                }
            }
            val calorie = distance * user.weight.toFloat().toInt() * times
            // Rounds half up to a whole number: 1000 m, 60 kg, type 1 and sex 1 give about
            // 55730.9, which is returned as 55731.
            return BigDecimal(calorie.toDouble()).setScale(0, BigDecimal.ROUND_HALF_UP).toFloat()
        }
        return 0f
    }

    var sensorManager: SensorManager? = null
    var sensor: Sensor? = null
    var sensorListener: SensorEventListener? = null

    /**
     * 释放资源
     */
    fun onRelease() {
        sensorManager?.unregisterListener(sensorListener, sensor)
    }

    /**
     * 监听运动步数，走几步计算一下卡路里
     */
    fun startCalStep() {
        // Later calls are ignored while sensorManager is set.
        if (sensorManager != null) return
        LogExporter.writeLog("registerListener sensor")
        startStep = 0
        sensorManager =
            Utils.getApp().getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        sensorListener = object : SensorEventListener {
            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
            }

            override fun onSensorChanged(sensorEvent: SensorEvent) {
                val value = sensorEvent.values[0].toInt()
                // The counter reports a cumulative total, so the first nonzero value becomes the
                // baseline.
                if (startStep == 0) {
                    startStep = value
                    AppLogger.log(startStep, msg = "onSensorChanged startStep ")
                }
                steps = value - startStep
                if (isRunning) {
                    // With integer division the first recompute happens at 40 steps. The interval
                    // then becomes 40, so the next recompute needs 80 steps, and after that 120.
                    if (steps / STEP_INTERVAL > 1) {
                        STEP_INTERVAL += 20
                        mTotalCal = calCalorie()
                    }
                }
            }
        }
        sensorManager?.registerListener(
            sensorListener, sensor, SensorManager.SENSOR_DELAY_FASTEST
        )
    }
}
