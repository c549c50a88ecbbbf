/*
 * Immutable event holding just the page number it concerns.
 */
package com.caldatro.module_home.bean

class SleepScreenshotEvent(val page: Int)
