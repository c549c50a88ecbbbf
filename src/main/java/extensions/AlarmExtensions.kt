package extensions

import com.caldatro.module_device.entity.Alarm

/** Minutes since midnight of the alarm's "HH:mm" time, the order the alarm list sorts by; 0 when it doesn't parse. */
fun Alarm.alarmMinutes(): Int {
    val parts = time.split(":")
    if (parts.size < 2) return 0
    return (parts[0].trim().toIntOrNull() ?: 0) * 60 + (parts[1].trim().toIntOrNull() ?: 0)
}
