// Stand-in for the FitCloud SDK's game space entry (vendor SDK, not served).
package com.pritezo.fitcloud.sdk.v2.model.settings.game

class FcGameSpace(val type: Int, val id: Int, val binFlag: Byte, val size: Int)
