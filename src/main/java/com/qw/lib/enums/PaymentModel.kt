/*
 * Maps each payment mode to a fixed Int value, 0 or 1.
 */
package com.qw.lib.enums

enum class PaymentModel(val value: Int) {
    C_END_PAY(0),
    LICENSE_PAY(1)
}
