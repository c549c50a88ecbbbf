/*
 * Runs a once-per-second loop on the main thread that turns elapsed time into workout duration and
 * uses it to update the shared running session. While paused, the loop counts down a two-hour
 * pause limit. While running, it caps the workout at one day and, on each new second, feeds pace
 * samples, accumulates calories, persists the session, announces target progress and pushes an
 * update to the device. start() anchors the clock and schedules the ticker, and reset() cancels
 * the ticker and zeroes the clock. Almost every branch of the ticker reposts itself, so the loop
 * ends only when its callbacks are removed.
 */
package com.caldatro.hayloufun.sport.running

import app.context.AppContextHolder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.service.watch.prisavan.PrisaVanWatchControlHelper
import com.caldatro.hayloufun.sport.running.control.PaceTracker
import com.caldatro.hayloufun.sport.running.control.RunningMetricsCalculator
import com.caldatro.hayloufun.sport.running.control.SportRunningCache
import com.brarivia.hayloufun.R
import com.brarivia.protocol.business.watch.HaylouWatchControlHelper
import com.brarivia.protocol.data.SportState
import app.speech.SpeechProxy
import logging.Logger2

/**
 * 管理健身相关功能的类。
 *
 * @property baseDuration 基础运动时长。
 * @property startTime 开始时间。
 * @property pausedTotal 总暂停时间。
 * @property pauseStart 暂停开始时间。
 * @property running 是否正在运行。
 * @property handler 主线程处理器。
 * @property runState 运行状态。
 * @property ticker 计时器运行任务。
 */
class WorkoutTimer(
    val baseDuration: Long
) {
    /**
     * Bound to the main looper, so the ticker and everything it calls run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Zero means "never started": start() sets it only when zero, and the ticker reports 0 ms
     * duration while stopped with it at zero.
     */
    var startTime = 0L
    /**
     * Milliseconds spent paused; start() adds each pause length, and the ticker subtracts the
     * total from elapsed time.
     */
    var pausedTotal = 0L
    /**
     * Start of the current pause; while not running, the ticker uses it as a frozen "now", so the
     * duration stops growing.
     */
    var pauseStart = 0L
    var running = false

    var runState: SportRunningManager? = null

    /**
     * Each run ends by posting itself again 1000 ms later, except on the path where the "1"
     * target's distance checks run.
     */
    val ticker = object : Runnable {
        override fun run() {
            // Until runState is assigned, the ticker only keeps polling and does no other work.
            if (runState == null) {
                handler.postDelayed(this, 1000)
                return
            }
            val now = if (running) SystemClock.elapsedRealtime() else pauseStart
            // Example: baseDuration 60000, startTime 1000, now 11000 and pausedTotal 2000 give
            // 60000 + 8000 = 68000 ms.
            val durationMillis = if (!running && startTime == 0L) 0L else baseDuration + (now - startTime - pausedTotal)

            // Before the workout starts, or without a session, timerCore is reset on every tick
            // and nothing else is updated.
            if (!SportRunningManager.sportStarted) {
                SportRunningManager.timerCore?.reset()
                handler.postDelayed(this, 1000)
                return
            }
            val session = SportRunningManager.workoutSession
            if (session == null) {
                SportRunningManager.timerCore?.reset()
                handler.postDelayed(this, 1000)
                return
            }
            // Paused branch: lastStartTime is used as a per-tick counter, so it grows by one for
            // each second spent paused.
            if (!SportRunningManager.sportRunning) {
                SportRunningManager.lastStartTime += 1
                val currentTime = System.currentTimeMillis() / 1000
                // Wall-clock seconds, so the session's pause timestamp is written to the cache at
                // most once per 60 seconds.
                if (currentTime - session.pauseUpdateTime >= 60) {
                    session.apply { pauseUpdateTime = currentTime }.also {
                        SportRunningCache.save(it)
                    }
                }
                // Posts the seconds left before the pause limit; for example, 600 ticks paused
                // give 7200 - 600 = 6600.
                SportRunningManager.durationLiveData.postValue(2 * 60 * 60 - SportRunningManager.lastStartTime)
                // After 7200 paused ticks (two hours), the workout is finished automatically.
                if (SportRunningManager.lastStartTime >= 2 * 60 * 60) {
                    SportRunningManager.timerCore?.reset()
                    SportRunningManager.autoTimeoutFinish("pauseTime ${SportRunningManager.lastStartTime}")
                }
                handler.postDelayed(this, 1000)
                return
            }
            val durationSec = durationMillis / 1000
            // A running workout of 86400 seconds (one day) or more is finished automatically.
            if (durationSec >= 24 * 60 * 60) {
                SportRunningManager.timerCore?.reset()
                SportRunningManager.autoTimeoutFinish("durationMillis $durationSec")
                handler.postDelayed(this, 1000)
                return
            }
            // The block below runs only when the whole-second duration changes, so a repeated
            // second does nothing except clear the pause countdown.
            if (durationSec != session.sportDuration) {
                session.apply {
                    sportDuration = durationSec
                }
                // Pace sampling runs only on even seconds, so samples are taken at least 2000 ms
                // apart.
                if (durationSec % 2L == 0L) {
                    val timeMs = durationSec * 1000
                    SportRunningManager.paceCalculator?.let { tracker ->
                        val distanceM = SportRunningManager.workoutSession?.sportDistance ?: 0f
                        // All reads and writes of the tracker's sample state in this block happen
                        // under the tracker's monitor.
                        synchronized(tracker) {
                            // 只接受有效且时间、距离不回退的采样
                            if (distanceM.isFinite() && !(distanceM < 0f) && timeMs >= 0L) {
                                val lastTimeMs = tracker.lastTimeMs
                                val lastDistance = tracker.lastDistance
                                // A sample is accepted only if its time is strictly later and its
                                // distance has not gone down; otherwise the tracker is left
                                // unchanged.
                                if ((lastTimeMs == null || timeMs > lastTimeMs) &&
                                    (lastDistance == null || !(distanceM < lastDistance))
                                ) {
                                    val lastMoveTimeMs = tracker.lastMoveTimeMs
                                    // 超过 10 秒没有移动则清空已有采样
                                    if (lastMoveTimeMs != null && timeMs >= lastMoveTimeMs + 10_000) {
                                        tracker.samples.clear()
                                        tracker.lastMoveTimeMs = null
                                        tracker.pace = null
                                        tracker.stillStartMs = null
                                        tracker.filteredSpeed = null
                                        tracker.cachedSpeed = null
                                    }
                                    tracker.lastTimeMs = timeMs
                                    tracker.lastDistance = distanceM
                                    // On the first sample, or after the reset above, the else
                                    // branch seeds the window instead of computing pace.
                                    if (lastDistance != null && tracker.samples.isNotEmpty()) {
                                        if (distanceM == lastDistance) {
                                            // Equal distance means standing still; lastMoveTimeMs
                                            // is not advanced, so standing for 10 seconds later
                                            // triggers the reset.
                                            tracker.estimatePace(timeMs)
                                        } else {
                                            tracker.lastMoveTimeMs = timeMs
                                            tracker.stillStartMs = null
                                            tracker.samples.addLast(PaceTracker.Sample(timeMs, distanceM))
                                            val samples = tracker.samples
                                            val windowStart = timeMs - tracker.config.windowMs
                                            // 只保留统计窗口内的采样
                                            while (samples.size > 1 && samples.elementAt(1).timeMs <= windowStart) {
                                                samples.removeFirst()
                                            }
                                            // Pace is recomputed only after a new moving sample
                                            // has been added and the window trimmed.
                                            tracker.updateWindow()
                                        }
                                    } else {
                                        tracker.samples.addLast(PaceTracker.Sample(timeMs, distanceM))
                                        tracker.lastMoveTimeMs = timeMs
                                    }
                                }
                            }
                        }
                    }
                }
                SportRunningManager.workoutSession?.let { activeSession ->
                    val calculateEvery = activeSession.sportDuration.toInt() % 3
                    if (calculateEvery == 0) {
                        SportRunningManager.calorieCalculator?.let { holder ->
                            val currentDistanceKm = activeSession.sportDistance / 1000f
                            val currentSeconds = activeSession.sportDuration.toInt()
                            val calculator = holder.target as RunningMetricsCalculator
                            val profile = calculator.userInfo
                            var lastSeconds = calculator.lastSeconds
                            // Calories are added only for time after the last credited second and
                            // when the distance has not decreased and the weight is positive.
                            if (currentSeconds > lastSeconds) {
                                val lastDistanceKm = calculator.lastDistanceKm
                                if (!(currentDistanceKm < lastDistanceKm) && !(profile.weight <= 0f)) {
                                    val elapsedSeconds = currentSeconds - lastSeconds
                                    val distanceDeltaKm = currentDistanceKm - lastDistanceKm
                                    // With no distance gained, lastSeconds and lastDistanceKm stay
                                    // put, so the next credited interval spans all the time since
                                    // the last gain.
                                    if (elapsedSeconds > 0 && !(distanceDeltaKm <= 0f)) {
                                        val hrRecords = calculator.hrRecords
                                        // 根据区间内的平均心率得出强度系数
                                        val intensityFactor = if (elapsedSeconds > 0 && hrRecords.isNotEmpty()) {
                                            val inRange = hrRecords.filter {
                                                lastSeconds <= it.timeSec && it.timeSec <= currentSeconds
                                            }
                                            if (inRange.isNotEmpty()) {
                                                // Worked example: the interval is 0→6 s, with HR 100
                                                // at 2 s and 120 at 4 s. The spans are 200 + 220 =
                                                // 420 over 4 s. Adding the tail of 120×2 gives 660/6
                                                // = 110, so hrAboveRest is 40.
                                                var prevHr = inRange.first().hr
                                                var hrSum = 0.0
                                                var hrSeconds = 0
                                                for (record in inRange) {
                                                    val time = record.timeSec
                                                    val span = time - lastSeconds
                                                    val hr = record.hr
                                                    // Trapezoid rule: the mean of the previous and
                                                    // current heart rate, times the seconds between
                                                    // them. The local lastSeconds advances through the
                                                    // records.
                                                    hrSum += ((prevHr + hr) / 2f * span).toDouble()
                                                    hrSeconds += span
                                                    lastSeconds = time
                                                    prevHr = hr
                                                }
                                                // Seconds from the last record to now, credited at
                                                // the last heart rate.
                                                val tail = currentSeconds - lastSeconds
                                                val totalSeconds = hrSeconds + tail
                                                // With zero total seconds, the average is taken as
                                                // 70, which makes hrAboveRest 0.
                                                val hrAboveRest = (if (totalSeconds == 0) 70
                                                else ((hrSum + (prevHr.toFloat() * tail).toInt()) / totalSeconds).toInt()) - 70
                                                // The divisor is clamped to at least 1, so an age of
                                                // 150 or more cannot divide by zero or go negative.
                                                val reserve = 150 - profile.age
                                                val intensity = (
                                                    hrAboveRest.toFloat() / (if (reserve < 1) 1 else reserve)
                                                    ).coerceIn(
                                                    0f, 1f
                                                )
                                                // Continuing the example: age 30 gives a reserve of
                                                // 120, so 40/120 ≈ 0.33 maps to a factor of 0.85.
                                                when {
                                                    intensity < 0.4f -> 0.85f
                                                    intensity < 0.6f -> 1.0f
                                                    intensity < 0.8f -> 1.2f
                                                    intensity < 0.9f -> 1.4f
                                                    else -> 1.6f
                                                }
                                            } else {
                                                1.0f
                                            }
                                        } else {
                                            1.0f
                                        }
                                        val kcalFactor = calculator.factor
                                        val weightFactor = profile.weight * kcalFactor
                                        val hrWeight = calculator.heartRateWeight
                                        // kcal = km × weight × factor × ((1 − w) + intensityFactor
                                        // × w). With w = 0.5 and a factor of 0.85, the multiplier
                                        // is 0.925.
                                        val kcal = distanceDeltaKm * weightFactor *
                                            (
                                                (1.0f -
                                                hrWeight) *
                                                1.0f +
                                                intensityFactor * hrWeight
                                            )
                                        calculator.totalKcal += kcal
                                        // The calculator's interval start moves forward only after
                                        // calories were credited.
                                        calculator.lastSeconds = currentSeconds
                                        calculator.lastDistanceKm = currentDistanceKm
                                    }
                                }
                            }
                        }
                        // The session is stamped with wall-clock seconds and cached every third
                        // second, whether or not calories changed.
                        activeSession.apply {
                            saveTime = System.currentTimeMillis() / 1000
                            SportRunningCache.save(activeSession)
                        }

                        // The calculator total replaces the session total only for run type 0 or
                        // an empty session total, and only when it is larger. The total therefore
                        // never decreases here.
                        val shouldUseExerciseDebugKcal =
                            SportRunningManager.workoutSession?.sportRunType == 0 || activeSession.sportTotalKcal == 0f
                        if (shouldUseExerciseDebugKcal) {
                            val newVal = SportRunningManager.calorieCalculator?.let {
                                (it.target as RunningMetricsCalculator).totalKcal
                            } ?: 0f
                            if (newVal > 0f && newVal > activeSession.sportTotalKcal) {
                                activeSession.sportTotalKcal = newVal
                            }
                        }
                        // Sport type 2 records speed ×100 in speedList. Every other type records
                        // pace in paceList and persists the newest entry.
                        if (activeSession.sportType == 2) {
                            SportRunningManager.speedList.add(
                                (SportRunningManager.getCurrentPace() * 100).toInt()
                            )
                        } else {
                            SportRunningManager.paceList.add(
                                SportRunningManager.paceCalculator?.getPace()?.toInt() ?: 0
                            )
                            SportRunningCache.savePace(activeSession, SportRunningManager.paceList.last())
                        }
                        SportRunningManager.targetControl?.let { targetControl ->
                            targetControl.target?.let { target ->
                                when (target.type) {
                                    "1" -> {
                                        // halfReached and completeReached make each announcement
                                        // play once per target.
                                        if (!targetControl.halfReached && activeSession.sportDistance >= (target.value?.toFloatOrNull() ?: 0f) / 2
                                        ) {
                                            SpeechProxy.getInstance().speak(
                                                0,
                                                AppContextHolder.sContext.getString(R.string.sport_complete_half_target)
                                            )
                                            targetControl.halfReached = true
                                        }
                                        if (!targetControl.completeReached && activeSession.sportDistance >= (target.value?.toFloatOrNull() ?: 0f)
                                        ) {
                                            SpeechProxy.getInstance().speak(
                                                0,
                                                AppContextHolder.sContext.getString(R.string.sport_complete_target)
                                            )
                                            targetControl.completeReached = true
                                        }
                                    }

                                    "2" -> {
                                        // Half of value × 60 seconds is value × 30. For example, a
                                        // value of 20 gives half at 600 s and completion at 1200
                                        // s.
                                        if (!targetControl.halfReached && activeSession.sportDuration >= (target.value?.toFloatOrNull() ?: 0f) * 30
                                        ) {
                                            SpeechProxy.getInstance().speak(
                                                0,
                                                AppContextHolder.sContext.getString(R.string.sport_complete_half_target)
                                            )
                                            targetControl.halfReached = true
                                        }
                                        if (!targetControl.completeReached && activeSession.sportDuration >= (target.value?.toFloatOrNull() ?: 0f) * 60
                                        ) {
                                            SpeechProxy.getInstance().speak(
                                                0,
                                                AppContextHolder.sContext.getString(R.string.sport_complete_target)
                                            )
                                            targetControl.completeReached = true
                                        }
                                    }

                                    "3" -> {
                                        if (!targetControl.halfReached && activeSession.sportTotalKcal >= (target.value?.toFloatOrNull() ?: 0f) / 2
                                        ) {
                                            SpeechProxy.getInstance().speak(
                                                0,
                                                AppContextHolder.sContext.getString(R.string.sport_complete_half_target)
                                            )
                                            targetControl.halfReached = true
                                        }
                                        if (!targetControl.completeReached && activeSession.sportTotalKcal >= (target.value?.toFloatOrNull() ?: 0f)
                                        ) {
                                            SpeechProxy.getInstance().speak(
                                                0,
                                                AppContextHolder.sContext.getString(R.string.sport_complete_target)
                                            )
                                            targetControl.completeReached = true
                                        }
                                    }

                                }
                            }
                        }
                    }
                    // Bumped on every new second, not only on the every-third-second steps.
                    SportRunningManager.updateCountFlow.value = SportRunningManager.updateCountFlow.value + 1
                    SportRunningManager.deviceControl?.let { device ->
                        val dur = activeSession.sportDuration.toInt()
                        val step = activeSession.step
                        val sportTotalKcal = activeSession.sportTotalKcal
                        val calculatedKcal = SportRunningManager.calorieCalculator?.let {
                            (it.target as RunningMetricsCalculator).totalKcal
                        } ?: 0f
                        val distance = activeSession.sportDistance.toInt()
                        val currentSpeed = SportRunningManager.getCurrentPace()
                        val pace = SportRunningManager.paceCalculator?.getPace()?.toInt() ?: 0
                        val request = device.request
                        request.step = step
                        request.sportState = SportState.UPDATE
                        request.dur = dur
                        // The calculator's total is preferred when positive; otherwise the
                        // session's total is sent.
                        request.cal = if (calculatedKcal > 0f) calculatedKcal.toInt() else sportTotalKcal.toInt()
                        request.distance = distance
                        // 部分手表协议的实时速度需要放大 100 倍
                        if (getWatchControlHelper() !is PrisaVanWatchControlHelper &&
                            getWatchControlHelper() !is HaylouWatchControlHelper
                        ) {
                            request.realSpeed = currentSpeed.toInt()
                        } else {
                            request.realSpeed = (SportRunningManager.getCurrentPace() * 100.0f).toInt()
                        }
                        request.realPace = pace
                        request.speed = pace
                        // The shared request object is mutated in place on every tick, and the
                        // result of copy() is what gets sent.
                        device.sendToDevice(device.request.copy())
                    }
                }
            }
            // Once running resumes, the pause countdown is cleared, and only when a value is
            // present, so null is not posted again each second.
            if (SportRunningManager.durationLiveData.value != null) {
                SportRunningManager.durationLiveData.postValue(null)
            }
            handler.postDelayed(this, 1000)
        }
    }

    fun start() {
        // A second start() while running is ignored, so pause time is not counted twice.
        if (running) return
        Logger2.log("SportRunningManager", "WorkoutTimerCore start")
        val now = SystemClock.elapsedRealtime()
        // On the first start the clock is anchored; on a resume the length of the last pause is
        // added. For example, a pauseStart of 5000 and a now of 8000 add 3000.
        if (startTime == 0L) startTime = now
        else pausedTotal += now - pauseStart
        running = true
        // Removing pending callbacks before posting keeps only one ticker loop scheduled.
        handler.removeCallbacks(ticker)
        handler.post(ticker)
    }

    /**
     * Stops the loop and zeroes all clock fields, so the next start() anchors a fresh startTime;
     * baseDuration is kept.
     */
    fun reset() {
        handler.removeCallbacks(ticker)
        startTime = 0L
        pausedTotal = 0L
        pauseStart = 0L
        running = false
        Logger2.log("SportRunningManager", "WorkoutTimerCore reset")
    }
}
