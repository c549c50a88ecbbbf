package dimens

import density.FileSizeFormatter

/** This many dp in whole pixels, rounded. */
fun Float.dpToPx(): Int = FileSizeFormatter.dpToPx(this)
