/*
 * Wraps fragment activity-result registration so callers fill the outgoing Intent in one lambda
 * and get the raw result code and data in another. The returned launcher is started with
 * launchActivityResult.
 */
package com.caldatro.module_device.util.ext

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

fun Fragment.registerActivityResult(
    intentProcess: (Intent) -> Unit,
    onResult: (resultCode: Int, result: Intent?) -> Unit
): ActivityResultLauncher<Any> = registerForActivityResult(object : ActivityResultContract<Any, Unit>() {
    override fun parseResult(resultCode: Int, intent: Intent?) {
        onResult.invoke(resultCode, intent)
    }

    override fun createIntent(context: Context, input: Any) = Intent().apply { intentProcess.invoke(this) }
}) {
    println(it)
}

/**
 * createIntent never reads its input, so any value works as the launch argument.
 */
fun ActivityResultLauncher<Any>.launchActivityResult() = launch("")
