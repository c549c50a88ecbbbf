/*
 * Extends the chart library's YAxis only to add a public customEnabled flag, passing the axis side
 * to the base class.
 */
package app.chart;

import androidx.compose.runtime.internal.StabilityInferred;

import com.github.mikephil.charting.components.YAxis;

@StabilityInferred(parameters = 0)
public final class CustomYAxis extends YAxis {
    public boolean customEnabled;

    public CustomYAxis(YAxis.AxisDependency position) {
        super(position);
    }
}
