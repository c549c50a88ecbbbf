package com.caldatro.module_home.v2.base.widget

import android.content.Context
import app.home.compose.DescribeClickAction

/**
 * The data whose help card a details screen shows. The screens name a type by its short name
 * (STEP, SLEEP, ...), the card by its SPM_DESCRIBE_ name: both are the same constant. The order is
 * the one DescribeClickAction's help pages follow.
 */
enum class DescribeType {
    SPM_DESCRIBE_STEP,
    SPM_DESCRIBE_SLEEP,
    SPM_DESCRIBE_HEART,
    SPM_DESCRIBE_MAX_MET,
    SPM_DESCRIBE_SPO2,
    SPM_DESCRIBE_CONSUME,
    SPM_DESCRIBE_STRESS,
    SPM_DESCRIBE_WEIGHT,
    SPM_DESCRIBE_HRV,
    SPM_DESCRIBE_PAI;

    /** Opens this type's help page, handing on [params] to it. */
    fun onClick(context: Context, params: Map<String, Any>?) {
        DescribeClickAction(this, context, params).invoke()
    }

    companion object {
        @JvmField val STEP = SPM_DESCRIBE_STEP
        @JvmField val SLEEP = SPM_DESCRIBE_SLEEP
        @JvmField val HEART = SPM_DESCRIBE_HEART
        @JvmField val MAX_MET = SPM_DESCRIBE_MAX_MET
        @JvmField val SPO2 = SPM_DESCRIBE_SPO2
        @JvmField val CONSUME = SPM_DESCRIBE_CONSUME
        @JvmField val STRESS = SPM_DESCRIBE_STRESS
        @JvmField val WEIGHT = SPM_DESCRIBE_WEIGHT
        @JvmField val HRV = SPM_DESCRIBE_HRV
        @JvmField val PAI = SPM_DESCRIBE_PAI
    }
}
