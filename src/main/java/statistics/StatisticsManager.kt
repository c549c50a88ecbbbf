package statistics

import analytics.AnalyticsEngine

/**
 * Holds the one analytics engine the app reports page events to; null (no engine set) means page
 * events go nowhere.
 */
class StatisticsManager private constructor() {
    @Volatile
    private var engine: AnalyticsEngine? = null

    fun getEngine(): AnalyticsEngine? = engine

    fun setEngine(engine: AnalyticsEngine?) {
        this.engine = engine
    }

    companion object {
        private val INSTANCE = StatisticsManager()

        @JvmStatic
        fun getInstance(): StatisticsManager = INSTANCE
    }
}
