/*
 * Chart data container typed to BubbleDataSource that adds nothing to TypedChartData.
 */
package app.chart3;

import chartsets.BubbleDataSource;

public final class BubbleChartData extends TypedChartData<BubbleDataSource> {
}
