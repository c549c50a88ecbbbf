/*
 * Loads watch images through Glide and composes preview bitmaps by drawing one image over a copy
 * of another. Each suspend loader switches to Dispatchers.IO because submit().get() blocks until
 * the image is decoded, then passes the bitmaps to composeWatchPreview, whose receiver becomes the
 * background. composeWatchPreview picks a per-model ratio from CommonUtil.getWatchModel() and
 * hands it to overlayScaledFrontBitmap, which resizes the front image to the background width
 * divided by that ratio and centers it. A failed load throws from get(), and the exception
 * propagates out of the suspend call.
 */
@file:JvmName("BitmapUtilsKt")

package com.caldatro.module_device.util.ext

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.caldatro.haylou.db.DbUtils
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.module_device.dial.helper.bes.BesDialUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The blocking get() runs on an IO thread, so the caller only suspends; a failed or null load
 * throws rather than returning a placeholder.
 */
suspend fun Activity.getBitmap(url: String?): Bitmap =
    withContext(Dispatchers.IO) {
        return@withContext Glide.with(this@getBitmap)
            .asBitmap()
            .load(url)
            .submit()
            .get()
    }
/**
 * 手表预览合成
 */
suspend fun Activity.getWatchPreviewWithWatchband(
    watchbandUrl: String?,//表带
    previewUrl: String?//预览图
): Bitmap = withContext(Dispatchers.IO) {
    val aa = Glide.with(this@getWatchPreviewWithWatchband)
        .asBitmap()
        .load(previewUrl)
        .submit()
        .get()
    val bb = Glide.with(this@getWatchPreviewWithWatchband)
        .asBitmap()
        .load(watchbandUrl)
        .submit()
        .get()
    // The watchband bitmap bb is the background here, and the preview aa is scaled and centered on
    // top of it.
    val bitmap: Bitmap = bb.composeWatchPreview(aa)
    bitmap
}

/**
 * 手表预览合成,使用application作为上下文
 */
suspend fun Application.getWatchPreviewWithWatchband(
    previewUrl: String?,//预览图
    watchbandUrl: String?//表带
): Bitmap = withContext(Dispatchers.IO) {
    val aa = Glide.with(this@getWatchPreviewWithWatchband)
        .asBitmap()
        .load(previewUrl)
        .submit()
        .get()
    val bb = Glide.with(this@getWatchPreviewWithWatchband)
        .asBitmap()
        .load(watchbandUrl)
        .submit()
        .get()
    // Here the preview aa is the background and the watchband bb is drawn over it, which is the
    // reverse of the Activity overload, so the preview stays unscaled and the watchband is resized
    // by the model ratio.
    val bitmap: Bitmap = aa.composeWatchPreview(bb)
    bitmap
}

/**
 * 手表预览合成,使用fragmentActivity作为上下文
 */
suspend fun FragmentActivity.getWatchPreviewWithWatchband(
    previewUrl: String?,//预览图
    watchbandUrl: String?//表带
): Bitmap = withContext(Dispatchers.IO) {
    // The cast makes the call resolve to the Activity overload of Glide.with at compile time.
    val aa = Glide.with(this@getWatchPreviewWithWatchband as Activity)
        .asBitmap()
        .load(previewUrl)
        .submit()
        .get()
    val bb = Glide.with(this@getWatchPreviewWithWatchband as Activity)
        .asBitmap()
        .load(watchbandUrl)
        .submit()
        .get()
    val bitmap: Bitmap = aa.composeWatchPreview(bb)
    bitmap
}

/**
 * 手表预览合成,使用fragmentActivity作为上下文
 */
suspend fun FragmentActivity.getWatchPreviewWithBitmap(
    previewUrl: String?,//预览图
    watchband: Bitmap,//表带
): Bitmap = withContext(Dispatchers.IO) {
    val bb = Glide.with(this@getWatchPreviewWithBitmap as Activity)
        .asBitmap()
        .load(previewUrl)
        .submit()
        .get()
    // The loaded preview bb is the background, and the watchband bitmap passed in is the image
    // that gets scaled onto it.
    val bitmap: Bitmap = bb.composeWatchPreview(watchband)
    bitmap
}

/**
 * 手表预览合成,使用context作为上下文
 */
suspend fun Application.getWatchPreviewWithWatchbandByContext(
    watchbandUrl: String?,//表带
    previewUrl: String?//预览图
): Bitmap = withContext(Dispatchers.IO) {
    val aa = Glide.with(this@getWatchPreviewWithWatchbandByContext)
        .asBitmap()
        .load(previewUrl)
        .submit()
        .get()
    val bb = Glide.with(this@getWatchPreviewWithWatchbandByContext)
        .asBitmap()
        .load(watchbandUrl)
        .submit()
        .get()
    // As in the Activity overload, the watchband bb is the background and the preview aa is drawn
    // over it.
    val bitmap: Bitmap = bb.composeWatchPreview(aa)
    bitmap
}

/**
 * 手表预览合成,使用drawable作为表带
 */
suspend fun Context.getWatchPreviewWithWatchbandLocation(
    drawable: BitmapDrawable,//表带
    previewUrl: String?//预览图
): Bitmap = withContext(Dispatchers.IO) {
    val bb = if (this@getWatchPreviewWithWatchbandLocation is ComponentActivity) {
        Glide.with(this@getWatchPreviewWithWatchbandLocation)
            .asBitmap()
            .load(previewUrl)
            .submit()
            .get()
    } else {
        Glide.with(this@getWatchPreviewWithWatchbandLocation)
            .asBitmap()
            .load(previewUrl)
            .submit()
            .get()
    }

    // The drawable's bitmap is the background and the loaded preview is the front image placed on
    // it.
    val bitmapTemp = drawable.bitmap
    val bitmap: Bitmap = bitmapTemp.composeWatchPreview(bb)
    bitmap
}


/**
 * 手表预览合成,使用drawable作为表盘
 */
suspend fun BitmapDrawable.getWatchPreviewWithDrawableWatchband(
    dialWatchband: Bitmap,//表盘
): Bitmap = withContext(Dispatchers.IO) {
    // Only the scaling and drawing run on IO; the receiver drawable's bitmap is the background.
    bitmap.composeWatchPreview(dialWatchband)
}




/**
 * 合成预览
 */
suspend fun ContextWrapper.getWatchPreviewWithWatchbandAndBitmap(backgroundBitmap: Bitmap, previewUrl: String?): Bitmap =
    withContext(Dispatchers.IO) {
        // 按表盘尺寸加载预览图
        val build = DbUtils.buildWatchFaceInfo()
        // override makes Glide decode the preview at the watch face width and height from DbUtils,
        // so the later ratio scaling starts from that size.
        val aa = when (val context = this@getWatchPreviewWithWatchbandAndBitmap) {
            is Activity -> {
                Glide.with(context)
                    .asBitmap()
                    .load(previewUrl)
                    .override(build.width, build.height)
                    .submit()
                    .get()
            }
            else -> {
                Glide.with(context)
                    .asBitmap()
                    .load(previewUrl)
                    .override(build.width, build.height)
                    .submit()
                    .get()
            }
        }
        // The caller's background bitmap is the base, and the sized preview is drawn over it.
        val bitmap: Bitmap = backgroundBitmap.composeWatchPreview(aa)
        bitmap
    }

// 合成表带预览图

/**
 * 合成预览
 */
fun Bitmap.composeWatchPreview(frontBitmap: Bitmap): Bitmap {
    // 获取合成比例
    return when (CommonUtil.getWatchModel()) {
        "R001",
        "R001P"
        -> {
            // Example: a 372-pixel-wide background with ratio 1.86 gives a front image 200 pixels
            // wide, whatever the front's original width.
            overlayScaledFrontBitmap(1.86f, this, frontBitmap)
        }
        "LS21",
        "LS21Y"
        -> {
            overlayScaledFrontBitmap(1.76f, this, frontBitmap)
        }

        "HCR01",
        "HSR01"
        -> {
            overlayScaledFrontBitmap(2.00f, this, frontBitmap)
        }

        "HCS02",
        "HCS04"
        -> {
            overlayScaledFrontBitmap(2.13f, this, frontBitmap)
        }

        "HSS02" -> {
            overlayScaledFrontBitmap(2.00f, this, frontBitmap)
        }

        "LS19" -> {
            overlayScaledFrontBitmap(2.43f, this, frontBitmap)
        }

        "S001",
        "S001P"
        -> {
            overlayScaledFrontBitmap(2.13f, this, frontBitmap)
        }

        "LS17"
        -> BesDialUtils.drawHighlightFrame(this, frontBitmap, 234, 276)
        "S003" -> {
            // The explicit 0 equals the default, so these models get no vertical shift.
            overlayScaledFrontBitmap(2.25f, this, frontBitmap, 0)
        }

        "LS24" -> {
            overlayScaledFrontBitmap(2.3f, this, frontBitmap, 0)
        }

        "LS18" -> {
            overlayScaledFrontBitmap(2.11f, this, frontBitmap)
        }

        "R002"
        -> overlayScaledFrontBitmap(2.1f, this, frontBitmap, 5)
        "S002" -> overlayScaledFrontBitmap(2.25f, this, frontBitmap)
        "LS25"
        -> overlayScaledFrontBitmap(2.1f, this, frontBitmap)
        "HPS02" -> overlayScaledFrontBitmap(2.45f, this, frontBitmap)
        "LS28" -> overlayScaledFrontBitmap(2.11f, this, frontBitmap)
        "LS20",
        "LS23"
        -> overlayScaledFrontBitmap(1.8f, this, frontBitmap)
        "LS26" -> overlayScaledFrontBitmap(1.9f,this, frontBitmap)
        "LS30" -> overlayScaledFrontBitmap(2.1f,this, frontBitmap)
        else -> {
            // Models not listed draw the front image at its own size, centered, without scaling. A
            // mutable ARGB_8888 copy is used because a Canvas can only draw into a mutable bitmap,
            // and this also leaves the receiver unchanged.
            val copy = this.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = android.graphics.Canvas(copy)
            val paint = android.graphics.Paint().apply {
                isAntiAlias = true // 抗锯齿
                color = Color.RED // 设置画笔颜色
                style = android.graphics.Paint.Style.STROKE
            }
            // 居中绘制前景图
            val dst = android.graphics.Rect(
                (this.width - frontBitmap.width) / 2,
                (this.height - frontBitmap.height) / 2,
                (this.width - frontBitmap.width) / 2 + frontBitmap.width,
                (this.height - frontBitmap.height) / 2 + frontBitmap.height
            )
            // The source and destination rectangles are the same size, so pixels are copied 1:1. A
            // front image larger than the background gets negative offsets and is clipped at the
            // edges.
            canvas.drawBitmap(
                frontBitmap,
                android.graphics.Rect(0, 0, frontBitmap.width, frontBitmap.height),
                dst,
                paint
            )
            copy
        }
    }

}

/**
 * 按比例缩放前景图并居中叠加到背景图上,valuesY 为纵向偏移
 */
fun overlayScaledFrontBitmap(values: Float, backgroundBitmap: Bitmap,oldFrontBitmap: Bitmap, valuesY:Int = 0) : Bitmap {
    // 按比例缩放前景图
    val scale = backgroundBitmap.width / values / oldFrontBitmap.width
    // Using one scale on both axes keeps the aspect ratio. Example: a 466-wide background, values
    // 2.0 and a 300-wide front give scale 466/2/300 ≈ 0.777, so the front becomes about 233 pixels
    // wide.
    val matrix = Matrix().apply {
        postScale(scale, scale)
    }
    // A new bitmap is created from the full source through the matrix; filter=true smooths the
    // resampling.
    val frontBitmap = Bitmap.createBitmap(
        oldFrontBitmap,
        0,
        0,
        oldFrontBitmap.width,
        oldFrontBitmap.height,
        matrix,
        true
    )

    // Drawing goes into a copy, so the background bitmap passed in is not modified.
    val copy = backgroundBitmap.copy(Bitmap.Config.ARGB_8888, true)
    val canvas = android.graphics.Canvas(copy)
    val paint = android.graphics.Paint().apply {
        isAntiAlias = true // 抗锯齿
        color = Color.RED // 设置画笔颜色
        style = Paint.Style.STROKE
    }
    // 居中绘制前景图
    val dst = android.graphics.Rect(
        (backgroundBitmap.width - frontBitmap.width) / 2,
        (backgroundBitmap.height - frontBitmap.height) / 2 + valuesY,
        (backgroundBitmap.width - frontBitmap.width) / 2 + frontBitmap.width,
        (backgroundBitmap.height - frontBitmap.height) / 2 + frontBitmap.height + valuesY
    )
    // Centering uses integer division, so when the leftover width is odd, the extra pixel falls on
    // the right. valuesY moves the whole rectangle down by that many pixels, or up if negative.
    // Continuing the example, left = (466-233)/2 = 116.
    canvas.drawBitmap(
        frontBitmap,
        android.graphics.Rect(0, 0, frontBitmap.width, frontBitmap.height),
        dst,
        paint
    )
    // Neither input bitmap is recycled here, so the caller still owns the background and the
    // original front image.
    return copy
}
