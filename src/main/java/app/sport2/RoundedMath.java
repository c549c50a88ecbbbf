/*
 * Computes a score from an average, a strength and a breadth using sex-specific factors, rounding
 * HALF_UP through BigDecimal twice.
 */
package app.sport2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精度问题换成BigDecimal四舍五入后在处理
 */
public final class RoundedMath {
    public static final int ZERO = 0;

    static {
        "0123456789ABCDEF".toCharArray();
    }

    public static float roundedScore(int oldAvg, int strength, int breadth, boolean isFemale) {
        // 设个常量
        float breadthFactor = isFemale ? 0.9288487f : 1.23493f;
        float strengthFactor = isFemale ? 0.5461055f : 0.5047813f;

        // For a male with oldAvg 100 and strength 1000: 1 × 0.5047813 rounds to 0.50, and with
        // breadth 10 that gives 0.50 × 10 × 1.23493 = 6.17465.
        float sv = new BigDecimal(oldAvg * strength * 0.00001f * strengthFactor).setScale(2, RoundingMode.HALF_UP).floatValue() * breadth * breadthFactor;

        // The final rounding is to a whole number, so 6.17465 becomes 6.0.
        return new BigDecimal(sv).setScale(0, RoundingMode.HALF_UP).floatValue();
    }

}
