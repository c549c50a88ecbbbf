package axis;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The x axis renderer the home charts install; it keeps the chart it draws for.
 */
public class ChartXAxisRenderer extends XAxisRenderer {
    public final BarLineChartBase<?> chart;

    public ChartXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, BarLineChartBase<?> chart) {
        super(viewPortHandler, xAxis, trans);
        this.chart = chart;
    }
}
