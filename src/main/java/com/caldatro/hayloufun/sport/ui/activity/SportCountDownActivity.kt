/*
 * Runs a CountDownAnimator countdown on numberAnimText from init; when it ends, SportStartActivity
 * opens and this activity finishes unless it is already finishing. Each window focus gain builds
 * new appear and hide animators sized from the text height. Back presses cancel a running hide
 * animation and finish.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import countdown.CountDownAnimator
import by.kirich1409.viewbindingdelegate.viewBinding
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.SportsActivityCountDownTimeBinding
import com.brarivia.lib_base.ui.BaseActivity

class SportCountDownActivity : BaseActivity(R.layout.sports_activity_count_down_time) {
    private val mBinding by viewBinding(SportsActivityCountDownTimeBinding::bind)
    /**
     * Null until the first focus gain; replaced on each later one.
     */
    private var hiddenAnim1: ValueAnimator? = null
    private var apperaAnim1: ValueAnimator? = null

    /**
     * Cancelling fires the cancel listener, which re-enables the text before the activity
     * finishes.
     */
    private fun stopCounter() {
        hiddenAnim1?.apply {
            if (isRunning) {
                cancel()
            }
        }
        finish()
    }

    override fun onBackIntercept(): Boolean {
        stopCounter()
        return true
    }


    override fun init() {
        CountDownAnimator.start(mBinding.numberAnimText, object : CountDownAnimator.EndListener {
            override fun end() {
                // The countdown may end after a back press has already called finish, so a
                // finishing activity must not open the next screen.
                if (this@SportCountDownActivity.isFinishing) return
                startActivity(Intent(this@SportCountDownActivity, SportStartActivity::class.java))
                // Finishing removes the countdown from the back stack, so going back from
                // SportStartActivity skips it.
                finish()
            }
        })
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {

        // Built here, not in init, because the height is measured only after layout; before that
        // it can be 0 and the animations would not move.
        if (hasFocus) {
            setApperaAnimationView()
            setHiddenAnimationView()
        }


        super.onWindowFocusChanged(hasFocus)
    }


    //出现效果
    fun setApperaAnimationView() {
        // Moves the text up from twice its height below its place; height 80 px gives translationY
        // 160 to 0 over 500 ms.
        apperaAnim1 = ValueAnimator.ofFloat(
            (mBinding.numberAnimText.height * 2).toFloat(),
            0f
        )
        apperaAnim1?.apply {
            duration = 500
            setTarget(mBinding.numberAnimText)
            addUpdateListener { animation ->
                mBinding.numberAnimText.translationY = animation.animatedValue as Float
            }
            // Text is disabled while moving and enabled again whether the animation ends or is
            // cancelled.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    mBinding.numberAnimText.isEnabled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    mBinding.numberAnimText.isEnabled = true
                }

                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                    mBinding.numberAnimText.isEnabled = false
                }
            })
        }

    }


    fun setHiddenAnimationView() {
        // Mirror of the appear animator; height 80 px gives translationY 0 to 160.
        hiddenAnim1 = ValueAnimator.ofFloat(
            0f,
            (mBinding.numberAnimText.height * 2).toFloat()
        )
        hiddenAnim1?.apply {
            duration = 500
            setTarget(mBinding.numberAnimText)
            addUpdateListener { animation ->
                mBinding.numberAnimText.translationY = animation.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    mBinding.numberAnimText.isEnabled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    mBinding.numberAnimText.isEnabled = true
                }

                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                    mBinding.numberAnimText.isEnabled = false
                }
            })
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
