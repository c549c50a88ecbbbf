/*
 * Plays the default ringtone at maximum ring volume with a repeating vibration, stops after a
 * timeout, and puts back the ringer state. start runs the ring, the vibration and the timer. When
 * the timer fires, it calls stop and then the callback, on the Timer's own thread. currentVolume
 * equal to -1 means nothing is saved. The original mode and volume are captured only on the first
 * raise after a stop, so repeated starts don't overwrite the saved values with the maximum.
 */
package com.brarivia.protocol.util

import android.content.Context
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.Vibrator
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import java.util.Timer
import java.util.TimerTask

class RingHelper {
    private var vibrator: Vibrator? = null
    private var ringtone: Ringtone? = null
    /**
     * Ringer mode captured before it is forced to normal; stopRing restores it.
     */
    private var originalRingMode: Int = 0
    private val DEFAULT_TIMEOUT = 60000L
    private var timeout: Long = 0L
    /**
     * -1 means no saved volume; it is set on the first raise and reset in stopRing.
     */
    private var currentVolume: Int = -1
    private var timeoutCallback: (() -> Unit)? = null
    private var mTimer: Timer? = null

    private fun cancelTimer() {
        mTimer?.cancel()
    }

    private fun cancelVibrator() {
        vibrator?.cancel()
    }

    /**
     * The ringer mode is forced to normal before the ring stream is set to its maximum. Flags 0
     * change the volume without showing volume UI. Failures are only logged, so ringing goes on at
     * the current volume.
     */
    private fun setRingVolume(context: Context) {
        try {
            val audioManager =
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (currentVolume == -1) {
                originalRingMode = audioManager.ringerMode
            }
            if (originalRingMode != AudioManager.RINGER_MODE_NORMAL) {
                audioManager.ringerMode = AudioManager.RINGER_MODE_NORMAL
            }
            if (currentVolume == -1) {
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING)
                ProtocolLog.logBleI("startRing.....resetVolume $currentVolume ")
            } else {
                ProtocolLog.logBleI("startRing. 屏蔽....getStreamVolume ${currentVolume} ")
            }
            val musicMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING)
            audioManager.setStreamVolume(AudioManager.STREAM_RING, musicMax, 0)
        } catch (e: Exception) {
            ProtocolLog.logBleI("setRingVolume. exception ${e.message} ")
        }

    }

    /**
     * 准备工作：初始化Ringtone 和 Vibrator
     */
    fun start(
        timeout: Long = DEFAULT_TIMEOUT, callback: (() -> Unit)? = null
    ) {
        this.timeout = timeout
        this.timeoutCallback = callback

        startRing()
        startVibrator()
        startTimer()
    }

    /**
     * 停止闹钟之后需要释放Ringtone 和 Vibrator
     */
    fun stop() {
        stopRing()
        cancelVibrator()
        cancelTimer()
    }

    /**
     * False when no ringtone could be created.
     */
    fun isRing(): Boolean {
        ringtone?.let {
            return it.isPlaying
        }
        return false
    }

    private fun startRing() {
        try {
            val app = Utils.getApp()
            // The ringtone is cached across starts and stays null when no default ringtone URI
            // exists.
            if (ringtone == null) {
                val ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(
                    app,
                    RingtoneManager.TYPE_RINGTONE
                )
                if (ringtoneUri != null) {
                    ringtone = RingtoneManager.getRingtone(app, ringtoneUri)
                }
            }
            LogUtils.e("SDK_INT", Build.VERSION.SDK_INT)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ringtone?.let {
                    RingtoneUtils.enableLooping(it)
                }
            }
            // Volume is raised and play is called only when not already playing. With a null
            // ringtone, the volume still changes but nothing plays.
            if (ringtone == null || !ringtone!!.isPlaying) {
                val context = Utils.getApp()
                setRingVolume(context)
                ringtone?.play()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun startTimer() {
        // Out-of-range values fall back to the default. For example, 0 or 90000 become 60000,
        // while 30000 is kept.
        if (timeout <= 0 || timeout > DEFAULT_TIMEOUT) {
            timeout = DEFAULT_TIMEOUT
        }
        // Cancels any earlier timer so only the latest start's timeout fires.
        mTimer?.cancel()
        mTimer = Timer()
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the timer thread, not the main thread.
                stop()
                timeoutCallback?.invoke()
            }
        }, timeout)
    }

    private fun startVibrator() {
        if (vibrator == null) {
            vibrator = Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        }
        // Starts with an 800 ms pause, then alternates 800 ms on and 800 ms off; repeat index 0
        // loops until cancelled.
        val pattern = longArrayOf(800, 800, 800, 800, 800, 800)
        vibrator?.vibrate(pattern, 0)
    }

    private fun stopRing() {
        ProtocolLog.logBleI( "stopRing..... ")
        ringtone?.stop()
        // Restores only if setRingVolume saved a volume.
        if (currentVolume >= 0) {
            ProtocolLog.logBleI("stopRing.....resetVolume $currentVolume ")
            val app: Context = Utils.getApp()
            val audioManager =
                app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // The saved volume is written back only when the original mode was normal; otherwise
            // only the mode is put back.
            if (originalRingMode == AudioManager.RINGER_MODE_NORMAL) {
                audioManager.ringerMode = AudioManager.RINGER_MODE_NORMAL
                audioManager.setStreamVolume(
                    AudioManager.STREAM_RING,
                    currentVolume,
                    0
                )
            } else {
                audioManager.ringerMode = originalRingMode
            }
            ProtocolLog.logBleI( "stopRing.....ringMode ${audioManager.ringerMode} ")
        }
        // Reset so the next start captures fresh original values.
        currentVolume = -1
    }
}
