// Stand-ins for FitCloud SDK dial and album shape models (vendor SDK, not served).
package com.pritezo.fitcloud.sdk.v2.model.settings.dial

class FcLcdShape(val id: Int, val shape: FcShape)

class FcDialPushInfo(val lcd: Int, val shape: FcShape, val toolVersion: String, val dialNum: Int, val dialSpaces: List<FcDialSpace>)

/** One dial slot of the watch: its dial type (0: none pushed) and the flag a dial file for it is sent with. */
class FcDialSpace(val dialType: Int, val binFlag: Byte)
