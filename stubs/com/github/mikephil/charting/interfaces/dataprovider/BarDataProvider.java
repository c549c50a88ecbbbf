// Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
// (library not served): a chart that holds bar data.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider extends BarLineScatterCandleBubbleDataProvider {
    BarData getBarData();
}
