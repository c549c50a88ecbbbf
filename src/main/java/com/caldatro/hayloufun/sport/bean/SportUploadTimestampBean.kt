/*
 * Pairs a data type string with a record time stored as a Long.
 */
package com.caldatro.hayloufun.sport.bean

data class SportUploadTimestampBean(val dataType:String,val recordTime:Long)
