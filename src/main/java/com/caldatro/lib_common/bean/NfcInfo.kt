/*
 * Holds whether the NFC notice is on and the date it stops, and isNotice allows the notice only
 * for the three listed models.
 */
package com.caldatro.lib_common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

@Parcelize
data class NfcInfo(
    var isNotice: Boolean = true,
    val endNoticeTime: String = "2022-12-31"
): Parcelable {
    fun isNotice(model: String): Boolean {
       return when(model) {
           "LS05S007","LS05S005","LS04RH211A" -> {

               try {
                   // The date parses to midnight in the default time zone, so the notice shows
                   // until that instant; a null result becomes -1, which gives false.
                   val t1 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(endNoticeTime)?.time ?: -1L
                   (System.currentTimeMillis() - t1 <=0) && isNotice
               } catch (e: ParseException) {
                   e.printStackTrace()
                   false
               }
           }else -> {
               false
           }
       }
    }
}
