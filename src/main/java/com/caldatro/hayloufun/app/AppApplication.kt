package com.caldatro.hayloufun.app

import android.app.Application

/**
 * The app's Application class, as the manifest names it (START fills in its start-up).
 */
open class AppApplication : Application()
