/*
 * A view model with nothing beyond what BaseViewModel provides.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application
import com.brarivia.lib_base.base.BaseViewModel

class TestViewModel(application: Application) : BaseViewModel(application) {
}
