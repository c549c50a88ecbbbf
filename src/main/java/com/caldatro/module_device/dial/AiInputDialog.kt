/*
 * Bottom dialog where the user types a prompt or records through the mic icon, with results going
 * to an InputListener. The send button, the text watcher and the mic touch listener each receive
 * this dialog, so they work through its public fields, binding and animation methods.
 * onViewCreated wires the views and loads the rotation animation, which startRecordingAnimation
 * later plays with a one-minute timeout. The listener comes from the constructor and is cleared on
 * dismiss and on detach; detach also cancels the recorder and the image service.
 */
package com.caldatro.module_device.dial

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import app.ai.flash.FlashVoiceRecorder
import app.ai.flash.TextToImageService
import app.dial.AudioTouchListener
import app.dial.InputTextWatcher
import app.util2.CollectionUtils
import com.brivenor.module_mine.ui.activity.MineClickHandler2
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.view.dialog.BaseDialog
import com.caldatro.haylou.view.dialog.DialogViewHolder
import com.caldatro.lib_common.ktx.invisible
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.databinding.DialogAiInputAudioBinding
import com.caldatro.module_device.dial.dynamic.DiyDynamicInputCallback
import com.brarivia.hayloufun.R

class AiInputDialog(callback: DiyDynamicInputCallback?=null):BaseDialog<DialogAiInputAudioBinding>(){
    var speechRecognizer: FlashVoiceRecorder? = null
    var audioCapture: TextToImageService? = null

    var amplitude: Float = 0f

    var recording: Boolean = false

    var recordStartTime: Long = 0
    var canceled = false

    var rotateAnimation: Animation? = null

    var permissionGranted=false

    /**
     * Checks RECORD_AUDIO through XXPermissions; requireContext throws if the dialog is not
     * attached, so call it only while attached.
     */
    fun hasRecordPermission():Boolean{
        val permissions = if (Build.VERSION.SDK_INT >= 34) {
            CollectionUtils.toArrayList(arrayOf(Permission.RECORD_AUDIO))
        } else {
            CollectionUtils.toArrayList(arrayOf(Permission.RECORD_AUDIO))
        }
        return XXPermissions.isGranted(requireContext(),permissions)
    }

    var listener:InputListener?=null
    /**
     * The constructor callback may be null, leaving the dialog with no listener.
     */
    init {
        this.listener=callback
    }

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_ai_input_audio
    }

    /**
     * The cast throws if mBinding is null or not this binding type.
     */
    val binding: DialogAiInputAudioBinding get() = mBinding as DialogAiInputAudioBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setShowBottom(true)
        setOutCancel(true)
        setSize(MATCH_CONTENT, WRAP_CONTENT)
        // Placement, outside-tap cancel and size are set before the base onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun dismiss() {
        // The listener is dropped after dismissing, so a later result no longer reaches the
        // caller.
        super.dismiss()
        listener=null
    }

    override fun onDetach() {
        super.onDetach()
        listener=null
        // Also stops any recording and flags the image service as cancelled.
        speechRecognizer?.cancel2()
        audioCapture?.cancelled=true
    }

    override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog<*>?) {

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.hintText.setOnClickListener{
            binding.editInput.requestFocus()
        }
        // The send draws the typed text (MineClickHandler2's dialog branch); its picture reaches the listener.
        binding.progressButton.isEnabled = false
        binding.progressButton.setOnClickListener(MineClickHandler2(this, 0))
        binding.layoutInput.show()
        binding.editInput.show()
        binding.editInput.addTextChangedListener(InputTextWatcher(this))
        binding.llAudioRecording.invisible()
        binding.llAudioRecordCancel.invisible()
        binding.micIcon.setOnTouchListener(AudioTouchListener(this))
        val mLinearInterpolator =
            LinearInterpolator() // 匀速
        rotateAnimation = AnimationUtils.loadAnimation(
            context,
            R.anim.anim_rotate_loading
        )
        // The rotation is made linear, so the loading icon turns at a constant speed.
        if (rotateAnimation != null) {
            rotateAnimation!!.interpolator = mLinearInterpolator
        }

    }

    /**
     * Plays the rotation on the mic icon and arms the 60,000 ms (one minute) timeout.
     */
    fun startRecordingAnimation() {
        binding.micIcon.setImageResource(R.mipmap.icon_v4_recording)
        binding.micIcon.startAnimation(rotateAnimation)

        // Stop recording automatically after one minute
        binding.micIcon.removeCallbacks(timeoutTask)
        // The pending task is removed first, so a second start restarts the one-minute window
        // rather than posting two timeouts.
        binding.micIcon.postDelayed(timeoutTask,60_000)
    }
    /**
     * Leaves any posted timeoutTask pending, so it can still run after a manual stop.
     */
    fun stopRecordingAnimation() {
        binding.micIcon.setImageResource(R.drawable.icon_v4_audio)
        binding.micIcon.clearAnimation()
    }

    /**
     * The timeout only restores the idle icon and clears the rotation.
     */
    val timeoutTask=Runnable {
        stopRecordingAnimation()
    }

    /**
     * Gets the path of the picture drawn from the typed text once the send's request ends.
     */
    interface InputListener {
        /**
         * Receives the result as text.
         */
        fun onInput(text: String)


    }
}
