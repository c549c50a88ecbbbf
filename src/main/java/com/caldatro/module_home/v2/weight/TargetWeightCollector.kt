/*
 * Sets up an alert: confirming saves the target weight through TargetWeightSaver, cancelling runs
 * SetTargetWeightFailureCallback, and dismissing runs SwitchSupplier(5).
 */
package com.caldatro.module_home.v2.weight

import app.error.AlertHandler

class TargetWeightCollector(
    private val targetWeight: Float,
    private val viewModel: WeightViewModel
) : (AlertHandler<*>) -> Unit {
    override fun invoke(alert: AlertHandler<*>) {
        alert.onConfirm = TargetWeightSaver(targetWeight, viewModel)

        alert.onCancel = SetTargetWeightFailureCallback()
        alert.onDismiss = androidx.navigation.internal.SwitchSupplier(5)
    }
}
