package com.caldatro.module_home.homeV2.widget

/**
 * The home screen's card types. id travels in the "widgetType" intent extra to the details
 * screens; homeId is the value EditCardActivity saves for a card on the home screen (its item id,
 * the same number as the card's view type).
 */
enum class WidgetType(val id: Int) {
    STEP(0), HEART(1), CONSUME(2), SLEEP(3), SPO2(4), STRESS(5), HRV(6), PAI(7), WOMAN(8),
    WEIGHT(9), DAILY_ACTIVITIES(10), SPORT_RECORD(11), EDIT(12), HEART_RATE(13), CALORIE(14),
    TEMPERATURE(15), MAX_MET(16), WOMEN_PERIOD(17), WOMAN_HEALTH(18), SPORT(19), SWITCH_WORLD(20),
    HEALTH_CHALLENGE(21);

    /** The explainer's names of the SpO2, stress and HRV cards. */
    companion object { val SPO2_INSTANT = SPO2; val STRESS_INSTANT = STRESS; val HRV_INSTANT = HRV }

    /** The home list's view type for this card (-1: no card); each card provider declares it. */
    val code: Int
        get() = when (this) {
            DAILY_ACTIVITIES -> 3; SPO2 -> 5; CONSUME -> 6; HEART -> 7; SLEEP -> 8; SPORT_RECORD -> 9
            STEP -> 10; WEIGHT -> 11; WOMAN -> 13; EDIT -> 14; STRESS -> 15; MAX_MET -> 16; HRV -> 17
            PAI -> 18; else -> -1
        }

    val homeId: Int
        get() = code
}
