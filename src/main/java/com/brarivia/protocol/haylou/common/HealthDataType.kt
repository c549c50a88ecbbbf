package com.brarivia.protocol.haylou.common

/**
 * Kinds of health history the watch syncs. Order matters: UteDataHelper dispatches on ordinal
 * (2 step, 3 sleep, 4 heart, 5 SpO2, 7 stress). value is the parser code health.history.ParserFactory switches on
 * (0 step, 1 sleep, 2 heart, 4 SpO2, 5 sport duration, 6 stress, 7 activity count, 8 nap, 9 new sleep);
 * types with no parser carry codes above those.
 */
enum class HealthDataType(val value: Int) {
    NONE(-1),
    ALL(-2),
    STEP(0),
    SLEEP(1),
    HEART(2),
    SPO2(4),
    SPORT(3),
    STRESS(6),
    SPORT_DURATION(5),
    ACTIVITY_COUNT(7),
    SLEEP_NAP(8),
    SLEEP_NEW(9),
    BREATH(10),
    BT_CALL(11),
    Vo2Max(12)
}
