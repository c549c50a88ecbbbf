/*
 * Base activity that builds one component manager on first use and injects the activity once its
 * context is available. It also ties a saved-state holder to the activity's lifetime. The
 * constructor registers a context-available listener that calls inject. onCreate then fetches the
 * holder from the component manager, and onDestroy clears the holder's field. generatedComponent
 * reads from the same manager, and getDefaultViewModelProviderFactory wraps the superclass
 * factory.
 */
package com.caldatro.module_home.v2.hrv;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.caldatro.module_home.v2.base.BaseDetailsActivity;

public abstract class Hilt_HrvDetailsActivity extends BaseDetailsActivity implements ke.b_2 {
    /**
     * volatile, so the unlocked null check in activityComponentManager sees a manager that another
     * thread has fully published.
     */
    private volatile ie.a_2 componentManager;
    private final Object componentManagerLock;
    private ie.e_2 savedStateHandleHolder;
    private boolean injected;

    public ke.b_2 componentManager() {
        return activityComponentManager();
    }

    public final ie.a_2 activityComponentManager() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_HrvDetailsActivity() {
        super();
        componentManagerLock = new Object();
        injected = false;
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
        // The holder is fetched only when the application implements ke.b_2. Otherwise it stays
        // null, and onDestroy skips it.
        if (getApplication() instanceof ke.b_2) {
            savedStateHandleHolder = activityComponentManager().b();
            // Only when a() on the holder returns true does its field a receive the default
            // view-model creation extras; onDestroy later sets that field to null.
            if (savedStateHandleHolder.a()) {
                savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    public ie.a_2 createComponentManager() {
        return new ie.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return he.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The injected flag turns every context callback after the first into a no-op.
        if (!injected) {
            injected = true;
            HrvDetailsComponent hrvComponent = (HrvDetailsComponent) generatedComponent();
            HrvDetailsActivity activity = (HrvDetailsActivity) this;
            hrvComponent.getClass();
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
            savedStateHandleHolder.a = null;
        }
    }
}
