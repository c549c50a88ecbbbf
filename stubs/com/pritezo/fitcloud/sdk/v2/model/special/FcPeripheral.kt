// Stand-in for the FitCloud SDK's peripheral kinds (vendor SDK, not served); [type] is the byte the watch uses.
package com.pritezo.fitcloud.sdk.v2.model.special

enum class FcPeripheral(val type: Byte) { BLOOD_GLUCOSE_METER(1) }
