/*
 * Gives each listed config type a toBuilder() extension that turns an existing config, or null,
 * into its matching Builder, so a setting can be edited with the builder's setters and rebuilt
 * with create(). Every function follows one pattern: a non-null receiver seeds the new builder
 * with the result of its copyBytes(), and a null receiver gets a builder from the constructor with
 * no arguments. Because the receivers are nullable types, callers can call toBuilder() on a
 * possibly null config without checking it first. Each call constructs and returns a new builder
 * instance.
 */
package com.pritezo.fitcloud.sdk.v2.model.config

// Kotlin BaseConfig 扩展，将Config对象转换为Builder对象。

fun FcBloodPressureAlarmConfig?.toBuilder(): FcBloodPressureAlarmConfig.Builder {
    // A non-null config passes the array from copyBytes() to the builder constructor, so the
    // builder starts from the config's current values rather than from an empty layout.
    return if (this != null) {
        FcBloodPressureAlarmConfig.Builder(this.copyBytes())
    } else {
        // A null receiver falls back to the builder's no-argument constructor, so the returned
        // value is never null and setters can be chained on it directly.
        FcBloodPressureAlarmConfig.Builder()
    }
}

/**
 * FcBloodPressureConfig.Builder's constructor defaults initBytes to null, so this else branch and
 * Builder(null) reach the same super call with BYTE_LENGTH.
 */
fun FcBloodPressureConfig?.toBuilder(): FcBloodPressureConfig.Builder {
    return if (this != null) {
        FcBloodPressureConfig.Builder(this.copyBytes())
    } else {
        FcBloodPressureConfig.Builder()
    }
}

fun FcDNDConfig?.toBuilder(): FcDNDConfig.Builder {
    return if (this != null) {
        FcDNDConfig.Builder(this.copyBytes())
    } else {
        FcDNDConfig.Builder()
    }
}

fun FcDrinkWaterConfig?.toBuilder(): FcDrinkWaterConfig.Builder {
    return if (this != null) {
        FcDrinkWaterConfig.Builder(this.copyBytes())
    } else {
        FcDrinkWaterConfig.Builder()
    }
}

fun FcExtensionConfig?.toBuilder(): FcExtensionConfig.Builder {
    return if (this != null) {
        FcExtensionConfig.Builder(this.copyBytes())
    } else {
        FcExtensionConfig.Builder()
    }
}

fun FcFunctionConfig?.toBuilder(): FcFunctionConfig.Builder {
    return if (this != null) {
        FcFunctionConfig.Builder(this.copyBytes())
    } else {
        FcFunctionConfig.Builder()
    }
}

fun FcHandWashingReminderConfig?.toBuilder(): FcHandWashingReminderConfig.Builder {
    return if (this != null) {
        FcHandWashingReminderConfig.Builder(this.copyBytes())
    } else {
        FcHandWashingReminderConfig.Builder()
    }
}

fun FcHealthMonitorConfig?.toBuilder(): FcHealthMonitorConfig.Builder {
    return if (this != null) {
        FcHealthMonitorConfig.Builder(this.copyBytes())
    } else {
        FcHealthMonitorConfig.Builder()
    }
}

fun FcHeartRateAlarmConfig?.toBuilder(): FcHeartRateAlarmConfig.Builder {
    return if (this != null) {
        FcHeartRateAlarmConfig.Builder(this.copyBytes())
    } else {
        FcHeartRateAlarmConfig.Builder()
    }
}

fun FcIsolateMonitorConfig?.toBuilder(): FcIsolateMonitorConfig.Builder {
    return if (this != null) {
        FcIsolateMonitorConfig.Builder(this.copyBytes())
    } else {
        FcIsolateMonitorConfig.Builder()
    }
}

fun FcNotificationConfig?.toBuilder(): FcNotificationConfig.Builder {
    return if (this != null) {
        FcNotificationConfig.Builder(this.copyBytes())
    } else {
        FcNotificationConfig.Builder()
    }
}

fun FcPageConfig?.toBuilder(): FcPageConfig.Builder {
    return if (this != null) {
        FcPageConfig.Builder(this.copyBytes())
    } else {
        FcPageConfig.Builder()
    }
}

fun FcProtectionReminderConfig?.toBuilder(): FcProtectionReminderConfig.Builder {
    return if (this != null) {
        FcProtectionReminderConfig.Builder(this.copyBytes())
    } else {
        FcProtectionReminderConfig.Builder()
    }
}

fun FcScreenVibrateConfig?.toBuilder(): FcScreenVibrateConfig.Builder {
    return if (this != null) {
        FcScreenVibrateConfig.Builder(this.copyBytes())
    } else {
        FcScreenVibrateConfig.Builder()
    }
}

fun FcSedentaryConfig?.toBuilder(): FcSedentaryConfig.Builder {
    return if (this != null) {
        FcSedentaryConfig.Builder(this.copyBytes())
    } else {
        FcSedentaryConfig.Builder()
    }
}

fun FcTurnWristLightingConfig?.toBuilder(): FcTurnWristLightingConfig.Builder {
    return if (this != null) {
        FcTurnWristLightingConfig.Builder(this.copyBytes())
    } else {
        FcTurnWristLightingConfig.Builder()
    }
}

/**
 * As in every function here, only the starting bytes differ between the two branches; the setters
 * and create() on the returned builder behave the same either way.
 */
fun FcWomenHealthConfig?.toBuilder(): FcWomenHealthConfig.Builder {
    return if (this != null) {
        FcWomenHealthConfig.Builder(this.copyBytes())
    } else {
        FcWomenHealthConfig.Builder()
    }
}
