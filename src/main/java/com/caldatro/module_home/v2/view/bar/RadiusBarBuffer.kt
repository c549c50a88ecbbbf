package com.caldatro.module_home.v2.view.bar

import com.github.mikephil.charting.buffer.BarBuffer

/**
 * The bar rectangles RadiusBarRenderer rounds: 4 floats a bar.
 */
class RadiusBarBuffer(size: Int, dataSetCount: Int, containsStacks: Boolean) :
    BarBuffer(size, dataSetCount, containsStacks)
