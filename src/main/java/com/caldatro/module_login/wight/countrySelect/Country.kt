package com.caldatro.module_login.wight.countrySelect

import android.content.Context
import com.caldatro.haylou.utils.CommonUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import org.json.JSONObject
import pinyin.PyEntity
import java.util.Locale

/**
 * A country of the region picker: its name in the app's language, its calling code ("+86" is
 * code 86), its flag picture (0: none) and its region code (locale, e.g. "CN"). PickActivity hands
 * the picked one back as JSON; fromJson reads it.
 */
data class Country(val name: String, val code: Int, val flag: Int, val locale: String) : PyEntity {
    /** The calling code, as the login screens name it. */
    val areaCode: Int get() = code

    /** The region code, as the login screens and the domain list name it. */
    val countryCode: String get() = locale

    override val pinyin: String get() = CommonUtils.toPinyin(name) ?: ""

    companion object {
        /** The list for the language it was built in; cleared when the language or account changes. */
        @JvmStatic
        var cache: List<Country>? = null

        /** Every region with a calling code, sorted by pinyin. */
        @JvmStatic
        fun getAll(context: Context): List<Country> {
            cache?.let { return it }
            val phone = PhoneNumberUtil.getInstance()
            val all = phone.supportedRegions.map {
                Country(Locale("", it).displayCountry, phone.getCountryCodeForRegion(it), 0, it)
            }.sortedBy { it.pinyin.uppercase(Locale.ROOT) }
            cache = all
            return all
        }

        /** The region's name in the app's language, or null for an unknown region code. */
        @JvmStatic
        fun getNameByCode(code: String?): String? {
            if (code.isNullOrEmpty() || code !in PhoneNumberUtil.getInstance().supportedRegions) return null
            return Locale("", code).displayCountry
        }

        /** Reads PickActivity's answer; a missing answer gives a country with empty fields. */
        @JvmStatic
        fun fromJson(json: String?): Country {
            val o = JSONObject(json ?: "{}")
            return Country(o.optString("name"), o.optInt("code"), o.optInt("flag"), o.optString("locale"))
        }
    }
}
