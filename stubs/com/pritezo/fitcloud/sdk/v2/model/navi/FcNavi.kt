// Stand-ins for the FitCloud SDK's navigation models (vendor SDK, not served).
package com.pritezo.fitcloud.sdk.v2.model.navi

enum class FcNaviApp { BAI_DU, GAO_DE }

enum class FcNaviType { BIKE, ELECTRIC, WALK }

/** A turn instruction; [value] is the code sent to the watch. */
class FcNaviDirection(val value: Int)
