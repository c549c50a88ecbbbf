/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): a sport the app runs with the
 * watch, as the app starts, pauses or stops it and sends its running values. */
package com.evvirio.bluetooth.model

import com.evvirio.bluetooth.enumeration.EABleSportStatus

/** Starts, pauses or stops a sport on the watch; [checkSport] 1 only asks for its state. */
class EABleStartAppSports(
    var appSportType: AppSportType = AppSportType.ourdoor_running,
    var sportStatus: EABleSportStatus = EABleSportStatus.start,
    var reportInterval: Int = 0,
    var checkSport: Int = 0
) {
    enum class AppSportType { ourdoor_running, ourdoor_walking, ourdoor_cycling }
}

/** The running values of the app's sport (distance in cm, calories in cal). */
class EABleAppSportData(
    var duration: Int = 0,
    var distance: Int = 0,
    var pace: Int = 0,
    var step: Int = 0,
    var calorie: Int = 0
)
