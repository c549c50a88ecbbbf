/*
 * Empty abstract AndroidViewModel base that adds no members.
 */
package com.brarivia.lib_base.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class MyViewModel(application: Application) : AndroidViewModel(application) {}
