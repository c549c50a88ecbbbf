package axis;

import com.github.mikephil.charting.components.YAxis;

/**
 * The y axis the home charts put on their right side.
 */
public class ChartYAxis extends YAxis {
    public ChartYAxis(AxisDependency position) {
        super(position);
    }
}
