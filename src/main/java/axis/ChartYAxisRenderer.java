/*
 * Draws the home charts' right y axis exactly as the library's YAxisRenderer does, adding nothing
 * of its own.
 */
package axis;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The renderer of the home charts' right y axis.
 */
public class ChartYAxisRenderer extends YAxisRenderer {
    public ChartYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }
}
