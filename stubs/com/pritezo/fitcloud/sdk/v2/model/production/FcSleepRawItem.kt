// Stand-in for the FitCloud SDK's raw sleep item (vendor SDK, not served): one day's raw sleep samples.
package com.pritezo.fitcloud.sdk.v2.model.production

class FcSleepRawItem(val timestamp: Long, val values: IntArray)
