/*
 * Composes bitmaps on a Canvas. roundWithTintOverlay builds a new width×height image clipped to a
 * rounded rectangle and draws a background plus a flat-tinted foreground into it.
 * overlayCenteredFrame copies the source and draws a second bitmap scaled into a fixed 240×282 box
 * at the copy's centre.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF

object BitmapUtils2 {

    /**
     * 生成带有纯色滤镜的圆角矩形图片
     *
     * @param bgBitmap 背景图
     * @param bitmap 前景图
     * @param width 生成图片的宽度
     * @param height 生成图片的高度
     * @param colorFilter 纯色滤镜颜色
     * @return 处理后的 Bitmap
     */
    fun roundWithTintOverlay(
        bgBitmap: Bitmap,
        bitmap: Bitmap,
        width: Int,
        height: Int,
        colorFilter: Int
    ): Bitmap {
        // createBitmap throws IllegalArgumentException if width or height is not positive.
        val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)

        // 1. 定义图片绘制区域
        val dstRect = Rect(0, 0, width, height) // 目标矩形
        val borderRect = RectF(0f, 0f, width.toFloat(), height.toFloat()) // 边框区域
        val radius = 60f // 圆角半径

        // 2. 裁剪画布为圆角矩形
        val path = Path().apply {
            addRoundRect(borderRect, radius, radius, Path.Direction.CCW)
        }
        // Clipping before both draws confines them to the rounded shape, so the corners of the
        // result stay transparent.
        canvas.clipPath(path)

        // 3. 绘制背景图
        canvas.drawBitmap(bgBitmap, Rect(0, 0, bgBitmap.width, bgBitmap.height), dstRect, Paint())

        // 4. 绘制前景图
        val foregroundRect = Rect(0, 0, bitmap.width, bitmap.height)
        // Both images are stretched to the full output rect, ignoring their aspect ratios.
        // SRC_ATOP paints the filter colour only where the foreground has alpha, so its shape
        // shows in one flat colour.
        canvas.drawBitmap(bitmap, foregroundRect, dstRect, Paint().apply {
            // 应用纯色滤镜到前景图
            this.colorFilter = PorterDuffColorFilter(colorFilter, PorterDuff.Mode.SRC_ATOP)
        })

        return resultBitmap
    }

    fun overlayCenteredFrame(sourceBitmap: Bitmap, frameDrawable: Bitmap): Bitmap {
        // 复制原图作为背景
        val resultBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true) // 创建可编辑的 Bitmap
        val canvas = Canvas(resultBitmap)

        // 在中间 240x282 的区域绘制前景图
        val paint = Paint().apply {
            isAntiAlias = true
            color = Color.RED // 红色
            style = Paint.Style.STROKE
        }
        val rectWidth = 240
        val rectHeight = 282

        // 计算居中位置
        val left = (sourceBitmap.width - rectWidth) / 2
        val top = (sourceBitmap.height - rectHeight) / 2
        val right = left + rectWidth
        val bottom = top + rectHeight

        val srcRect = Rect(0, 0, frameDrawable.width, frameDrawable.height) // 前景图片区域

        // 绘制前景图
        canvas.drawBitmap(frameDrawable, srcRect, Rect(left, top, right, bottom), paint)

        return resultBitmap
    }
}
