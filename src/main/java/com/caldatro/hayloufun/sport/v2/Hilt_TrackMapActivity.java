/*
 * Base activity that wires a dependency-injection component into TrackMapActivity. Construction
 * registers a context-available listener that runs inject. The activity component manager is
 * created lazily, and the same instance serves generatedComponent, componentManager and the
 * saved-state setup. onCreate takes the saved-state holder from that manager and onDestroy clears
 * it, so the holder is tied to the activity's lifetime.
 */
package com.caldatro.hayloufun.sport.v2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.brarivia.lib_base.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

// Base class that sets up dependency injection for TrackMapActivity.
public abstract class Hilt_TrackMapActivity extends BaseActivity implements GeneratedComponentManager<Object> {
   /**
    * Monitor for creating componentManager. Because that field is volatile, a manager written
    * inside the lock is visible to threads that read it without locking.
    */
   private final Object componentManagerLock = new Object();
   private volatile ActivityComponentManager componentManager;
   /**
    * Guards inject so that repeated context-available callbacks run its body only once.
    */
   private boolean injected = false;
   private SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_TrackMapActivity(int contentLayoutId) {
      super(contentLayoutId);
      this._initHiltInternal();
   }

   // Injects as soon as a context becomes available.
   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            Hilt_TrackMapActivity.this.inject();
         }
      });
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public GeneratedComponentManager<?> componentManager() {
      return this.lazyComponentManager();
   }

   public final Object generatedComponent() {
      return this.lazyComponentManager().generatedComponent();
   }

   /**
    * Wraps the base factory, so view models obtained through this activity come from the
    * injection-aware factory.
    */
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         GeneratedComponent injector = (GeneratedComponent) this.generatedComponent();
         TrackMapActivity activity = (TrackMapActivity) this;
         injector.getClass();
      }
   }

   public final ActivityComponentManager lazyComponentManager() {
      // The first check skips the lock once the manager exists. The second check, inside the lock,
      // stops two threads that both saw null from creating two managers.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @CallSuper
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolder();
   }

   public void onDestroy() {
      super.onDestroy();
      // The holder stays null when the application is not a GeneratedComponentManager, so it must
      // be null-checked here.
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }

   }

   private void initSavedStateHandleHolder() {
      // Only an application that is itself a component manager yields a holder, so otherwise the
      // field stays null.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder savedStateHandleHolder = this.lazyComponentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = savedStateHandleHolder;
         // When the holder reports itself invalid, it is given the activity's default view-model
         // creation extras.
         if (savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }
}
