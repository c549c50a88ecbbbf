package com.caldatro.hayloufun;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.caldatro.lib_common.base.BleStateActivity;

/**
 * Base class for HomeActivity. It holds a lazily created component manager and injects once a
 * context becomes available.
 */
public abstract class Hilt_HomeActivity extends BleStateActivity implements ke.b_2 {
  /**
   * The volatile field plus the lock give double-checked creation. Concurrent calls to
   * componentManagerInternal still create at most one manager.
   */
  private volatile ie.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public ke.b_2 componentManager() {
    return componentManagerInternal();
  }

  private ie.e_2 savedStateHandleHolder;

  public final ie.a_2 componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ie.a_2 createComponentManager() {
    return new ie.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public Hilt_HomeActivity(int layoutId) {
    super(layoutId);
    // The listener is registered in the constructor, so inject has already run by the time
    // onCreate sets up the holder.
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

  private void initSavedStateHandleHolder() {
    final Application application = getApplication();

    // Holder setup is skipped when the application does not implement ke.b_2. In that case the
    // holder stays null.
    if (application instanceof ke.b_2) {
      savedStateHandleHolder = componentManagerInternal().b();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return he.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes inject a no-op on any call after the first.
    if (!injected) {
      injected = true;
      HomeComponent component = (HomeComponent) this.generatedComponent();
      HomeActivity activity = ((HomeActivity) this);
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate runs first so the context listener has fired before
    // initSavedStateHandleHolder.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when onCreate skipped setup. Otherwise the stored extras are dropped
    // together with the activity.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
