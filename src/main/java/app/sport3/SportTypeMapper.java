/*
 * Converts a raw integer sport category into a SportSuperType, with 0 as All and 1 through 11
 * mapped in a fixed order.
 */
package app.sport3;

import com.caldatro.lib_common.sport.SportSuperType;

public final class SportTypeMapper {
    public static SportSuperType toSportSuperType(int raw) {
        switch (raw) {
            case 0:
                return SportSuperType.All;
            case 1:
                return SportSuperType.RUN_WALK;
            case 2:
                return SportSuperType.CYCLE;
            case 3:
                return SportSuperType.INDOOR;
            case 4:
                return SportSuperType.OUTDOOR;
            case 5:
                return SportSuperType.SWIM;
            case 6:
                return SportSuperType.BALL;
            case 7:
                return SportSuperType.DANCE;
            case 8:
                return SportSuperType.FIGHT;
            case 9:
                return SportSuperType.FAST_WALK;
            case 10:
                return SportSuperType.SNOW;
            case 11:
                return SportSuperType.OTHER;
            // Any value outside 0 to 11, negatives included, falls back to OTHER, the same result
            // as 11.
            default:
                return SportSuperType.OTHER;
        }
    }
}
