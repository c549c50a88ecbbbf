package com.brarivia.lib_base.utils

import kotlinx.coroutines.CoroutineScope

/** The application as AppGlobals sees it: it holds the scope that lives as long as the process. */
interface MML {
    val coroutineScope: CoroutineScope
}
