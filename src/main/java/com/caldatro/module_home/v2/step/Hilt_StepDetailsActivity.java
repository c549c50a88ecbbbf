/*
 * Base activity that lazily builds one ActivityComponentManager per instance and uses it for
 * injection, the generated component, the saved-state holder and the ViewModel factory. Injection
 * is hooked to the context-available callback registered in the constructor, and runs at most
 * once. onCreate prepares the saved-state holder after the superclass call, and onDestroy clears
 * its handle after the superclass call.
 */
package com.caldatro.module_home.v2.step;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.caldatro.module_home.v2.base.BaseDetailsActivity;

import components.ComponentManagerProvider;
import factories.HiltFactoryHelper;
import managers.ActivityComponentManager;
import managers.SavedStateHandleHolder;

public abstract class Hilt_StepDetailsActivity extends BaseDetailsActivity implements ComponentManagerProvider {
    /**
     * Volatile so that the double-checked lock in activityComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public ComponentManagerProvider componentManager() {
        return activityComponentManager();
    }

    public final ActivityComponentManager activityComponentManager() {
        // The lock is taken only while no manager exists yet; the second null check inside stops
        // two threads from each creating one.
        if (componentManager == null) {
            Object componentManagerLock;
            componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_StepDetailsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Runs only when the Application provides components; otherwise the holder stays null and
        // onDestroy skips clearing it.
        if (getApplication() instanceof ComponentManagerProvider) {
            SavedStateHandleHolder savedStateHandleHolder = activityComponentManager().savedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Default creation extras are stored only when the holder asks for them.
            if (savedStateHandleHolder.needsExtras()) {
                this.savedStateHandleHolder.savedStateHandle = getDefaultViewModelCreationExtras();
            }
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the superclass's default factory to HiltFactoryHelper, whose
        // result becomes the factory used for this activity's ViewModels.
        return HiltFactoryHelper.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag turns any later context-available callback into a no-op after the first
        // injection.
        if (!injected) {
            injected = true;
            StepActivityComponent component = (StepActivityComponent) generatedComponent();
            StepDetailsActivity activity = (StepDetailsActivity) this;
            component.getClass();
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.savedStateHandle = null;
        }
    }
}
