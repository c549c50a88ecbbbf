/*
 * Shared base for map providers: it returns a fixed name, keeps the context passed to initialize,
 * and leaves map-view creation to subclasses.
 */
package app.maps;

import android.content.Context;

public abstract class BaseMapProvider implements MapProvider {

    public Context context;

    public BaseMapProvider() {
    }

    @Override
    public final String getName() {
        return "Google";
    }

    @Override
    public void initialize(Context context) {
        this.context = context;
    }

    public BaseMapProvider(int i) {
    }
}
