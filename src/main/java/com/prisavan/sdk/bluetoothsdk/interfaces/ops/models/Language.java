/*
 * Pairs each supported language with a fixed integer code stored in its constant, with gaps in the
 * numbering such as 16 and 20 through 31. getValue returns a constant's code, and the static
 * valueOf(int) turns a code back into a constant through a chain of equality tests, falling back
 * to Unknown (255) when nothing matches.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum Language {
    English(0),
    ChineseSimplified(1),
    ChineseTraditional(2),
    Korean(3),
    Thai(4),
    Japanese(5),
    Spanish(6),
    French(7),
    Germany(8),
    Italian(9),
    Polish(10),
    Portuguese(11),
    Russian(12),
    Dutch(13),
    Arabic(14),
    Greek(15),
    /**
     * Code 16 is skipped, so Hebrew follows Greek at 17.
     */
    Hebrew(17),
    Swedish(18),
    Czech(19),
    /**
     * Numbering jumps from 19 straight to 32 here.
     */
    Romania(32),
    Hungary(33),
    Hindi(34),
    Vietnamese(35),
    Indonesian(36),
    Turkish(37),
    Bengali(38),
    Ukrainian(39),
    Belarusian(40),
    Persian(41),
    Khmer(42),
    Malay(43),
    Slovak(44),
    /**
     * 未识别的语言
     */
    Unknown(255);
    /**
     * Set once per constant by the constructor; nothing in this enum reassigns it afterwards.
     */
    private int value;

    /**
     * Overloads the enum's built-in valueOf(String) by taking an int. Negative numbers, gaps such
     * as 16 or 25, and anything above 44 all fall through to the final return, so a code like 100
     * yields Unknown rather than null or an exception.
     */
    public static Language valueOf(int value) {
        if (value == 0)
            return English;
        if (value == 1)
            return ChineseSimplified;
        if (value == 2)
            return ChineseTraditional;
        if (value == 3)
            return Korean;
        if (value == 4)
            return Thai;
        if (value == 5)
            return Japanese;
        if (value == 6)
            return Spanish;
        if (value == 7)
            return French;
        if (value == 8)
            return Germany;
        if (value == 9)
            return Italian;
        if (value == 10)
            return Polish;
        if (value == 11)
            return Portuguese;
        if (value == 12)
            return Russian;
        if (value == 13)
            return Dutch;
        if (value == 14)
            return Arabic;
        if (value == 15)
            return Greek;
        if (value == 17)
            return Hebrew;
        if (value == 18)
            return Swedish;
        if (value == 19)
            return Czech;
        if (value == 32)
            return Romania;
        if (value == 33)
            return Hungary;
        if (value == 34)
            return Hindi;
        if (value == 35)
            return Vietnamese;
        if (value == 36)
            return Indonesian;
        if (value == 37)
            return Turkish;
        if (value == 39)
            return Bengali;
        if (value == 40)
            return Ukrainian;
        if (value == 38)
            return Belarusian;
        if (value == 41)
            return Persian;
        if (value == 42)
            return Khmer;
        if (value == 43)
            return Malay;
        if (value == 44)
            return Slovak;

        return Unknown;
    }

    Language(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
