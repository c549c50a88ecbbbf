/*
 * Builds the app's dependency graph by hand in Hilt's component shapes. SingletonC creates one
 * instance of each module provider when the application's component manager first asks for it. The
 * application's start-up walks services() and registers every entry with AppRegistry by class
 * name. The retained, activity and view-model components are built on demand through the builder
 * chain SingletonC → ActivityRetainedCBuilder → ActivityCBuilder → ViewModelCBuilder, and only the
 * last carries any state.
 */
package com.caldatro.hayloufun.app;

import app.device.AccountSecurityPresenter;
import app.device.AppRegistry;
import app.device.AuthPlatform;
import app.device.DataSync;
import app.device.EphemerisManager;
import app.device.LoginResultCallback;
import app.device.MineActions;
import app.device.NotificationHandler;
import analytics.pagetrack.PageTrackerImpl;
import android.app.Activity;
import com.caldatro.hayloufun.sport.impl.SportServiceImpl;
import com.caldatro.hayloufun.v4.HomeComponent;
import com.caldatro.module_device.impl.DeviceProviderImpl;
import com.caldatro.module_device.impl.MsgNotifyManager;
import com.caldatro.module_login.impl.ThirdPartyLoginImpl;
import com.caldatro.module_home.v2.pai.PaiDetailsComponent;
import com.caldatro.module_home.v2.sleep.SleepScreenCallbacks;
import com.caldatro.module_login.impl.UserServiceImpl;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import androidx.lifecycle.ViewModel;
import com.caldatro.haylou.app.HyApplication;
import com.caldatro.hayloufun.sport.routes.AppApplicationProvider;
import com.caldatro.hayloufun.sport.routes.GpxRouteImporter;
import com.caldatro.hayloufun.sport.v2.TrackMapViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import intents.DeviceIntentProvider;
import intents.IntIntentProvider;
import intents.IntentProvider;
import intents.SessionIntentProvider;
import intents.StartIntentProvider;
import intents.ToggleIntentProvider;
import java.util.LinkedHashMap;
import java.util.Map;
import navigation.IntentFactory;

/**
 * The application's components. SingletonC holds one instance of each module provider and hands
 * them out through AppRegistry's entry points; it builds the activity-retained component, which
 * builds each Hilt activity's component.
 */
public final class AppApplication_HiltComponents {
  private AppApplication_HiltComponents() {
  }

  /**
   * Each provider is created once here, when the component is, so services() and every getter hand
   * out the same objects for the life of the application.
   */
  public static final class SingletonC implements GeneratedComponent, AppRegistry.ProvidersA, AppRegistry.ProvidersB,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    private final IntentFactory intentFactory;
    private final AccountSecurityPresenter accountSecurityPresenter = new ThirdPartyLoginImpl();
    private final MineActions mineActions = new SportServiceImpl();
    private final NotificationHandler notificationHandler = new MsgNotifyManager();
    private final EphemerisManager ephemerisManager = new DeviceProviderImpl();
    private final LoginResultCallback loginResultCallback = new UserServiceImpl();
    private final DataSync dataSync = new HomeDataProviderImp();
    private final AuthPlatform authPlatform = new PageTrackerImpl();

    /**
     * IntentFactory needs the application, so it is built in the constructor rather than as a
     * field initializer like the other providers.
     */
    SingletonC(Hilt_AppApplication application) {
      intentFactory = new IntentFactory(application);
    }

    /** Each provider by the interface that callers ask AppRegistry for. */
    Map<Class<?>, Object> services() {
      // A LinkedHashMap keeps entries in insertion order, so AppRegistry is filled in this order.
      // Several keys share one object: the six intent interfaces all map to intentFactory,
      // SportProvider and MineActions to mineActions, and DeviceService and EphemerisManager to
      // ephemerisManager.
      Map<Class<?>, Object> services = new LinkedHashMap<>();
      services.put(IntentProvider.class, intentFactory);
      services.put(IntIntentProvider.class, intentFactory);
      services.put(DeviceIntentProvider.class, intentFactory);
      services.put(ToggleIntentProvider.class, intentFactory);
      services.put(SessionIntentProvider.class, intentFactory);
      services.put(StartIntentProvider.class, intentFactory);
      services.put(AccountSecurityPresenter.class, accountSecurityPresenter);
      services.put(MineActions.class, mineActions);
      services.put(service.SportProvider.class, mineActions);
      services.put(NotificationHandler.class, notificationHandler);
      services.put(EphemerisManager.class, ephemerisManager);
      services.put(service.DeviceService.class, ephemerisManager);
      services.put(LoginResultCallback.class, loginResultCallback);
      services.put(DataSync.class, dataSync);
      services.put(AuthPlatform.class, authPlatform);
      return services;
    }

    /**
     * These getters return the same instances that services() lists, so lookups through
     * AppRegistry's entry points and through its name maps give the same object.
     */
    @Override public IntIntentProvider getSettingsProvider() { return intentFactory; }
    @Override public DeviceIntentProvider getThemeProvider() { return intentFactory; }
    @Override public ToggleIntentProvider getPrefsProvider() { return intentFactory; }
    @Override public SessionIntentProvider getMapProvider() { return intentFactory; }
    @Override public IntentProvider getNavProvider() { return intentFactory; }
    @Override public AccountSecurityPresenter getSportProvider() { return accountSecurityPresenter; }
    @Override public MineActions getMineProvider() { return mineActions; }
    @Override public NotificationHandler getServerProvider() { return notificationHandler; }
    @Override public EphemerisManager getEphemerisProvider() { return ephemerisManager; }
    @Override public LoginResultCallback getLocationProvider() { return loginResultCallback; }
    @Override public DataSync getSensorProvider() { return dataSync; }
    @Override public AuthPlatform getDeviceProvider() { return authPlatform; }
    /**
     * Each call returns a fresh builder, and each build makes a new retained component.
     */
    @Override public ActivityRetainedComponentBuilder retainedComponentBuilder() { return new ActivityRetainedCBuilder(); }
  }

  static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    /**
     * The holder is accepted and dropped; nothing in the retained component reads saved state.
     */
    @Override public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) { return this; }

    @Override public ActivityRetainedC build() { return new ActivityRetainedC(); }
  }

  /** Lives as long as an activity's view models, across configuration changes. */
  public static final class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * One lifecycle per retained component; it is what Hilt's retained-lifecycle entry point hands
     * out.
     */
    private final RetainedLifecycleImpl activityRetainedLifecycle = new RetainedLifecycleImpl();

    @Override public ActivityComponentBuilder activityComponentBuilder() { return new ActivityCBuilder(); }
    @Override public ActivityRetainedLifecycle getActivityRetainedLifecycle() { return activityRetainedLifecycle; }
  }

  static final class ActivityCBuilder implements ActivityComponentBuilder {
    /**
     * The activity is ignored, because ActivityC holds nothing per activity.
     */
    @Override public ActivityCBuilder activity(Activity activity) { return this; }

    @Override public ActivityC build() { return new ActivityC(); }
  }

  /** One per Hilt activity; each activity's injector declares no members. No view model is a Hilt one. */
  public static final class ActivityC implements ActivityComponent, GeneratedComponent, HomeComponent,
      com.caldatro.hayloufun.HomeComponent, SleepScreenCallbacks, PaiDetailsComponent,
      com.caldatro.hayloufun.sport.v2.GeneratedComponent, DefaultViewModelFactories.ActivityEntryPoint {
    /**
     * The factory is told that TrackMapViewModel is the only Hilt view model key. It is also given
     * a new ViewModelCBuilder, through which it creates a ViewModelC for that model.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          Collections.singletonMap(TrackMapViewModel.class, true), new ViewModelCBuilder());
    }
  }

  /**
   * Keeps the SavedStateHandle between savedStateHandle() and build(); the lifecycle is accepted
   * and not stored.
   */
  static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private SavedStateHandle handle;
    @Override public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) { this.handle = handle; return this; }
    @Override public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) { return this; }
    @Override public ViewModelComponent build() { return new ViewModelC(handle); }
  }

  /** The one Hilt view model: the GPX track screen's, with its route importer. */
  public static final class ViewModelC implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    private final SavedStateHandle handle;
    ViewModelC(SavedStateHandle handle) { this.handle = handle; }

    @Override public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // The application comes from HyApplication's static instance, so the cast fails if that
      // instance is not a Hilt_AppApplication.
      Hilt_AppApplication app = (Hilt_AppApplication) HyApplication.getInstance();
      // The provider builds a new TrackMapViewModel, with a new GpxRouteImporter, each time it is
      // called. Each of these shares this component's saved state handle.
      return Collections.singletonMap(TrackMapViewModel.class,
          () -> new TrackMapViewModel(app, handle, new GpxRouteImporter(new AppApplicationProvider(app))));
    }

    /**
     * No view model here uses assisted injection, so the assisted map is empty.
     */
    @Override public Map<Class<?>, Object> getHiltViewModelAssistedMap() { return Collections.emptyMap(); }
  }
}
