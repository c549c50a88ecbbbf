// Stand-in for RxAndroidBle 3's notification setup mode (com.polidea.rxandroidble3, not served).
package com.polidea.rxandroidble3

enum class NotificationSetupMode { DEFAULT, COMPAT, QUICK_SETUP }
