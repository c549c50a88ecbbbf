/*
 * Holds two integer weight values, kg and lb.
 */
package com.caldatro.haylou.ui.fatweight.data

data class WeightScaleEntity(val kg: Int, val lb: Int)
