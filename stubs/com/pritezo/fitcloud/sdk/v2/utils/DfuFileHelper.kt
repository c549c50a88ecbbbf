// Stand-in for the FitCloud SDK's DFU file helper (vendor SDK, not served): joins the EPO files, in the
// given order, into the one file the watch's DFU takes.
package com.pritezo.fitcloud.sdk.v2.utils

import android.content.Context
import android.net.Uri
import java.io.File

object DfuFileHelper {

    /** Writes the files of [uris] one after another to [name] (default "epo_dfu.bin") in [dir] (default the cache). */
    fun createEpoDfuFile(context: Context, uris: List<Uri>, dir: File?, name: String?): File {
        val out = File(dir ?: context.cacheDir, name ?: "epo_dfu.bin")
        out.outputStream().use { output ->
            uris.forEach { uri -> context.contentResolver.openInputStream(uri)?.use { it.copyTo(output) } }
        }
        return out
    }
}
