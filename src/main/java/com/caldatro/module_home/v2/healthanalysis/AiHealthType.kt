package com.caldatro.module_home.v2.healthanalysis

/**
 * The parts of a device AI health analysis, one card each (SUMMARY heads the list).
 */
enum class AiHealthType {
    STEP,
    HEART_RATE,
    SLEEP,
    BLOOD_OXYGEN,
    PRESSURE,
    PAI,
    WEIGHT,
    SUMMARY;

    companion object {
        /** Every type, in the order the analysis screen shows its cards. */
        @JvmStatic
        fun getAllHealthType(): List<AiHealthType> = entries
    }
}
