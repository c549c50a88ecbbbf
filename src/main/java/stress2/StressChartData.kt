/*
 * Holds one stress chart point: average, minimum and maximum values at a time.
 */
package stress2

import java.util.Date

data class StressChartData constructor(val avg: Int, val min: Int, val max: Int, val time: Date)
