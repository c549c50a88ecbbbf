package com.caldatro.hayloufun.sport.v2.share

import android.graphics.Bitmap

/** The poster page: it exports the poster currently shown. */
interface SportSharePage : PosterHost {
    fun getTitleResId(): Int

    fun getSubtitle(): String?

    fun captureCurrentPoster(): Bitmap?

    override fun getShareBitmap(): Bitmap? = captureCurrentPoster()
}
