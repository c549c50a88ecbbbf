package axis;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The x axis renderer the home charts install; it keeps the chart it draws for. Forced labels
 * (a week's seven days, a year's twelve months) stand on whole entries, first to last,
 * not on the half-entry room the axis keeps at each end.
 */
public class ChartXAxisRenderer extends XAxisRenderer {
    public final BarLineChartBase<?> chart;

    public ChartXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, BarLineChartBase<?> chart) {
        super(viewPortHandler, xAxis, trans);
        this.chart = chart;
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        boolean whole = mXAxis.isForceLabelsEnabled() && Math.floor(max) > Math.ceil(min);
        super.computeAxisValues(whole ? (float) Math.ceil(min) : min, whole ? (float) Math.floor(max) : max);
    }
}
