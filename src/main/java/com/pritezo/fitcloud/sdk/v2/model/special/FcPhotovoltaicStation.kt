package com.pritezo.fitcloud.sdk.v2.model.special

/**
 * Photovoltaic station.
 */
data class FcPhotovoltaicStation(

    /**
     * Has data
     */
    val hasData: Boolean,

    /**
     * Valid station
     */
    val isValid: Boolean,

    /**
     * Station failure warning
     */
    val isFault: Boolean,

    /**
     * Today's power generation
     */
    val todayPowerGeneration: Float,

    /**
     * Cumulative power generation
     */
    val totalPowerGeneration: Float,

    /**
     * Environmental benefits, equivalent physical trees
     */
    val equivalentPlantTrees: Int,

    /**
     * Update time
     */
    val updateTime: Long,

    /**
     * Station master name
     */
    val masterName: String? = null,

    /**
     * Station name
     */
    val stationName: String? = null
)
