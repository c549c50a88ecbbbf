/*
 * Supplies injection for TestAppDateActivity. It creates a component manager lazily on first
 * request and injects the activity's members once, when its context becomes available. It builds
 * the ViewModel factory through HiltFactoryHelper on top of the default one, and it holds a
 * saved-state holder that onCreate fills and onDestroy releases. Subclasses pass their layout id
 * through the constructor, which also registers the injection listener.
 */
package com.caldatro.hayloufun.test;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.brarivia.lib_base.ui.BaseActivity;

/**
 * Hilt隐式代码🙅
 *
 */
public abstract class Hilt_TestAppDateActivity extends BaseActivity implements hiltinternal.ComponentManagerProvider {
    /**
     * volatile, so the unlocked read in obtainComponentManager sees a fully built manager from any
     * thread.
     */
    private volatile hiltmanagers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return obtainComponentManager().generatedComponent();
    }

    public hiltinternal.ComponentManagerProvider componentManager() {
        return obtainComponentManager();
    }

    /**
     * The unlocked null test keeps later calls cheap, and the second test under the lock stops two
     * threads from each creating a manager.
     */
    public final hiltmanagers.ActivityComponentManager obtainComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public hiltmanagers.ActivityComponentManager createComponentManager() {
        return new hiltmanagers.ActivityComponentManager(this);
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public final void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    /**
     * The flag turns repeat calls into no-ops. The cast requires this object to be a
     * TestAppDateActivity and the component to implement TestAppDateInjector.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((TestAppDateInjector) generatedComponent()).injectTestAppDateActivity(((TestAppDateActivity) (this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return hiltlifecycle.HiltFactoryHelper.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    private hiltmanagers.SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        // Only applications that are component providers get a holder; an invalid holder is filled
        // from the default creation extras.
        if (getApplication() instanceof hiltinternal.ComponentManagerProvider) {
            savedStateHandleHolder = obtainComponentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.savedStateHandle = getDefaultViewModelCreationExtras();
            }
        }
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    public Hilt_TestAppDateActivity(int layoutId) {
        super(layoutId);
        // Registered in the constructor, so the listener is in place before the context becomes
        // available.
        _initHiltInternal();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers activities whose application was not a component provider, so no
        // holder was made.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.savedStateHandle = null;
        }
    }
}
