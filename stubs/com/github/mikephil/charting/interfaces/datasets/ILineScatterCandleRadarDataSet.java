// Stand-in for MPAndroidChart's
// com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet (library not
// served): a data set whose highlight is drawn as lines through the selected point.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineScatterCandleRadarDataSet<T extends Entry> extends IDataSet<T> {
    int getHighLightColor();

    boolean isVerticalHighlightIndicatorEnabled();

    boolean isHorizontalHighlightIndicatorEnabled();

    float getHighlightLineWidth();
}
