/*
 * Holds one weighing record: who was measured and under which main member, the body-composition
 * figures, when it was taken, and the sex, age and stature behind them.
 */
package com.caldatro.haylou.ui.fatweight.data

/**
 * scales is nullable, so readers must handle a record with no weight-scale values.
 */
data class WeightRecordEntity(val weightId: String, val mainMemberId: String, val memberId: String,
                              val weight: Int, val impedance: String, val bmi: Float, val fatRate: Float,
                              val basalMetabolism: Int, val muscleMass: Float, val boneMass: Float, val protein: Float,
                              val waterContent: Float, val skeletalMuscleRate: Float, val visceralFatRate: Float,
                              val subcutaneousFatRate: Float, val fatFreeWeight: Float, val physicalAge: Int, val bodyScore: Int,
                              val shape: String, val weighingTime: Long ,val sex :Int,val age:Int,val stature:Float,val  scales:WeightScaleEntity?)
