package com.caldatro.module_home.v2.view.bar

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.Utils

/**
 * Bar data whose bars RadiusBarRenderer rounds with [radius] (px).
 */
class RadiusBarData(dataSets: List<IBarDataSet>) : BarData(dataSets) {
    constructor(vararg dataSets: IBarDataSet) : this(dataSets.toList())

    var radius: Float = Utils.convertDpToPixel(6f)
}
