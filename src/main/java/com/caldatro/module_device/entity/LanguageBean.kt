/*
 * Holds one language package entry, mapped with Gson field names, and compares entries by their
 * language field alone.
 */
package com.caldatro.module_device.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LanguageBean(
    @SerializedName("langName") val langName: String,
    @SerializedName("language")  var language: String = "",
    @SerializedName("packageFile") val packageFile: String = "",
    @SerializedName("projectNo") val projectNo: String = "",
    @SerializedName("projectVersionNo") val projectVersionNo: String = "",
    ): Serializable {
    /**
     * Two beans with the same language are equal, whatever their other fields hold; otherwise
     * Any's identity check applies.
     */
    override fun equals(other: Any?): Boolean {
        if (other is LanguageBean && other.language == this.language) {
            return true
        }
        return super.equals(other)
    }

    /**
     * Hashes language only, matching equals.
     */
    override fun hashCode(): Int = language.hashCode()
}
