/*
 * Builds Matrix transforms that place a source image of a given size into a destination box,
 * following ImageView ScaleType rules. Both helpers below call the overload that resets and fills
 * a caller-supplied matrix, then either read the scale back or create a scaled Bitmap.
 */
package com.pritezo.wearkit.base.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import android.widget.ImageView.ScaleType

object ImageUtil {

    fun calculateScaleMatrix(srcWidth: Int, srcHeight: Int, scaleType: ScaleType, dstWidth: Int, dstHeight: Int): Matrix {
        return Matrix().also {
            calculateScaleMatrix(srcWidth, srcHeight, scaleType, dstWidth, dstHeight, it)
        }
    }

    /**
     * Resets the matrix first, so any earlier transform is discarded; scale is the width ratio and
     * scaleH the height ratio, and a zero source dimension makes them infinite.
     */
    fun calculateScaleMatrix(srcWidth: Int, srcHeight: Int, scaleType: ScaleType, dstWidth: Int, dstHeight: Int, matrix: Matrix) {
        matrix.reset()
        val dst = dstWidth.toFloat()
        val dstPre = dst
        val src = srcWidth.toFloat()
        var scale = dst / src
        val dstHeightPre = dstHeight.toFloat()
        val srcHeight = srcHeight.toFloat()
        val scaleH = dstHeightPre / srcHeight
        // Any ScaleType not listed falls to the empty branch and keeps the identity matrix from
        // reset().
        when (scaleType) {
            ScaleType.MATRIX, ScaleType.FIT_XY -> {
                matrix.setScale(scale, scaleH)
            }
            ScaleType.FIT_START, ScaleType.FIT_END -> {
                // Fitting uses the smaller ratio so the whole image fits: 200x100 into 100x100
                // gives 0.5, and FIT_END then translates by (0, 50) to the bottom-right.
                scale = scale.coerceAtMost(scaleH)
                matrix.setScale(scale, scale)
                if (scaleType == ScaleType.FIT_END) matrix.postTranslate(dstPre - src * scale, dstHeightPre - srcHeight * scale)
            }
            ScaleType.FIT_CENTER -> {
                scale = scale.coerceAtMost(scaleH)
                matrix.setScale(scale, scale)
                matrix.postTranslate((dstPre - src * scale) / 2, (dstHeightPre - srcHeight * scale) / 2)
            }
            ScaleType.CENTER_CROP -> {
                // Cropping uses the larger ratio so the box is covered: 200x100 into 100x100 gives
                // 1.0 and a translate of (-50, 0) to center.
                scale = scale.coerceAtLeast(scaleH)
                matrix.setScale(scale, scale)
                matrix.postTranslate((dstPre - src * scale) / 2, (dstHeightPre - srcHeight * scale) / 2)
            }
            ScaleType.CENTER_INSIDE -> {
                // Like FIT_CENTER but capped at 1, so small images are centered without being
                // enlarged.
                scale = scale.coerceAtMost(scaleH).coerceAtMost(1f)
                matrix.setScale(scale, scale)
                matrix.postTranslate((dstPre - src * scale) / 2, (dstHeightPre - srcHeight * scale) / 2)
            }
            ScaleType.CENTER -> {
                // No scaling, only centering, so an image larger than the box gets negative
                // offsets.
                matrix.setTranslate((dstPre - src) / 2, (dstHeightPre - srcHeight) / 2)
            }
            else -> {
            }
        }
    }

    fun getScaledBitmapSize(srcWidth: Int, srcHeight: Int, scaleType: ScaleType, dstWidth: Int, dstHeight: Int): Pair<Int, Int> {
        val matrix = calculateScaleMatrix(srcWidth, srcHeight, scaleType, dstWidth, dstHeight)
        // Reads only the scale entries and ignores translation, so CENTER returns the source size
        // unchanged.
        val scaledWidth = srcWidth * FloatArray(9).also { matrix.getValues(it) }[Matrix.MSCALE_X]
        val scaledHeight = srcHeight * FloatArray(9).also { matrix.getValues(it) }[Matrix.MSCALE_Y]
        return Pair(scaledWidth.toInt(), scaledHeight.toInt())
    }

    fun scaleBitmap(bitmap: Bitmap, scaleType: ScaleType, dstWidth: Int, dstHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val matrix = calculateScaleMatrix(width, height, scaleType, dstWidth, dstHeight)
        // Passing true enables filtering when the pixels are scaled.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

}
