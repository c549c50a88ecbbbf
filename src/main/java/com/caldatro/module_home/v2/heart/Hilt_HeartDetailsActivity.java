/*
 * Base activity that links HeartDetailsActivity to an ActivityComponentManager created on first
 * use. The constructor registers a context-available listener that runs inject, and inject does
 * its work only once. onCreate prepares a SavedStateHandleHolder when the application is a
 * ComponentManagerProvider, and onDestroy clears that holder's extras. The default view model
 * factory is the base factory wrapped by HiltFactoryHelper.
 */
package com.caldatro.module_home.v2.heart;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.caldatro.module_home.v2.base.BaseDetailsActivity;

import hiltactivity.ActivityComponentManager;
import hiltactivity.SavedStateHandleHolder;
import hiltcore.ComponentManagerProvider;
import hiltviewmodel.HiltFactoryHelper;

public abstract class Hilt_HeartDetailsActivity extends BaseDetailsActivity implements ComponentManagerProvider {
    /**
     * It is volatile so that a manager published by one thread is seen by the unlocked check in
     * obtainComponentManager on another thread.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * This flag turns every inject call after the first into a no-op.
     */
    private boolean injected;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder = null;

    @Override
    public final Object generatedComponent() {
        return obtainComponentManager().generatedComponent();
    }

    public final ActivityComponentManager obtainComponentManager() {
        // The outer check skips locking once the manager exists, and the inner check stops two
        // threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ComponentManagerProvider componentManager() {
        return obtainComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // nothing is injected; the casts only check the component and activity types
        HeartDetailsComponent component = (HeartDetailsComponent) generatedComponent();
        HeartDetailsActivity activity = (HeartDetailsActivity) this;
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_HeartDetailsActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // If the application is not a ComponentManagerProvider, the holder stays null and
        // onDestroy skips clearing it.
        if (getApplication() instanceof ComponentManagerProvider) {
            this.savedStateHandleHolder = obtainComponentManager().createSavedStateHandleHolder();
            if (!this.savedStateHandleHolder.isInitialized()) {
                // Extras are filled only when the holder reports it is not yet initialized.
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is kept and wrapped rather than replaced.
        return HiltFactoryHelper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This runs after super.onCreate, so the holder is created only once the base activity has
        // finished its own setup.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // This drops the holder's reference to the creation extras once the activity is
            // destroyed.
            savedStateHandleHolder.extras = null;
        }
    }

    public Hilt_HeartDetailsActivity() {
        // The listener is registered in the constructor so it is in place before the activity's
        // context becomes available.
        _initHiltInternal();
    }
}
