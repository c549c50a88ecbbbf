/*
 * Pairs a color table with one byte index into it per pixel.
 */
package com.pritezo.fitcloud.sdk.v2.utils.palette

class PaletteData(
    val palette: IntArray,
    /**
     * color index, range: [0,255]
     */
    val colorIndexes: ByteArray
)
