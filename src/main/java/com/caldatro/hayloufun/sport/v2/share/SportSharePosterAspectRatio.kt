package com.caldatro.hayloufun.sport.v2.share

/** Poster shape; ratio is width divided by height. */
enum class SportSharePosterAspectRatio(val ratio: Float) {
    NINE_BY_SIXTEEN(9f / 16f),
    SQUARE(1f)
}
