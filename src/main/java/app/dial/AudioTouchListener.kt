/*
 * Drives press-and-hold voice input on the dialog. A press first asks for record-audio permission
 * if it is missing, otherwise it switches to the recording view and starts the FlashVoiceRecorder.
 * Sliding upward past a threshold switches to the cancel view, and lifting the finger either
 * submits or cancels the recording. All shared state lives on the dialog, which the with block
 * makes the receiver: start time, press y, the recording flag and the recorder.
 */
package app.dial

import android.os.Build
import android.view.MotionEvent
import android.view.View
import app.ai.flash.FlashVoiceRecorder
import app.util2.CollectionUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.caldatro.lib_common.ktx.invisible
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.permission.RecordAudioPermissionInterceptor
import com.caldatro.module_device.dial.AiInputDialog
import com.brarivia.hayloufun.R
import dial.IndexedInvokeFunction

class AudioTouchListener(val dialog: AiInputDialog) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        with(dialog) {
            // This flag becomes true once a recording is submitted below, and from then on every
            // touch is consumed and ignored.
            if (permissionGranted) {
                return true
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Without the permission, a press only starts the request and returns. The
                    // move and up branches also return early, so no recording UI appears for that
                    // gesture.
                    if (!hasRecordPermission()) {
                        val permissions = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            CollectionUtils.toList(arrayOf(Permission.RECORD_AUDIO))
                        } else {
                            CollectionUtils.toList(arrayOf(Permission.RECORD_AUDIO))
                        }
                        XXPermissions.with(this@AudioTouchListener.dialog)
                            .permission(permissions)
                            .interceptor(RecordAudioPermissionInterceptor())
                            .request { _, _ -> }
                        return true
                    }
                    recordStartTime = System.currentTimeMillis()
                    recording = false
                    binding.layoutInput.invisible()
                    binding.llAudioRecording.show()
                    binding.ivInputBg.setImageResource(R.drawable.ai_dialog_audio_bg)

                    // The recorder is created on the first press and reused afterwards. If
                    // construction throws, it stays null and the safe calls below do nothing.
                    if (speechRecognizer == null) {
                        try {
                            speechRecognizer =
                                FlashVoiceRecorder(IndexedInvokeFunction(this@AudioTouchListener.dialog))
                        } catch (e: Exception) {
                        }
                    }

                    speechRecognizer?.startRecording(-1, true)
                    // The press y is kept in amplitude as the reference point for the
                    // slide-to-cancel check.
                    amplitude = event.y
                }

                MotionEvent.ACTION_MOVE -> {
                    if (!hasRecordPermission()) return true
                    // Screen y grows downward, so a positive difference means the finger moved up.
                    // Pressing at 800 and moving to 740 gives 60 > 50, which sets recording and
                    // shows the cancel view; coming back within 50 px restores the recording view.
                    if (this@AudioTouchListener.dialog.amplitude - event.y > 50f) {
                        recording = true
                        binding.llAudioRecordCancel.show()
                        binding.llAudioRecording.invisible()
                        binding.ivInputBg.setImageResource(R.drawable.ai_dialog_audio_error)
                    } else {
                        binding.ivInputBg.setImageResource(R.drawable.ai_dialog_audio_bg)
                        recording = false
                        binding.llAudioRecordCancel.invisible()
                        binding.llAudioRecording.show()
                    }
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    if (!hasRecordPermission()) return true
                    binding.layoutInput.show()
                    binding.ivInputBg.setImageResource(R.drawable.ai_dialog_input_bg)
                    val diff = System.currentTimeMillis() - recordStartTime
                    binding.llAudioRecording.invisible()
                    binding.llAudioRecordCancel.invisible()
                    // The recording is submitted only when the finger is outside the cancel zone
                    // and was held for at least 500 ms. A 300 ms tap, or a release after sliding
                    // up, ends in cancel2 instead.
                    if (!recording && diff >= 500) {
                        // 停止处理
                        permissionGranted = true
                        speechRecognizer?.stopRecording()
                        startRecordingAnimation()
                    } else {
                        speechRecognizer?.cancel2()
                    }
                }
            }

            return true
        }
    }
}
