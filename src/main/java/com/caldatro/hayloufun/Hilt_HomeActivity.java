/*
 * Supplies the Hilt wiring for HomeActivity: a lazily created ActivityComponentManager, a one-time
 * inject hook and the saved-state holder's lifecycle. The constructor registers a
 * context-available listener that calls inject. onCreate then prepares the SavedStateHandleHolder,
 * and onDestroy clears it. The default ViewModel factory is wrapped through Hilt's
 * DefaultViewModelFactories.
 */
package com.caldatro.hayloufun;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.caldatro.lib_common.base.BleStateActivity;

public abstract class Hilt_HomeActivity extends BleStateActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so that the double-checked locking in componentManagerInternal hands a fully built
   * manager to other threads.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public Hilt_HomeActivity(int layoutId) {
    super(layoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public final void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  /**
   * Runs from onCreate after super.onCreate. The holder's extras are filled from the default
   * ViewModel creation extras only when the holder reports itself invalid.
   */
  private void initSavedStateHandleHolder() {
    final Application application = getApplication();

    // Holder setup is skipped when the application does not implement GeneratedComponentManager. In that case the
    // holder stays null.
    if (application instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Runs its body at most once per instance, because the flag is set before the component lookup;
   * the lookup creates the component manager on first use.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      HomeComponent component = (HomeComponent) this.generatedComponent();
      HomeActivity activity = ((HomeActivity) this);
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
