/*
 * Bind view model that adds nothing to DeviceBindViewModel's behaviour.
 */
package com.caldatro.module_device.search.viewmodel

import android.app.Application

class DeviceBindLs16ViewModel(application: Application) : DeviceBindViewModel(application)
