package app.version;

/** Describes the versions of the registered libraries. */
public interface VersionInfo {

  /**
   * Returns the library versions as space-separated name/version pairs, followed by the
   * versions currently held in the registry.
   *
   * @return a version information
   */
  public String getDescription();
}
