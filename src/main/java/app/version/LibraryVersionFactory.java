/*
 * Creates a LibraryVersionValue on demand, taking the version from a Context through the resolver.
 */
package app.version;

import android.content.Context;

import inject.q;

public final class LibraryVersionFactory implements g2.d_2 {

  public final String libraryName;
  public final LibraryComponents.ContextResolver contextResolver;

  public LibraryVersionFactory(String name, LibraryComponents.ContextResolver resolver) {
    this.libraryName = name;
    this.contextResolver = resolver;
  }

  @Override
  public final Object b(q container) {
    // Takes the Context from the container and passes it to the resolver; if the resolver returns
    // a null version, the LibraryVersionValue constructor throws NullPointerException.
    Context c = container.a(Context.class);
    String version = contextResolver.resolve(c);
    return new LibraryVersionValue(libraryName, version);
  }
}
