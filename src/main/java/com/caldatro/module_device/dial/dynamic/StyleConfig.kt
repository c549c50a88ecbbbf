/*
 * Bundles what one dial style needs: a preview drawable, a time-widget drawable, a preview layout,
 * its stored OtherConfig and an optional default background bitmap.
 */
package com.caldatro.module_device.dial.dynamic

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.caldatro.lib_room.table.OtherConfig

data class StyleConfig(
    @DrawableRes val stylePreviewResId: Int,
    @DrawableRes val timeWidgetResId: Int,
    @LayoutRes val previewLayoutResId: Int,
    val config: OtherConfig,
    val defaultBgBitmap: Bitmap?
)
