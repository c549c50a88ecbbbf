package com.caldatro.hayloufun.sport.v2.share

import android.graphics.Bitmap

/** A page of the share screen that can be exported: an image (template type 0) or a video file (1). */
interface PosterHost {
    fun getTemplateType(): Int = 0

    fun getShareBitmap(): Bitmap? = getBitmap()

    fun getPlayFilePath(): String? = null

    fun getBitmap(): Bitmap? = null

    fun getShareTemplateId(): Int = 0

    fun getShareTitle(): String? = null
}
