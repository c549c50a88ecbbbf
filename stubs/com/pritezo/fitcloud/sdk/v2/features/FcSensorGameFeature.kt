// Stand-ins for the FitCloud SDK's sensor game feature (vendor SDK, not served): the watch's motion
// games licensed by an API key. No caller uses its members; the connector only hands it out.
package com.pritezo.fitcloud.sdk.v2.features

import android.app.Application

interface FcSensorGameFeature

internal class SensorGameFeatureImpl(
    application: Application,
    apiKey: String?,
    settingsFeature: SettingsFeatureImpl,
) : FcSensorGameFeature
