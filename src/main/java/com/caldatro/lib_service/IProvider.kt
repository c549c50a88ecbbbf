/*
 * Common base: every registered service exposes init, which takes a nullable Context.
 */
package com.caldatro.lib_service

import android.content.Context

interface IProvider {
    fun init(context: Context?)
}
