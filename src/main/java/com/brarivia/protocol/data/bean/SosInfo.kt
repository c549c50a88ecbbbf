/*
 * Serializable SOS setting: an on/off flag, off by default, plus contacts.
 */
package com.brarivia.protocol.data.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SosInfo(val enable: Boolean = false, val list: List<ContactInfo>): Serializable
