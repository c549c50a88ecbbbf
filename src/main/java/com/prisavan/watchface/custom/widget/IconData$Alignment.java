/*
 * Four sides to which an icon can be aligned.
 */
package com.prisavan.watchface.custom.widget;

public enum IconData$Alignment {
        TOP, RIGHT, BOTTOM, LEFT
    }
