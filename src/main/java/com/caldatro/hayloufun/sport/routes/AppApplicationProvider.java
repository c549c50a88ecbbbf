/*
 * Holds a reference to the Hilt_AppApplication instance it was given and adds no behaviour.
 */
package com.caldatro.hayloufun.sport.routes;

import com.caldatro.hayloufun.app.Hilt_AppApplication;

public final class AppApplicationProvider {
    public final Hilt_AppApplication application;

    public AppApplicationProvider(Hilt_AppApplication application) {
        this.application = application;
    }
}
