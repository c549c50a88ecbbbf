/*
 * Builds g2.a_2 descriptors that provide LibraryVersion. createLibraryComponent wraps a fixed name
 * and version. createContextComponent instead records a Context dependency and defers the version
 * to a LibraryVersionFactory, which asks the given ContextResolver.
 */
package app.version;

import android.content.Context;

import inject.j;
import inject.p;

import java.util.HashSet;

public final class LibraryComponents {

    public static g2.a_2<?> createLibraryComponent(String libraryName, String version) {
        LibraryVersionValue libraryVersion = new LibraryVersionValue(libraryName, version);
        // These sets are passed below as new HashSet copies, so later changes to the locals do not
        // reach the component; publishedEvents is the exception and is passed as is.
        HashSet providedInterfaces = new HashSet<>();
        HashSet dependencies = new HashSet<>();
        HashSet publishedEvents = new HashSet<>();
        providedInterfaces.add(p.a(LibraryVersion.class));
        // Factory that always hands out the fixed library version
        androidx.compose.ui.graphics.colorspace.f factory =
                new androidx.compose.ui.graphics.colorspace.f(libraryVersion);
        return new g2.a_2<>(
                null,
                new HashSet<>(providedInterfaces),
                new HashSet<>(dependencies),
                0,
                1,
                factory,
                publishedEvents);
    }

    public static g2.a_2<?> createContextComponent(
            String libraryName, ContextResolver<Context> resolver) {
        // The array is empty, so the loop adds nothing and only the LibraryVersion entry is
        // provided.
        Class[] additionalInterfaces = new Class[0];
        HashSet providedInterfaces = new HashSet<>();
        HashSet dependencies = new HashSet<>();
        HashSet publishedEvents = new HashSet<>();
        providedInterfaces.add(p.a(LibraryVersion.class));
        for (Class anInterface : additionalInterfaces) {
            bleshadow.dagger.internal.e_2.e(anInterface, "Null interface");
            providedInterfaces.add(p.a(anInterface));
        }
        // Throws IllegalArgumentException if contextDependency.a is already among the provided
        // entries, so a component cannot both provide and need the same type.
        j contextDependency = j.a(Context.class);
        if (providedInterfaces.contains(contextDependency.a)) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        dependencies.add(contextDependency);
        // The version is not known here; the factory resolves it later from the Context it
        // receives.
        LibraryVersionFactory factory = new LibraryVersionFactory(libraryName, resolver);
        return new g2.a_2<>(
                null,
                new HashSet<>(providedInterfaces),
                new HashSet<>(dependencies),
                0,
                1,
                factory,
                publishedEvents);
    }

    /**
     * Turns a Context into a version string; the type parameter T plays no part in resolve.
     */
    public interface ContextResolver<T> {
        String resolve(Context context);
    }
}
