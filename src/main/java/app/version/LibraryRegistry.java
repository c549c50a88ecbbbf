/*
 * Holds a shared set of LibraryVersion entries.
 */
package app.version;

import java.util.HashSet;

public final class LibraryRegistry {
    public static volatile LibraryRegistry instance = null;
    /**
     * LibraryVersionReporter reads this set while synchronized on the set itself.
     */
    public final HashSet<LibraryVersion> libraries;

    public LibraryRegistry() {
        this.libraries = new HashSet<>();
    }
}
