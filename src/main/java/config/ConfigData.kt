package config

/** The youcy watch's capabilities read from its config packet: NFC, GPS and SpO2 (the bits UteWatchConfig
 * reads for them), and online watch faces, set once the watch answers the online-plate query. */
class ConfigData {
    @JvmField var supportNfc = false
    @JvmField var supportGps = false
    @JvmField var supportSpo2 = false
    @JvmField var supportOnlinePlate = false
}
