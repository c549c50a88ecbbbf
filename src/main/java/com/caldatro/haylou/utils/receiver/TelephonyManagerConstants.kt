/*
 * Supplies the action, extra keys and state values that the call-state receiver matches broadcasts
 * against.
 */
package com.caldatro.haylou.utils.receiver

interface TelephonyManagerConstants {
    val actionPhoneStateChanged: String
    val extraState: String
    val extraIncomingNumber: String
    val extraStateRinging: String
    val extraStateIdle: String
    val extraStateOffhook: String
}
