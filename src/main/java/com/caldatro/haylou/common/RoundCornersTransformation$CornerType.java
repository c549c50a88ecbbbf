/*
 * Chooses which corners or whole sides of an image get rounded.
 */
package com.caldatro.haylou.common;

public enum RoundCornersTransformation$CornerType {
        ALL, LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM, // 四个角
        LEFT, RIGHT, BOTTOM, TOP // 四条边
    }
