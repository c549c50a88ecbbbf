package com.yc.nadalsdk.utils.open;

/**
 * Stand-in for the Nadal watch SDK's SportUtil: which workout kinds a watch sport type id is, on the
 * ids of the app's own sport type table (SportTypeManager / SportDataItemUtil).
 */
public final class SportUtil {
    public static boolean isSwimSport(int type) {
        return type == 4 || type == 120 || type == 26 || type == 27 || type == 0x41 || type == 28 || (type >= 288 && type <= 291);
    }

    public static boolean isJumpRopeSport(int type) {
        return type == 3;
    }

    public static boolean isRowingMachingSport(int type) {
        return type == 23 || type == 125;
    }

    public static boolean isBadmintonSport(int type) {
        return type == 5;
    }

    /** Outdoor sports that record a GPS track. */
    public static boolean isGpsSport2(int type) {
        switch (type) {
            case 1: case 2: case 8: case 9: case 122: case 126: case 131: case 134: case 189: case 210: case 278:
                return true;
            default:
                return false;
        }
    }
}
