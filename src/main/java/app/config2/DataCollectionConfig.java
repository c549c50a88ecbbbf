/*
 * Works out the default data-collection flag once, at construction. A value stored under
 * firebase_data_collection_default_enabled in the device-protected preferences named by
 * persistenceKey takes priority. Failing that, the same key in the app's manifest meta-data is
 * used, and otherwise the flag is true. The listener is only stored.
 */
package app.config2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.core.content.ContextCompat;

import events.EventPublisher;

public final class DataCollectionConfig {
    public final EventPublisher listener;
    public final boolean dataCollectionDefaultEnabled;

    public DataCollectionConfig(Context context, String persistenceKey, EventPublisher listener) {
        // Device-protected storage can be read before the user unlocks the device.
        Context createDeviceProtectedStorageContext = ContextCompat.createDeviceProtectedStorageContext(context);
        // The file name is the fixed prefix plus persistenceKey, so each key has its own
        // preferences file; mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = createDeviceProtectedStorageContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
        this.listener = listener;
        boolean contains = sharedPreferences.contains("firebase_data_collection_default_enabled");
        boolean enabled = true;
        if (contains) {
            enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = createDeviceProtectedStorageContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA; without it, metaData would not be
                    // filled.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(createDeviceProtectedStorageContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        // When the key is absent, the default of true is kept.
                        if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                            enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // keep the default when the package info is unavailable
            }
        }
        this.dataCollectionDefaultEnabled = enabled;
    }
}
