/*
 * Immutable name and version value whose equality holds against any LibraryVersion with the same
 * two strings.
 */
package app.version;

public final class LibraryVersionValue extends LibraryVersion {
  public final String libraryName;
  public final String version;

  public LibraryVersionValue(String libraryName, String version) {
    this.libraryName = libraryName;
    // Only version is null-checked; a null libraryName is stored as is, and equals and hashCode
    // then throw NullPointerException.
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final String getLibraryName() {
    return libraryName;
  }

  @Override
  public final String getVersion() {
    return version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LibraryVersion, not only this class, and compares name and version through the
    // getters.
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return (this.libraryName.equals(that.getLibraryName()))
          && (this.version.equals(that.getVersion()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1 and, for each field in turn, multiplies by 1000003 and then xors in the field's
    // hash. Equal objects share both strings, so they get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= libraryName.hashCode();
    h *= 1000003;
    h ^= version.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    // E.g. name "core" and version "1.2" print as LibraryVersion{libraryName=core, version=1.2}.
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }
}
