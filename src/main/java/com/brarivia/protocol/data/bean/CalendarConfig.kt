/*
 * Groups a maximum count with limits on title and content length.
 */
package com.brarivia.protocol.data.bean

data class CalendarConfig(val maxCount: Int, val titleLength: Int, val contentLength: Int)
