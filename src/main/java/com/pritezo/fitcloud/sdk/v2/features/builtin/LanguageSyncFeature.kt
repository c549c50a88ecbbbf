/*
 * Keeps the watch's language in step with the phone's first locale. On every CONNECTED state it
 * sends the language type through the settings feature, computing it from the application's
 * configuration on first use and caching it. After that, system configuration changes resend only
 * when the new locale maps to a different type. Both paths skip sending while
 * FcSDK.UPGRADE_PRODUCTION_TEST is set, and release unregisters the callback and stops watching
 * the connector.
 */
package com.pritezo.fitcloud.sdk.v2.features.builtin

import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.v2.FcSDK
import com.pritezo.fitcloud.sdk.v2.features.ConfigSource
import com.pritezo.fitcloud.sdk.v2.features.FcSettingsFeature
import com.pritezo.fitcloud.sdk.v2.utils.LanguageUtil
import com.pritezo.wearkit.base.connector.ConnectorState
import java.util.Locale

class LanguageSyncFeature(
    private val application: Application,
    connector: FcConnectorImpl,
    private val settingsFeature: FcSettingsFeature
) : ConfigSource {

    /**
     * The last first locale seen, so configuration changes that keep the same locale return early.
     */
    private var currentLocale: Locale? = null
    private var cachedLanguageType: Byte? = null

    private val componentCallbacks = object : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) {
            // Configuration changes are ignored until a connection has filled the cache through
            // getLanguageType; that first connection reads the current locale anyway.
            if (cachedLanguageType == null) {
                return
            }
            val locale = resolveLocale(newConfig)
            if (locale == currentLocale) {
                return
            }
            currentLocale = locale
            val languageType = LanguageUtil.getLanguageType(locale)
            // Two locales can map to the same type; then only currentLocale moves and nothing is
            // sent.
            if (languageType == cachedLanguageType) {
                return
            }
            cachedLanguageType = languageType
            if (!FcSDK.UPGRADE_PRODUCTION_TEST) {
                // onErrorComplete drops errors and the disposable is not kept, so the send is
                // fire-and-forget.
                settingsFeature.setLanguage(languageType).onErrorComplete().subscribe()
            }
        }

        override fun onLowMemory() {}
    }

    /**
     * Sends on each CONNECTED emission, reconnects included, using the cached type when present.
     */
    private val connectorSubscription = connector.observerConnectorState()
        .subscribe {
            if (it == ConnectorState.CONNECTED && !FcSDK.UPGRADE_PRODUCTION_TEST) {
                settingsFeature.setLanguage(getLanguageType()).onErrorComplete().subscribe()
            }
        }

    init {
        application.registerComponentCallbacks(componentCallbacks)
    }

    /**
     * Computes and caches the type from the application's configuration only when the cache is
     * empty; later calls return the cache, which the configuration callback keeps current.
     */
    private fun getLanguageType(): Byte {
        return cachedLanguageType ?: run {
            val locale = resolveLocale(application)
            currentLocale = locale
            LanguageUtil.getLanguageType(locale).also {
                cachedLanguageType = it
            }
        }
    }

    private fun resolveLocale(application: Application): Locale {
        return application.resources.configuration.locales[0]
    }

    private fun resolveLocale(configuration: Configuration): Locale {
        return configuration.locales[0]
    }

    override fun release() {
        application.unregisterComponentCallbacks(componentCallbacks)
        connectorSubscription.dispose()
    }
}
