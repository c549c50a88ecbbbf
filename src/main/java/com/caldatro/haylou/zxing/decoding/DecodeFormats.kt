package com.caldatro.haylou.zxing.decoding

import com.google.zxing.BarcodeFormat
import java.util.EnumSet

/** The barcode formats a picked picture is decoded against: every format ZXing reads. */
object DecodeFormats {
    @JvmField
    val supportedFormats: Collection<BarcodeFormat> = EnumSet.allOf(BarcodeFormat::class.java)
}
