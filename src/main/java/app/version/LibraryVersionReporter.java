/*
 * Builds a version description. The set given at construction is formatted once into a fixed
 * string. getDescription appends whatever the shared LibraryRegistry holds at the time of the
 * call.
 */
package app.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionReporter implements VersionInfo {
  public final String versionString;
  public final LibraryRegistry registry;

  public LibraryVersionReporter(Set<LibraryVersion> versions, LibraryRegistry registry) {
    this.versionString = formatVersions(versions);
    this.registry = registry;
  }

  /**
   * Joins entries as name/version, separated by single spaces and in the set's iteration order,
   * e.g. two entries give "a/1.0 b/2"; an empty set gives "".
   */
  public static String formatVersions(Set<LibraryVersion> versions) {
    final StringBuilder stringBuilder = new StringBuilder();
    for (Iterator<LibraryVersion> iterator = versions.iterator(); iterator.hasNext(); ) {
      LibraryVersion versionInfo = iterator.next();
      stringBuilder.append(versionInfo.getLibraryName());
      stringBuilder.append('/');
      stringBuilder.append(versionInfo.getVersion());
      // Checking hasNext after each append keeps the space between entries only, never at the end.
      if (iterator.hasNext()) {
        stringBuilder.append(' ');
      }
    }
    return stringBuilder.toString();
  }

  @Override
  public final String getDescription() {
    Set<LibraryVersion> libraries;
    // Locks on the registry's set, the same monitor used again below.
    synchronized (registry.libraries) {
      libraries = Collections.unmodifiableSet(registry.libraries);
    }
    // With nothing registered, only the fixed string is returned and no trailing space is added.
    if (libraries.isEmpty()) {
      return versionString;
    }
    Set<LibraryVersion> currentLibraries;
    // Formatting happens inside the lock because the unmodifiable view still reads the live set.
    synchronized (registry.libraries) {
      currentLibraries = Collections.unmodifiableSet(registry.libraries);
      return versionString + ' ' + formatVersions(currentLibraries);
    }
  }
}
