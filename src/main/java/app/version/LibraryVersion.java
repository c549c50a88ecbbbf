/*
 * Abstract pair of library name and version; LibraryVersionValue is the value-compared concrete
 * form.
 */
package app.version;

public abstract class LibraryVersion {

  public abstract String getLibraryName();

  public abstract String getVersion();
}
