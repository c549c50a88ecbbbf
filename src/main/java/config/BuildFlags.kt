package config

import com.caldatro.lib_firebase.BuildConfig

/** The build's flavour as a number (the hash of its flavour name), for checks that differ by variant. */
object BuildFlags {
    @JvmField
    val variant: Int = BuildConfig.FLAVOR.hashCode()
}
