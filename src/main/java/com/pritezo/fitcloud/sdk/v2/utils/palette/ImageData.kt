package com.pritezo.fitcloud.sdk.v2.utils.palette

/**
 * One frame per PaletteData. Static images carry a single entry, and GIFs carry one entry per
 * decoded frame.
 */
class ImageData(
    val width: Int,
    val height: Int,
    /**
     * List<ColorIndex[] + Palette[]>
     */
    val palettes: List<PaletteData>,
    /**
     * Delay between frames, in ms.
     * Used only with a `gif` image;
     */
    val frameDelay: Int = 20
) {
    /**
     * Equals the number of palettes, so a static image reports 1.
     */
    val frameCount get() = palettes.size
}
