/*
 * Runs as a started foreground service controlled by two intent actions. ACTION_START builds a
 * MediaRecorder and feeds it from a virtual display that mirrors the screen through the granted
 * projection. ACTION_STOP, or the system ending the projection, stops the recording and ends the
 * service. Recorder, display and projection are kept in fields so that stopRecording and release
 * can tear them down from any of these paths, and both do nothing further once those fields are
 * null.
 */
package com.caldatro.hayloufun.sport.screenrecorder

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.ResultReceiver
import android.os.SystemClock
import androidx.core.content.IntentCompat
import com.brarivia.hayloufun.R

/**
 * Records the screen into the file the play-track screen names (EXTRA_VIDEO_URI), from the
 * projection it was granted (EXTRA_RESULT_DATA). It reports to EXTRA_RESULT_RECEIVER:
 * 1 recording started (EXTRA_EVENT_TIME_MS), 2 stopped, 3 failed (EXTRA_ERROR_MESSAGE).
 */
class RecorderService : Service() {
    private var projection: MediaProjection? = null
    private var recorder: MediaRecorder? = null
    private var display: VirtualDisplay? = null
    private var receiver: ResultReceiver? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The receiver is replaced only when an intent carries one, so a stop intent without it
        // still reports to the receiver given at start.
        intent?.let { IntentCompat.getParcelableExtra(it, "EXTRA_RESULT_RECEIVER", ResultReceiver::class.java) }
            ?.let { receiver = it }
        when (intent?.action) {
            "ACTION_START" -> startRecording(intent)
            "ACTION_STOP" -> {
                stopRecording()
                stopSelf()
            }
        }
        // After the process is killed the system does not restart the service, so no recording
        // resumes on its own.
        return START_NOT_STICKY
    }

    private fun startRecording(intent: Intent) {
        val notification = buildNotification()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and later, screen capture needs a foreground service of the media-projection
            // type, so this comes before getMediaProjection below.
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        try {
            val metrics = resources.displayMetrics
            // Encoders want even sizes.
            val width = metrics.widthPixels / 2 * 2
            // Rounds down to even, e.g. 1081 becomes 1080.
            val height = metrics.heightPixels / 2 * 2
            val rec = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(this) else MediaRecorder()
            recorder = rec
            // MediaRecorder needs this order: source, output format, encoder and sizes, then
            // prepare, after which its surface can be used.
            rec.setVideoSource(MediaRecorder.VideoSource.SURFACE)
            rec.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            rec.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            rec.setVideoSize(width, height)
            rec.setVideoFrameRate(30)
            // Four bits per pixel per second; example: 1080 × 2400 gives 10,368,000 bit/s.
            rec.setVideoEncodingBitRate(width * height * 4)
            rec.setOutputFile(requireNotNull(intent.getStringExtra("EXTRA_VIDEO_URI")))
            rec.prepare()
            val data = requireNotNull(IntentCompat.getParcelableExtra(intent, "EXTRA_RESULT_DATA", Intent::class.java))
            val manager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            val mp = requireNotNull(manager.getMediaProjection(Activity.RESULT_OK, data))
            projection = mp
            // The identity check ignores a stop from a projection that is no longer current; when
            // release stops it, projection is already null by the time this posted callback runs.
            mp.registerCallback(object : MediaProjection.Callback() {
                override fun onStop() {
                    if (projection !== mp) return
                    stopRecording()
                    stopSelf()
                }
            }, Handler(Looper.getMainLooper()))
            // The display mirrors the screen onto the recorder's input surface; the recorder is
            // started only after the display exists.
            display = mp.createVirtualDisplay(
                "sport_playback", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, rec.surface, null, null
            )
            rec.start()
            // The start time is on the elapsed-realtime clock, so the receiver must compare it
            // with that same clock.
            receiver?.send(1, Bundle().apply { putLong("EXTRA_EVENT_TIME_MS", SystemClock.elapsedRealtime()) })
        } catch (e: Exception) {
            // Any failure while setting up tears down whatever was created so far, reports code 3
            // with the exception's message, and ends the service.
            release()
            receiver?.send(3, Bundle().apply { putString("EXTRA_ERROR_MESSAGE", e.message) })
            stopSelf()
        }
    }

    private fun stopRecording() {
        // Clearing the field first makes a second call, such as from onDestroy after ACTION_STOP,
        // return at once.
        val rec = recorder ?: return
        recorder = null
        val failure = try {
            // MediaRecorder.stop throws a RuntimeException when nothing valid was recorded; that
            // case is reported as failure code 3 with a fallback text.
            rec.stop()
            null
        } catch (e: RuntimeException) {
            e.message ?: "stop failed"
        }
        rec.release()
        // By now recorder is null, so release only tears down the display and the projection.
        release()
        if (failure == null) {
            receiver?.send(2, null)
        } else {
            receiver?.send(3, Bundle().apply { putString("EXTRA_ERROR_MESSAGE", failure) })
        }
    }

    private fun release() {
        recorder?.release()
        recorder = null
        display?.release()
        display = null
        projection?.stop()
        projection = null
    }

    private fun buildNotification(): Notification {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is low importance, so the ongoing notification makes no sound.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(this, CHANNEL_ID) else Notification.Builder(this)
        return builder.setSmallIcon(R.mipmap.ic_haylou_logo).setContentTitle(getString(R.string.app_name)).build()
    }

    /**
     * Both calls are harmless after an earlier stop, because each checks fields that are already
     * null.
     */
    override fun onDestroy() {
        stopRecording()
        release()
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "sport_playback_record"
        private const val NOTIFICATION_ID = 1107
    }
}
