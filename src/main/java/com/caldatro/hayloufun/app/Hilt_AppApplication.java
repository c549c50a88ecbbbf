/*
 * The component manager keeps the supplier that builds SingletonC from this application.
 * AppApplication casts generatedComponent()'s result to SingletonC to read its services, so that
 * call must come after the object is constructed.
 */
package com.caldatro.hayloufun.app;

import com.caldatro.haylou.app.HyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class for AppApplication. It holds the application component, created on first use.
 */
public abstract class Hilt_AppApplication extends HyApplication implements GeneratedComponentManagerHolder {

  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(() -> new AppApplication_HiltComponents.SingletonC(Hilt_AppApplication.this));

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
