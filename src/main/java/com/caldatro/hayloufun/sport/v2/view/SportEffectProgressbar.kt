/*
 * Draws an intensity gauge from two bitmaps. The ring image is drawn at the top-left, fully opaque
 * once effectValue reaches 1 and half transparent below that. A pointer triangle is rotated
 * according to effectValue and centered in the view. Setting effectValue clears the cached
 * mTriangleBitmap, and onDraw rebuilds it from rotatedBitmap when needed. Below 1 no pointer is
 * drawn.
 */
package com.caldatro.hayloufun.sport.v2.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.caldatro.lib_common.utils.dpFloatToPx
import com.brarivia.hayloufun.R
import kotlin.math.max
import kotlin.math.min

/**
 * 运动强度进度条
 */
class SportEffectProgressbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 画笔
     */
    private val paint: Paint = Paint()

    /**
     * 画圈圈材质
     */
    private val circleBitmap = BitmapFactory.decodeResource(resources, R.mipmap.sport_effect_circle)

    /**
     * 画三角形材质
     */
    private val triangleBitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_v4_level_triangle)

    /**
     * 圈圈弧度范围
     */
    private val arcBounds = RectF()

    /**
     * 圈圈宽度
     */
    private val strokeWidth: Float = 12f.dpFloatToPx()

    /**
     * 运动强度值范围 1-5
     */
    var effectValue: Float = 0.5f
        set(value) {
            field = value

            mTriangleBitmap = null
            // Clearing the cache forces a new rotation on the next draw. postInvalidate also works
            // when called off the UI thread.
            postInvalidate()
        }

    /**
     * Built once and reused, so each new angle rotates this pre-turned copy.
     */
    private val rotatedBitmap by lazy {
        triangleBitmap.let {
            val matrix = Matrix()
            matrix.postRotate(-90f) // 逆时针旋转90度

            // 创建旋转后的 Bitmap
            Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
        }
    }

    /**
     * Null means the next onDraw rebuilds the pointer from effectValue.
     */
    var mTriangleBitmap: Bitmap? = null

    /**
     * 中心点X
     */
    private var centerX = 0f

    /**
     * 中心点Y
     */
    private var centerY = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val sportEffect = effectValue

        // 绘制圈圈
        circleBitmap.apply {
            if (sportEffect >= 1) {
                // This alpha stays on the paint and also applies to the triangle, which is drawn
                // only in this 255 case.
                paint.alpha = 255
                canvas.drawBitmap(this, 0f, 0f, paint)
            } else {
                paint.alpha = 127
                canvas.drawBitmap(this, 0f, 0f, paint)
            }
        }

        // 绘制三角形
        if (effectValue >= 1) {
            if (mTriangleBitmap == null) {
                val matrix = Matrix()
                val currentEffect = effectValue

                // 限制在 1-5 范围
                val clampedEffect = min(max(1f, currentEffect), 5f)
                // Values from 1 to 5 map linearly to -90 through 54 degrees, so 1 gives -90 and 3
                // gives -18. At 5 or above the angle is 72 instead.
                if (currentEffect >= 5f) {
                    matrix.postRotate(72f)
                } else {
                    matrix.postRotate((clampedEffect - 1) * 180f / 5f - 90f)
                }

                // A rotated bitmap grows to fit its turned content, so the centering below uses
                // the new width and height.
                mTriangleBitmap = triangleBitmap.let {
                    // 创建旋转后的 Bitmap
                    Bitmap.createBitmap(
                        rotatedBitmap, 0, 0, rotatedBitmap.width, rotatedBitmap.height, matrix, true
                    )
                }
            }
            mTriangleBitmap?.apply {
                // 获取三角形Bitmap的宽度和高度
                val triangleWidth = this.width
                val triangleHeight = this.height

                // 计算三角形的绘制位置，使其中心点与圆的中心对齐
                val triangleX = centerX - triangleWidth / 2f
                val triangleY = centerY - triangleHeight / 2f

                // 绘制三角形
                canvas.drawBitmap(this, triangleX, triangleY, paint)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
        val radius = (min(w, h) / 2f - strokeWidth / 2)

        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
