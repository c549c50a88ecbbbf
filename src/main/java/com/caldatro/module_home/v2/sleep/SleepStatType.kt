package com.caldatro.module_home.v2.sleep

/**
 * The sleep statistics a sleep card shows, each with its own help page.
 */
enum class SleepStatType {
    TOTAL,
    DEEP,
    LIGHT,
    REM,
    AWAKE_COUNT,
    SLEEP_TIME,
    AWAKE_TIME,
    NAP
}
