package app.throwable

open class ThrowableSuppressor : util.exception.ThrowableSuppressor() {

    final override fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        // Below API 19 the base implementation is used
        val sdkInt = SdkVersion.sdkInt
        // Throwable.addSuppressed exists on Android only from API 19. When the level is unknown
        // (null), the direct call is used.
        if (sdkInt != null && sdkInt < 19) {
            super.addSuppressedSafely(cause, exception)
            return
        }
        cause.addSuppressed(exception)
    }

    private object SdkVersion {

        val sdkInt: Int?

        init {
            val sdkIntValue = try {
                // Read via reflection; null if the class or field is unavailable
                (Class.forName("android.os.Build\$VERSION").getField("SDK_INT")[null] as? Int)
            } catch (throwable: Throwable) {
                null
            }
            // Zero or negative readings are treated as unknown.
            sdkInt = if (sdkIntValue == null || sdkIntValue <= 0) null else sdkIntValue
        }
    }
}
