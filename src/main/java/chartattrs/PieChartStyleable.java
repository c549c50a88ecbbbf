package chartattrs;

import com.brarivia.hayloufun.R;

/**
 * The styleable that PieChartView reads: index 0 the text colour, index 1 the text size.
 */
public final class PieChartStyleable {

    public static final int[] attrs = R.styleable.PieChartView;

    private PieChartStyleable() {
    }
}
