/*
 * Holds one serializable contact; contactId defaults to -1 and the color channels default to 0.
 */
package com.brarivia.protocol.data.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 联系人
 */
@Keep
data class ContactInfo(
    val id: String,
    val name: String,
    val number: String,
    val colorR: Int = 0,
    val colorG: Int = 0,
    val colorB: Int = 0,
    var contactId: Int = -1,
    var first: String = "",
    var pinyin: String = "",
    ) : Serializable {
    /**
     * Matches on name and number only, unlike data-class equals, which compares every constructor
     * field.
     */
    fun isSame(other: ContactInfo): Boolean{
        return other.name == name && other.number == number
    }

}
