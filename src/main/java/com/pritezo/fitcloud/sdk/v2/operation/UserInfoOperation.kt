package com.pritezo.fitcloud.sdk.v2.operation

import com.pritezo.fitcloud.sdk.internal.adapter.FcAbsResponseOperation
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.protocol.AuthPacketFactory

/**
 * Current user information.
 */
class UserInfoOperation : FcAbsResponseOperation<Unit>() {

    @Volatile
    var sex: Boolean = true

    @Volatile
    var age: Int = 0

    @Volatile
    var height: Float = 0f

    @Volatile
    var weight: Float = 0f

    /**
     * Update some user information. Out-of-range values fall back to defaults.
     *
     * @param sex Sex
     * @param age Age
     * @param height Height
     * @param weight Weight
     *
     * @return Is the user information updated.
     */
    fun updateUserInfo(sex: Boolean, age: Int, height: Float, weight: Float): Boolean {
        // Out-of-range values are replaced with defaults. For example, age 0 becomes 20 and height
        // 600 becomes 170.
        val sanitizedAge = if (age <= 0 || age > 200) 20 else age
        val sanitizedHeight = if (height <= 0 || height > 500) 170f else height
        val sanitizedWeight = if (weight <= 0 || weight > 500) 50f else weight
        // The comparison uses the sanitized values, so input that sanitizes to the stored values
        // returns false.
        if (this.sex == sex
            && this.age == sanitizedAge
            && this.height == sanitizedHeight
            && this.weight == sanitizedWeight
        ) {
            return false
        }
        this.sex = sex
        this.age = sanitizedAge
        this.height = sanitizedHeight
        this.weight = sanitizedWeight
        return true
    }

    override val send: FcProtocolPacket get() {
        // The packet uses the field values at the moment of sending.
        return AuthPacketFactory.setUserInfo(sex, age, height, weight)
    }

    override val receive: FcProtocolPacket? get() {
        return null
    }
}
