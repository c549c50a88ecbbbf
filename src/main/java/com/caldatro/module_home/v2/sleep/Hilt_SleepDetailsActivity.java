package com.caldatro.module_home.v2.sleep;

import androidx.lifecycle.ViewModelProvider;

import com.caldatro.module_home.v2.base.BaseDetailsActivity;

/**
 * Base for SleepDetailsActivity. inject() casts this to SleepDetailsActivity, so any other
 * subclass fails with a ClassCastException once its context becomes available.
 */
public abstract class Hilt_SleepDetailsActivity extends BaseDetailsActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    
    private final Object componentManagerLock = new Object();
    
    /**
     * Set on the first inject() call so that later context callbacks return early.
     */
    private boolean injected = false;
    
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
    
    public Hilt_SleepDetailsActivity() {
        super();
        _initHiltInternal();
    }
    
    private void _initHiltInternal() {
        // inject() runs from this listener when the activity's context becomes available, during
        // onCreate.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @java.lang.Override
            public void onContextAvailable(android.content.Context context) {
                inject();
            }
        });
    }
    
    private void initSavedStateHandleHolder() {
        // The holder is fetched only when the application implements GeneratedComponentManager. Otherwise it stays
        // null, which is why onDestroy checks for null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // Creation extras are stored only when the holder is invalid.
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
    
    /**
     * Provides access to the component manager associated with this Activity, creating it on first use.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The volatile read skips the lock once the field is set. The second check under the lock
        // keeps createComponentManager to one call per instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    
    /**
     * Creates a new component manager for this Activity.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }
    
    @java.lang.Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    @java.lang.Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public void inject() {
        if (injected) { return; }
        injected = true;
        // Nothing is injected; the casts only check the component and activity types.
        SleepScreenCallbacks callbacks = (SleepScreenCallbacks) generatedComponent();
        SleepDetailsActivity activity = (SleepDetailsActivity) this;
    }
    
    @androidx.annotation.CallSuper
    @java.lang.Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialize the SavedStateHandle holder.
        initSavedStateHandleHolder();
    }
    
    @java.lang.Override
    public void onDestroy() {
        super.onDestroy();
        // Release the creation extras held by the SavedStateHandle holder.
        if (savedStateHandleHolder != null) {
          savedStateHandleHolder.clear();
        }
    }
}
