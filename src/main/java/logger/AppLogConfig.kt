package logger

/** Health Connect's log: AppLogConfig.Logger2 is logging.Logger2. */
object AppLogConfig {
    @JvmField val Logger2 = logging.Logger2
}
