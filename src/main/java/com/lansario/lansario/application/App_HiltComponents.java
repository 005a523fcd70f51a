/*
 * Defines the Dagger component tree that Hilt uses for dependency injection. SingletonC is the
 * root; it pulls in DataModule and the application context. Its builder modules declare ServiceC
 * and ActivityRetainedC as children. ActivityRetainedC is parent to ActivityC and ViewModelC.
 * ActivityC is parent to FragmentC and ViewC, and FragmentC is parent to ViewWithFragmentC. Each
 * builder module binds a child's own Builder to Hilt's general builder type, which Hilt's
 * component managers ask for when they create a child. Injector interfaces listed on a component
 * give it the methods that inject the named activities and fragments.
 */
package com.lansario.lansario.application;

import com.lansario.lansario.ui.home.HomeFragment_GeneratedInjector;
import com.lansario.lansario.ui.main.MainActivity_GeneratedInjector;
import com.lansario.lansario.update.di.DataModule;
import com.lansario.lansario.update.ui.checkintimestampcontainer.checkins.CheckInsFragment_GeneratedInjector;
import com.lansario.lansario.update.ui.checkintimestampcontainer.container.CheckInTimestampContainerActivity_GeneratedInjector;
import com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps.TimestampsFragment_GeneratedInjector;
import com.lansario.lansario.update.ui.home.myassignmentssection.MyAssignmentsSectionFragment_GeneratedInjector;
import com.lansario.lansario.update.ui.messages.MessagesActivity_GeneratedInjector;
import com.lansario.lansario.update.ui.payslips.PayRunsActivity_GeneratedInjector;
import com.lansario.lansario.update.ui.profile.ProfileFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The component hierarchy of the app's Hilt dependency graph.
 */
public final class App_HiltComponents {
  /**
   * Private constructor: the class only groups nested types and is never instantiated.
   */
  private App_HiltComponents() {
  }

  @Subcomponent(modules = {
      App_HiltComponents.ActivityCBuilderModule.class,
      App_HiltComponents.ViewModelCBuilderModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
  })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Hilt's ActivityRetainedComponentManager uses this builder through the entry point the root
    // component implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Declares ActivityC as a child of whichever component installs this module, which is
   * ActivityRetainedC.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Subcomponent(modules = {
      App_HiltComponents.FragmentCBuilderModule.class,
      App_HiltComponents.ViewCBuilderModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      HiltWrapper_ActivityModule.class
  })
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      CheckInTimestampContainerActivity_GeneratedInjector,
      MessagesActivity_GeneratedInjector,
      PayRunsActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Makes FragmentC a child of ActivityC, so fragment bindings can also see activity-scoped and
   * singleton bindings.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Per-fragment component; it injects the five fragments whose injector interfaces it implements.
   * It also supplies the default ViewModel factory entry point for fragments.
   */
  @Subcomponent(modules = App_HiltComponents.ViewWithFragmentCBuilderModule.class)
  @FragmentScoped
  public abstract static class FragmentC implements HomeFragment_GeneratedInjector,
      CheckInsFragment_GeneratedInjector,
      TimestampsFragment_GeneratedInjector,
      MyAssignmentsSectionFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Makes ViewWithFragmentC a child of FragmentC, for views created inside a fragment.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Has no modules of its own and resolves every binding through its parent fragment component.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Makes ViewC a child of ActivityC, for views tied directly to an activity.
   */
  @dagger.Module(subcomponents = ViewC.class)
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class)
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, so services can reach singleton bindings but nothing from activities.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          DataModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Binds ServiceC's builder to the general type used by ServiceComponentManager.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ViewModel component sees activity-retained and
   * singleton bindings.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC the first level below the root.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }
}
