package com.caldatro.hayloufun.app

/**
 * The app's Application class, as the manifest names it: its start-up is HyApplication's, under
 * the Hilt component that Hilt_AppApplication holds.
 */
open class AppApplication : Hilt_AppApplication()
