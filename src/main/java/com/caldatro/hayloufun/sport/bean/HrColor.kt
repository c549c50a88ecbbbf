/*
 * Names the six heart-rate zones, from the highest, Limit, down to Rest.
 */
package com.caldatro.hayloufun.sport.bean

enum class HrColor {
    Limit, Anaerobic, Cardio, FatBurning, Decompression, Rest
}
