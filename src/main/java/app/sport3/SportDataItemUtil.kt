/*
 * Sorts sport type ids into categories through superTypeMap, and decides per data item whether a
 * sport's record shows it by testing five private id sets in showSportItem. The sets overlap and
 * are independent of the categories: an id can sit in several sets, and each item checks only the
 * sets it depends on.
 */
package app.sport3

import com.caldatro.lib_common.sport.SportDataItem
import com.caldatro.lib_common.sport.SportSuperType

/**
 * Which category each sport type id belongs to, and which data items its records carry. The
 * item lists follow SportTypeManager.getSportShowType: ids with distance, pace and steps; ids with
 * distance and speed but no steps (cycling and swimming); ids with steps only.
 */
object SportDataItemUtil {

    /**
     * Pairs each id with one category; when toMap meets the same id twice, the last pair wins, so
     * an id listed in two groups ends up in the later one.
     */
    private fun group(superType: SportSuperType, vararg ids: Int) = ids.map { it to superType }

    /** Ids not listed here are OTHER. */
    val superTypeMap: Map<Int, SportSuperType> = (
        group(SportSuperType.RUN, 1, 21, 122, 134, 210) +
            group(SportSuperType.WALK, 121, 126, 189) +
            group(SportSuperType.FAST_WALK, 9) +
            group(SportSuperType.CYCLE, 2, 18, 123) +
            group(SportSuperType.INDOOR, 86, 87, 88, 89, 90, 25, 91, 92, 19, 93, 94, 95, 96, 97, 98,
                22, 163, 125, 124, 3, 20, *(164..188).toList().toIntArray(), 190, 191) +
            group(SportSuperType.OUTDOOR, 8, 119, 23, 127, 128, 129, 130, 131, 132, 133, 135, 136,
                137, 138, 147, 148, 149, 150, 151, 152, 276, 277, 278, 279, 280, 281) +
            group(SportSuperType.SWIM, 4, 120, 26, 27, 0x41, 28, 288, 289, 290, 291) +
            group(SportSuperType.BALL, 14, 6, 5, 81, 11, 10, 13, 15, 82, 80, 12, 83, 84, 85, 7, 162,
                16, 159, 160, 161, 304, 305, 306) +
            group(SportSuperType.DANCE, 99, 100, 101, 102, 103, 17, 104, 105, 106, 107, 108, 145, 146) +
            group(SportSuperType.FIGHT, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 307,
                43, 44, 45, 46, 47, 48, 49, 50) +
            group(SportSuperType.SNOW, 139, 140, 141, 142, 143, 144, 320, 321, 322, 323)
        ).toMap()

    /**
     * These ids show distance, steps, pace chart, cadence and stride; 163 is INDOOR in
     * superTypeMap yet still shows distance and steps.
     */
    private val distanceStepTypes = setOf(1, 21, 134, 163, 210, 278, 8, 9, 126, 131, 188, 189, 121, 122)
    /**
     * Distance and speed chart but no steps; 4, 26, 27 and 120 also appear in swimTypes.
     */
    private val speedTypes = setOf(2, 4, 26, 27, 120)
    private val stepOnlyTypes = setOf(124, 127, 132)
    /**
     * Elevation is shown only for these ids, so cycling (2) gets it while swimming (4) does not.
     */
    private val outdoorTypes = setOf(1, 122, 134, 210, 278, 8, 9, 126, 131, 189, 2)
    private val swimTypes = setOf(4, 26, 27, 120)

    /**
     * The when has no else, so adding a SportDataItem constant breaks compilation until it gets a
     * branch. Example: showSportItem(2, STEPS) finds 2 in neither distanceStepTypes nor
     * stepOnlyTypes and returns false.
     */
    fun showSportItem(type: Int, item: SportDataItem): Boolean = when (item) {
        SportDataItem.DISTANCE -> type in distanceStepTypes || type in speedTypes
        SportDataItem.STEPS -> type in distanceStepTypes || type in stepOnlyTypes
        SportDataItem.PACE_CHART -> type in distanceStepTypes
        SportDataItem.SPEED_CHART -> type in speedTypes
        SportDataItem.AVG_CADENCE, SportDataItem.AVG_STRIDE -> type in distanceStepTypes
        SportDataItem.ELEVATION_GAIN_LOSS -> type in outdoorTypes
        SportDataItem.SWIM_STYLE, SportDataItem.AVG_SWOLF -> type in swimTypes
    }

    /**
     * Gives the same answer as showSportItem for every type and item.
     */
    fun isSportDataItemSupported(type: Int, item: SportDataItem): Boolean = showSportItem(type, item)
}
