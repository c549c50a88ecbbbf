package com.caldatro.hayloufun.sport.v2.share

/** How a poster shows its data: the chosen metrics over a mask, or a watermark template. */
enum class ShowType { MASK, WATERMARK }
