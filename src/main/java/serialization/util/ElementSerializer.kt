package serialization.util

/** The app's name for kotlinx.serialization's KSerializer. */
typealias ElementSerializer<T> = kotlinx.serialization.KSerializer<T>
