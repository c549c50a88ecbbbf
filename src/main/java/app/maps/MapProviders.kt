/*
 * Keeps a name-to-provider map and a fallback provider, and picks one by name.
 */
package app.maps

object MapProviders {
    val providers: MutableMap<String, MapProvider> = mutableMapOf()
    var defaultProvider:  MapProvider? = null

    /**
     * A null or unknown name gives defaultProvider; with no default set, error throws
     * IllegalStateException.
     */
    fun resolveProvider(name: String?): MapProvider =
        name
            ?.let { findByName(it) }
            ?: defaultProvider
            ?: error("Default maps provider not set")

    /**
     * The name is lowercased, so keys must be stored in lowercase to be found.
     */
    fun findByName(name: String): MapProvider? = providers[name.lowercase()]
}
