package app.ota

/** The log sink the app hands to the OTA engine with OtaManager.init (HyApplication.otaIOtaLogger). */
interface IOtaLogger
