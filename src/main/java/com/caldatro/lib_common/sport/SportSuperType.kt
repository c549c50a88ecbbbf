package com.caldatro.lib_common.sport

/**
 * Sport categories. mainType is the filter index of the category a sport is listed under
 * (SportTypeManager.SPORT_MAIN_TYPE_*): All, RUN_WALK and FAST_WALK are filter entries, RUN and
 * WALK are listed under RUN_WALK.
 */
enum class SportSuperType(val mainType: Int) {
    All(0),
    RUN_WALK(1),
    RUN(1),
    WALK(1),
    CYCLE(2),
    INDOOR(3),
    OUTDOOR(4),
    SWIM(5),
    BALL(6),
    DANCE(7),
    FIGHT(8),
    FAST_WALK(9),
    SNOW(10),
    MOWING(11),
    OTHER(11)
}
