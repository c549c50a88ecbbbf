/*
 * Base screen for starting a sport session, binding its layout and animating the countdown view.
 * Once the window gains focus, it builds two 500 ms animators that slide the countdown view
 * between a point two view-heights below and its resting place, and builds them without starting
 * them. Each animator disables the view while it moves. initCountDownAnimation passes the view to
 * CountTimerUtil and hides the countdown-time layout when the utility reports the end.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.hayloufun.sport.util.CountTimerUtil
import com.caldatro.lib_common.ktx.hide
import com.brarivia.hayloufun.databinding.SportActivitySportStartBinding
import com.brarivia.lib_base.ui.BaseActivity
import res.LayoutIds

abstract class AbsSportAnimateActivity : BaseActivity(LayoutIds.sport_activity_sport_start) {

    val mBinding by viewBinding(SportActivitySportStartBinding::bind)
    private var apperaAnim1: ValueAnimator? = null
    private var hiddenAnim1: ValueAnimator? = null

    /**
     * The animators are built only after focus because the view height is zero before layout; each
     * new focus gain rebuilds both with the current height.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            setApperaAnimationView()
            setHiddenAnimationView()
        }
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 初始化重新开始显示开始倒计时的动画
     */
    private fun setApperaAnimationView() {
        // Slides upward into place: with a height of 150 px, translationY runs from 300 to 0.
        apperaAnim1 = ValueAnimator.ofFloat(mBinding.layoutCountdown.countdownView.height.times(2).toFloat(), 0f).apply {
            duration = 500
            // The update listener below applies each value to translationY by hand.
            setTarget(mBinding.layoutCountdown.countdownView)
            this.addUpdateListener { animation ->
                mBinding.layoutCountdown.countdownView.translationY = animation.animatedValue as Float
            }
            this.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Re-enabling on both end and cancel keeps the view from staying disabled if
                    // the run is interrupted.
                    mBinding.layoutCountdown.countdownView.isEnabled = true
                }

                override fun onAnimationCancel(animation: Animator) {
                    mBinding.layoutCountdown.countdownView.isEnabled = true
                }

                override fun onAnimationStart(animation: Animator) {
                    // Disabled while moving, so taps during the slide are ignored.
                    mBinding.layoutCountdown.countdownView.isEnabled = false
                }

            })
        }
    }

    /**
     * 初始化隐藏前台正向倒计时的动画
     */
    private fun setHiddenAnimationView() {
        hiddenAnim1 =
            ValueAnimator.ofFloat(0f, mBinding.layoutCountdown.countdownView.height.times(2).toFloat()).apply {
                duration = 500
                setTarget(mBinding.layoutCountdown.countdownView)
                this.addUpdateListener { animation ->
                    mBinding.layoutCountdown.countdownView.translationY = animation.animatedValue as Float
                }
                this.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        mBinding.layoutCountdown.countdownView.isEnabled = true
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        mBinding.layoutCountdown.countdownView.isEnabled = true
                    }

                    override fun onAnimationStart(animation: Animator) {
                        mBinding.layoutCountdown.countdownView.isEnabled = false
                    }

                })
            }
    }

    /**
     * 倒计时动效设置
     */
    fun initCountDownAnimation() {
        // Of the three callbacks, only end does any work.
        CountTimerUtil.startCountDownAnimation(mBinding.layoutCountdown.countdownView, object : CountTimerUtil.AnimationState {
            override fun start() {
            }

            override fun repeat() {
            }

            override fun end() {
                // Hides the countdown-time layout once the countdown animation finishes.
                mBinding.rlCountdownTime.hide()
            }
        })
    }
}
