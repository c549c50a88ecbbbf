/*
 * Gives each membership tier a stable Int, from FREE 0 up to S_VIP 2.
 */
package com.qw.lib.enums

enum class MemberModel(val value: Int) {
    FREE(0),
    VIP(1),
    S_VIP(2)
}
