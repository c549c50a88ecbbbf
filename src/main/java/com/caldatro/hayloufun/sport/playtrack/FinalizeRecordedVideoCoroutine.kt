/*
 * Finishes a screen recording in two phases: on the IO dispatcher it checks the recorded video,
 * opens two raw audio resources as extractors and hands them, with both paths and the final size,
 * to AudioMixingUtil.mixAudio; then, back in the caller's context, it picks the mixed file or
 * falls back to the raw recording. It names that file from the workout's sport title and start
 * time, moves it within its directory, and records the path in newShareFilePath before calling
 * finishByResult. Any missing input or failed move goes to onRecorderError and stops there, so
 * finishByResult runs only after a successful move. The videoName and newShareFilePath activity
 * fields are written here.
 */
package com.caldatro.hayloufun.sport.playtrack

import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.os.SystemClock
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.screenrecorder.AudioMixingUtil
import com.brarivia.hayloufun.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rf.LogExporter

internal suspend fun SportPlayTrackActivity.finalizeRecordedVideo(
    outputFile: File,
    recordedFile: File,
    startElapsedRealtime: Long,
    finalWidth: Long,
    finalHeight: Long,
) {
    // Times the whole IO block, validation included; the result is logged after the block returns.
    val activityMuxStartElapsedRealtime = SystemClock.elapsedRealtime()
    val audioMixed = withContext(Dispatchers.IO) {
        val audioContext = applicationContext
        val sourcePath = recordedFile.absolutePath
        val outputPath = outputFile.absolutePath
        // Unlike the outer timer, this one measures only the work inside the IO block.
        val stageStartElapsedRealtime = SystemClock.elapsedRealtime()
        val sourceFile = File(sourcePath)
        // A missing or empty recording returns false before any resource is opened; for a missing
        // file the fallback then picks recordedFile, fails the isFile check below and reports an
        // error.
        if (!sourceFile.isFile || sourceFile.length() == 0L) {
            Log.e(
                "SportTrackAudioMux",
                "stage=validate result=failed reason=missing_video path=$sourcePath"
            )
            return@withContext false
        }
        // Both extractors are created outside the try so that the finally block can release them
        // whatever step throws.
        val playbackExtractor = MediaExtractor()
        val outroExtractor = MediaExtractor()
        var outroFileDescriptor: AssetFileDescriptor? = null
        var playbackFileDescriptor: AssetFileDescriptor? = null
        try {
            val resourceStartElapsedRealtime = SystemClock.elapsedRealtime()
            // requireNotNull turns a null descriptor into an exception, which the catch below
            // handles as a failed mix.
            val playbackDescriptor =
                requireNotNull(audioContext.resources.openRawResourceFd(R.raw.play))
            val outroDescriptor =
                requireNotNull(audioContext.resources.openRawResourceFd(R.raw.end_acc))
            // Descriptors are tracked for closing only once both are open
            playbackFileDescriptor = playbackDescriptor
            outroFileDescriptor = outroDescriptor
            // The offset and length limit each extractor to the resource's own bytes within the
            // shared file descriptor.
            playbackExtractor.setDataSource(
                playbackDescriptor.fileDescriptor,
                playbackDescriptor.startOffset,
                playbackDescriptor.length,
            )
            outroExtractor.setDataSource(
                outroDescriptor.fileDescriptor,
                outroDescriptor.startOffset,
                outroDescriptor.length,
            )
            val stageEndElapsedRealtime = SystemClock.elapsedRealtime()
            Log.i(
                "SportTrackAudioMux",
                "stage=resource_prepare elapsedMs=${stageEndElapsedRealtime - resourceStartElapsedRealtime} mainBytes=${playbackDescriptor.length} outroBytes=${outroDescriptor.length}",
            )
            // The extractors stay owned by this function; they are released in finally whether
            // this call returns or throws.
            AudioMixingUtil.mixAudio(
                sourcePath,
                outputPath,
                playbackExtractor,
                outroExtractor,
                finalWidth,
                finalHeight,
            )
            val endElapsedRealtime = SystemClock.elapsedRealtime()
            Log.i(
                "SportTrackAudioMux",
                "stage=complete success=true totalElapsedMs=${endElapsedRealtime - stageStartElapsedRealtime} inputBytes=${sourceFile.length()} outputBytes=${File(outputPath).length()}",
            )
            // Success means only that mixAudio did not throw; the output size is logged but never
            // checked.
            true
        } catch (error: Exception) {
            val endElapsedRealtime = SystemClock.elapsedRealtime()
            Log.e(
                "SportTrackAudioMux",
                "stage=failed totalElapsedMs=${endElapsedRealtime - stageStartElapsedRealtime}",
                error,
            )
            // Any partial output is removed, and the caller then uses the raw recording instead.
            File(outputPath).delete()
            false
        } finally {
            // Extractors are released before the descriptors they read from are closed.
            playbackExtractor.release()
            outroExtractor.release()
            playbackFileDescriptor?.close()
            outroFileDescriptor?.close()
        }
    }
    Log.i(
        "SportTrackAudioMux",
        "stage=activity_mux_complete success=$audioMixed elapsedMs=${SystemClock.elapsedRealtime() - activityMuxStartElapsedRealtime}",
    )
    // On fallback the raw recording itself is renamed, so nothing is deleted later.
    val videoToMove = if (audioMixed) outputFile else recordedFile
    if (!audioMixed) LogExporter.writeLog("Audio mux failed; using the original video", Log.WARN)

    // Without workout data there is no start time or sport type to name the file, so the export
    // stops.
    val workout = mViewModel.sportData.value ?: run {
        onRecorderError("Recorded video is unavailable")
        return
    }
    if (!videoToMove.isFile) {
        onRecorderError("Recorded video is unavailable")
        return
    }
    // startTime is taken as seconds and scaled to milliseconds, e.g. 90 becomes 90000.
    val startMs = workout.startTime * 1000
    val dateFormat =
        SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
    // With a time span of 0 this formats startMs itself, in the default locale and time zone.
    val dateString = TimeUtils.getString(startMs, dateFormat, 0L, 1)
    val sportTitle = getString(SportTypeManager.getSportTypeData(workout.sportType).title)
    // Gives a name like "<title>_<yyyyMMddHHmmss>_playback.mp4", so two exports of the same
    // workout get the same name and the later one replaces the earlier.
    videoName = "${sportTitle}_${dateString}_playback.mp4"
    // The target stays in the same directory as the file being moved; only the name changes.
    val targetMp4File = File(videoToMove.parentFile, requireNotNull(videoName))
    val fileMoveStartElapsedRealtime = SystemClock.elapsedRealtime()
    // Replace any existing file at the target
    FileUtils.moveFile(
        videoToMove,
        targetMp4File,
    ) { _, _ -> true }

    Log.i(
        "SportTrackAudioMux",
        "stage=file_move elapsedMs=${SystemClock.elapsedRealtime() - fileMoveStartElapsedRealtime} resultExists=${targetMp4File.isFile} outputBytes=${targetMp4File.length()}",
    )
    // Success is judged by whether the target exists after the move, not by the result of
    // moveFile.
    if (!targetMp4File.isFile) {
        onRecorderError("Unable to move recorded video")
        return
    }
    // The raw recording is deleted only after the mixed file has been moved into place.
    if (audioMixed) recordedFile.delete()

    newShareFilePath = targetMp4File.absolutePath
    Log.i(
        "SportTrackAudioMux",
        "stage=activity_finalize_complete totalElapsedMs=${SystemClock.elapsedRealtime() - startElapsedRealtime}",
    )
    finishByResult(newShareFilePath)
}
