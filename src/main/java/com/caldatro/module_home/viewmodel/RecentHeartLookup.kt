/*
 * Returns the watch helper's newest heart rate, or null without a helper.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.haylou.ext.getWatchControlHelper

internal class RecentHeartLookup {
    operator fun invoke(): Any? = getWatchControlHelper()?.newestHeartrate
}
