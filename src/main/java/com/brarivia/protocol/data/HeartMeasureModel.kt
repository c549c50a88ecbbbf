/*
 * Heart-rate measurement mode, carrying code 1 for auto or 2 for manual.
 */
package com.brarivia.protocol.data

enum class HeartMeasureModel(val value : Int) {
    AUTO(1),
    MANUAL(2)
}
