package com.caldatro.hayloufun.v4;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.caldatro.lib_common.base.BleStateActivity;

public abstract class Hilt_HomeActivity extends BleStateActivity implements ke.b_2 {
    private volatile ie.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private ie.e_2 savedStateHandleHolder;

    @Override
    public void onDestroy() {
        super.onDestroy();
        ie.e_2 holder = this.savedStateHandleHolder;
        // Null when the application did not implement ke.b_2, so this check is required.
        if (holder != null) {
            holder.a = null;
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        // The holder is set only when the application implements ke.b_2; otherwise it stays null.
        if (getApplication() instanceof ke.b_2) {
            this.savedStateHandleHolder = getComponentManagerInternal().b();
            if (this.savedStateHandleHolder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    public void inject() {
        // The flag makes repeated calls no-ops.
        if (!this.injected) {
            this.injected = true;
            // The component declares no members to inject; only the casts remain.
            HomeComponent component = (HomeComponent) generatedComponent();
            HomeActivity activity = (HomeActivity) this;
        }
    }

    public Hilt_HomeActivity(int i) {
        super(i);
        _initHiltInternal();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return he.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManagerInternal().generatedComponent();
    }

    public final ie.a_2 getComponentManagerInternal() {
        // Double-checked locking: the volatile field is read without the lock, then checked again
        // inside it, so createComponentManager runs at most once even with concurrent callers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ie.a_2 createComponentManager() {
        return new ie.a_2(this);
    }

    private void _initHiltInternal() {
        // Registered in the constructor, before any context exists, so injection happens as soon
        // as one becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_HomeActivity.this.inject();
            }
        });
    }

    public ke.b_2 componentManager() {
        return getComponentManagerInternal();
    }
}
