/*
 * Holds the Bluetooth LE UUIDs for the earbud service and its characteristics, all written in the
 * standard Bluetooth base UUID form, plus ordered lists of the characteristics each earbud profile
 * supports.
 */
package com.caldatro.haylou.bluetooth.earbud;

public interface EarbudsBleUUIDs {

    /**
     * Constants are listed in the same order as CHARACTERISTICS, so an ordinal can index that
     * array.
     */
    enum EARBUD_CHARAC_UUID {
        LEFT_CLICK,
        RIGHT_CLICK,
        LEFT_CLICK_DOUBLE,
        RIGHT_CLICK_DOUBLE,
        LEFT_CLICK_THREE,
        RIGHT_CLICK_THREE,
        VERSION,
        STATUS,
        EQ,
        LANGUAGE,
        FACTORY_SETTINGS,
        NAME,
        LOW_SOUND,
        CHAR_ADVANCE,
        CHAR_IN_EAR_TEST,
        CHAR_LOW_LATENCY,
        /**
         * Not a characteristic: its ordinal, 16, equals the length of CHARACTERISTICS, so it
         * serves as the count.
         */
        EARBUD_UUID_NUM
    }

    /*earbud service uuids*/
    String SERVICE                 = "0000c010-0000-1000-8000-00805f9b34fb";

    String CHAR_LEFT_CLICK         = "00000001-0000-1000-8000-00805f9b34fb";
    String CHAR_RIGHT_CLICK        = "00000002-0000-1000-8000-00805f9b34fb";
    String CHAR_LEFT_CLICK_DOUBLE  = "00000003-0000-1000-8000-00805f9b34fb";
    String CHAR_RIGHT_CLICK_DOUBLE = "00000004-0000-1000-8000-00805f9b34fb";
    String CHAR_LEFT_CLICK_THREE   = "00000005-0000-1000-8000-00805f9b34fb";
    String CHAR_RIGHT_CLICK_THREE  = "00000006-0000-1000-8000-00805f9b34fb";
    String CHAR_VERSION            = "00000007-0000-1000-8000-00805f9b34fb";
    String CHAR_STATUS             = "00000008-0000-1000-8000-00805f9b34fb";
    /**
     * Its short UUID, 0x0b, falls after LANGUAGE (0x09) and FACTORY_SETTINGS (0x0a), so array
     * positions follow the enum, not the UUID numbers.
     */
    String CHAR_EQ                 = "0000000b-0000-1000-8000-00805f9b34fb";
    String CHAR_LANGUAGE           = "00000009-0000-1000-8000-00805f9b34fb";
    String CHAR_FACTORY_SETTINGS   = "0000000a-0000-1000-8000-00805f9b34fb";
    String CHAR_NAME               = "0000000c-0000-1000-8000-00805f9b34fb";
    String CHAR_LOW_SOUND          = "0000000d-0000-1000-8000-00805f9b34fb";
    String CHAR_ADVANCE            = "0000000e-0000-1000-8000-00805f9b34fb";
    /**
     * The short UUIDs jump here from 0x0e to 0x20.
     */
    String CHAR_IN_EAR_TEST        = "00000020-0000-1000-8000-00805f9b34fb";
    String CHAR_LOW_LATENCY        = "00000021-0000-1000-8000-00805f9b34fb";

    /**
     * Only this full list lines up with the enum ordinals. The profile lists below are subsets of
     * 15, 8, 9 and 7 entries, so an ordinal gives the wrong entry in them and they have to be
     * searched by value.
     */
    String[] CHARACTERISTICS       = new String[]{
        CHAR_LEFT_CLICK,
        CHAR_RIGHT_CLICK,
        CHAR_LEFT_CLICK_DOUBLE,
        CHAR_RIGHT_CLICK_DOUBLE,
        CHAR_LEFT_CLICK_THREE,
        CHAR_RIGHT_CLICK_THREE,
        CHAR_VERSION,
        CHAR_STATUS,
        CHAR_EQ,
        CHAR_LANGUAGE,
        CHAR_FACTORY_SETTINGS,
        CHAR_NAME,
        CHAR_LOW_SOUND,
        CHAR_ADVANCE,
        CHAR_IN_EAR_TEST,
        CHAR_LOW_LATENCY,
    };

    /*T16 profile*/
    String[] CHARACTERISTICS_T16       = new String[]{
        CHAR_LEFT_CLICK,
        CHAR_RIGHT_CLICK,
        CHAR_LEFT_CLICK_DOUBLE,
        CHAR_RIGHT_CLICK_DOUBLE,
        CHAR_LEFT_CLICK_THREE,
        CHAR_RIGHT_CLICK_THREE,
        CHAR_VERSION,
        CHAR_STATUS,
        CHAR_LANGUAGE,
        CHAR_FACTORY_SETTINGS,
        CHAR_NAME,
        CHAR_LOW_SOUND,
        CHAR_ADVANCE,
        CHAR_IN_EAR_TEST,
        CHAR_LOW_LATENCY,
    };

    /*T19	profile*/
    String[] CHARACTERISTICS_T19       = new String[]{
        CHAR_LEFT_CLICK_DOUBLE,
        CHAR_RIGHT_CLICK_DOUBLE,
        CHAR_VERSION,
        CHAR_STATUS,
        CHAR_EQ,
        CHAR_FACTORY_SETTINGS,
        CHAR_NAME,
        CHAR_IN_EAR_TEST,
    };

    /*T17	profile*/
    String[] CHARACTERISTICS_T17       = new String[]{
            CHAR_LEFT_CLICK,
            CHAR_RIGHT_CLICK,
            CHAR_VERSION,
            CHAR_STATUS,
            CHAR_EQ,
            CHAR_LANGUAGE,
            CHAR_FACTORY_SETTINGS,
            CHAR_NAME,
            CHAR_IN_EAR_TEST,
    };

    /*GT1X/R profile*/
    String[] CHARACTERISTICS_GT1XR       = new String[]{
        CHAR_LEFT_CLICK_DOUBLE,
        CHAR_RIGHT_CLICK_DOUBLE,
        CHAR_VERSION,
        CHAR_STATUS,
        CHAR_EQ,
        CHAR_FACTORY_SETTINGS,
        CHAR_NAME,
    };
}
