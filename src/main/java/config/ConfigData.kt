package config

/** The youcy watch's settings read from its config packet: heart rate monitor, important-notification
 * reminder and 24-hour time. */
class ConfigData {
    var heart = false
    var importNotify = false
    var timeFormat24 = false
}
