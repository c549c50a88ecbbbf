package mapper

import com.brarivia.protocol.data.bean.AlarmBean
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.AlarmTable
import com.caldatro.module_device.entity.Alarm

/** The alarm as the watch protocol sends it (turn = the alarm's id). */
fun Alarm.toAlarmBean() = AlarmBean(id, mark, time, if (state) 1 else 0, recycle, timestamp, soundMode)

/** The alarm's row for the connected watch: its id is "<mac>_<alarm id>", which the view model splits back. */
fun Alarm.toAlarmTable(): AlarmTable {
    val address = WatchDataHelper.curDeviceAddressObServer.value
    return AlarmTable("${address}_$id", address, id, mark, time, if (state) 1 else 0, recycle, timestamp)
}
