/*
 * A round press button view that tells a short tap from a long press. Touch-down posts a delayed
 * what=1 message to LongClickHandler. If that message fires while the finger is still down, the
 * handler starts the ValueAnimator, whose updates write mCurrentProgress and redraw the arc. When
 * the sweep ends with the finger still down, LongClickAnimatorListener reports onLongClick. A
 * release within longPressThreshold drops the pending what=1 message and posts a what=2 message
 * that calls onClick one second later. The pressed flag is shared with that listener.
 */
package com.caldatro.hayloufun.sport.v2.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.caldatro.core.utils.setupStrokePaint
import com.caldatro.core.utils.withAlpha
import com.caldatro.lib_common.utils.dpIntToPx
import com.brarivia.hayloufun.R

/**
 * A full long press takes the 100 ms longPressThreshold plus the 800 ms sweep, about 900 ms from
 * touch-down. mCurrentProgress is public so LongClickAnimatorListener can reset it to 0.
 */
class CircleLongClickView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * 圈圈宽度
     */
    private val strokeWidth: Float = 3.dpIntToPx().toFloat()

    /**
     * 背景
     */
    private val backgroundPaint: Paint

    /**
     * 圆圈画笔
     */
    private val progressPaint: Paint

    /**
     * 长按时间
     */
    private val longPressThreshold: Long = 100

    /**
     * 当前进度    0-360
     */
    var mCurrentProgress = 0f

    /**
     * 圈圈动画
     */
    private val animator: ValueAnimator

    /**
     * 半径
     */
    private var radius = 0f

    /**
     * 中心点X
     */
    private var centerX = 0f

    /**
     * 中心点Y
     */
    private var centerY = 0f

    /**
     * 长按监听器
     */
    var onCircleLongClickListener: OnCircleLongClickListener? = null

    /**
     * 处理长按、单击事件
     */
    private val handler: LongClickHandler

    var onCircleClickListener: OnCircleClickListener? = null

    interface OnCircleLongClickListener {
        /**
         * 长按事件监听回调
         */
        fun onLongClick()
    }

    interface OnCircleClickListener {
        /**
         * 开始按下
         */
        fun onPress()

        /**
         * 单机
         */
        fun onClick()
    }

    /**
     * Both arcs start at -90 degrees, the 12 o'clock position, and run clockwise. The faded ring
     * is always full, while the solid arc sweeps mCurrentProgress degrees, so a value of 180 fills
     * the right half.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // 绘制背景
        canvas.drawArc(
            centerX - radius, centerY - radius, centerX + radius, centerY + radius, -90f, 360f, false, backgroundPaint
        )

        // 绘制圆圈
        canvas.drawArc(
            centerX - radius, centerY - radius, centerX + radius, centerY + radius, -90f, mCurrentProgress, false,
            progressPaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
        // w / 2 is integer division, so an odd width loses half a pixel: w = 101 with a 6 px
        // stroke gives 50 - 3 = 47. Only the width is used, so the circle is sized to the width
        // even in a taller view.
        radius = (w / 2 - strokeWidth / 2).toFloat()
    }

    /**
     * 是否按下
     */
    internal var pressed = false

    /**
     * 按下的时间
     */
    private var pressStartTime: Long = 0

    /**
     * Always returns true, so this view keeps receiving the UP or CANCEL events that end the
     * gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressed = true
                pressStartTime = System.currentTimeMillis()

                // 开启长按
                handler.sendMessageDelayed(
                    Message.obtain().also {
                        // what = 1 starts the progress sweep once longPressThreshold has passed.
                        it.what = 1
                    }, longPressThreshold
                )

                // onPress is reported first. The removeMessages(2) call below then drops any click
                // still pending from a tap released less than a second ago.
                onCircleClickListener?.apply {
                    onPress()
                }

                // 移除单击事件
                handler.removeMessages(2)
            }

            MotionEvent.ACTION_UP -> {
                // Read before cancel() below, which stops the animator and would hide whether a
                // sweep was still running.
                val sweepEnded = !animator.isRunning && !handler.hasMessages(1)
                // Cleared before cancel() because cancelling also delivers onAnimationEnd, and
                // LongClickAnimatorListener reports a long click only while pressed is true.
                pressed = false
                animator?.cancel()
                val pressDuration = System.currentTimeMillis() - pressStartTime
                // A release shorter than the threshold counts as a tap, and its onClick arrives
                // through the delayed what=2 message.
                if (pressDuration < longPressThreshold) {
                    // 移除长按事件
                    handler.removeMessages(1)

                    // 触发单击事件
                    handler.sendEmptyMessageDelayed(2, 1000L)
                } else if (!sweepEnded) {
                    // A release after the threshold but before the sweep completes reports a click
                    // right away instead of a long click.
                    onCircleClickListener?.apply {
                        onClick()
                    }

                    animator?.apply {
                        currentPlayTime / 1000
                    }
                }
            }

            // Drops a pending sweep start but not a pending tap click.
            MotionEvent.ACTION_CANCEL -> {
                pressed = false
                handler.removeMessages(1)
                animator?.cancel()
            }
        }
        return true
    }

    /**
     * Created on the main looper, so callbacks and animator.start() run on the UI thread.
     */
    internal inner class LongClickHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                2 -> {
                    // 单击
                    if (this@CircleLongClickView.onCircleClickListener != null) {
                        this@CircleLongClickView.onCircleClickListener?.apply {
                            onClick()

                            return
                        }
                    }
                }

                1 -> {
                    // 开始转动
                    onCircleLongClickListener?.apply {}
                    animator?.start()
                }
            }
        }
    }

    init {
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            setStyle(Paint.Style.STROKE)
            strokeCap = Paint.Cap.ROUND
            color = withAlpha(0.3f, context.getColor(R.color.textWarn))
            isAntiAlias = true
            strokeWidth = (this@CircleLongClickView.strokeWidth).toFloat()

            setupStrokePaint(this)
        }
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            setStyle(Paint.Style.STROKE)
            strokeCap = Paint.Cap.ROUND
            color = context.getColor(R.color.textWarn)
            isAntiAlias = true
            strokeWidth = (this@CircleLongClickView.strokeWidth).toFloat()

            setupStrokePaint(this)
        }

        // 初始化动画
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            // The animated value runs from 0 to 360 over 800 ms. With the default easing, 400 ms
            // in gives 180.
            duration = 800
            addUpdateListener { animation -> // 更新进度
                mCurrentProgress = animation.animatedValue as Float
                invalidate() // 重绘界面
            }
            // Completion is handled by LongClickAnimatorListener, which reads pressed.
            addListener(LongClickAnimatorListener(this@CircleLongClickView))
        }

        handler = LongClickHandler(Looper.getMainLooper())
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
