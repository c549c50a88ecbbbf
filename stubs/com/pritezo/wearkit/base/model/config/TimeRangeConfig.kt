// Stand-in for the FitCloud wearkit's time range (vendor SDK, not served): enabled, start and end in
// minutes of the day.
package com.pritezo.wearkit.base.model.config

data class TimeRangeConfig(var isEnabled: Boolean, var start: Int, var end: Int)
