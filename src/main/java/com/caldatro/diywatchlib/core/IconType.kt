package com.caldatro.diywatchlib.core

/**
 * Icon type of a DIY dial element, read by name from the element config; the ordinal is written
 * to the dial file.
 */
enum class IconType {
    ICON_BACKGROUND;
}
