/*
 * Converts a gram reading to kilograms or pounds and rounds it to the display step chosen by a
 * precision code from the scale.
 */
package com.caldatro.haylou.ui.fatweight.utils;

public class UnitTool {
    /**
     * Codes: 0 rounds to 0.01, 1 to an even 0.02, 2 down to 0.05 after adding 0.02, 3 to 0.1, and
     * 4 to an even 0.2. For example, 70.123 gives 70.12, 70.12, 70.1, 70.1 and 70.2. Any other
     * code returns val unchanged.
     */
    private static float gunit_general(float val, int unit) {
        int nval = 0;
        switch (unit) {
            case 0:
                nval = getInt(val * 1000.0f);
                val = (nval + 5) / 10 / 100.0f;
                break;
            case 1:
                nval = getInt(val * 1000.0f);
                if (nval % 10 == 9) {
                    nval += 10;
                }
                nval /= 10;
                if (nval % 2 != 0) {
                    nval += 1;
                }
                val = nval / 100.0f;
                break;
            case 2:
                val *= 1000;
                nval = getInt(val) + 20;
                nval /= 10;
                if (nval % 10 < 5) {
                    nval = (nval / 10) * 10;
                } else {
                    nval = (nval / 10) * 10 + 5;
                }
                val = nval / 100.0f;
                break;
            case 3:
                val = (getInt(val * 100.0f) + 5) / 10 / 10.0f;
                break;
            case 4:
                nval = getInt(val * 100.0f);
                if (nval % 10 == 9) {
                    nval += 10;
                }
                nval /= 10;
                if (nval % 2 != 0) {
                    nval += 1;
                }
                val = nval / 10.0f;
                break;
            default:
                break;
        }

        return val;
    }

    /**
     *
     * @param val 需要转换的重量，单位为g
     * @param unit 精度
     */
    public static float g2kg(float val, int unit) {
        // Grams become kilograms before rounding.
        val = val / 1000.0f;
        return gunit_general(val, unit);
    }

    /**
     *
     * @param val 需要转换的重量，单位为g
     * @param unit 精度
     */
    public static float g2lb(float val, int unit) {
        // 0.0022046 pounds per gram.
        val = val * 0.0022046F;
        return gunit_general(val, unit);

    }
    /**
     * Truncates unless the first decimal is 9, in which case it rounds up, so 12.93 gives 13 but
     * 12.85 gives 12; this absorbs float products that land just below a whole number.
     */
    private static int getInt(float val) {
        if ((int) (val * 10f) % 10 >= 9) {
            return (int)(val+1);
        }
        return (int)val;
    }

}
