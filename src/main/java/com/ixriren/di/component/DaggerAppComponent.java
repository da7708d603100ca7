/*
 * Builds the application's object graph and hands its parts to each screen. The builder needs an
 * Application before build() calls initialize(), which creates every provider once, in dependency
 * order: network stack, repositories, view models, and a shared view-model factory.
 * inject(PcGuiaApp) then installs three dispatching injectors on the app. When a screen or service
 * asks to be injected, the dispatcher looks up its class in one twelve-entry class-to-factory map,
 * creates a per-instance subcomponent, and that subcomponent sets the instance's members. Values
 * wrapped in DoubleCheck are created at most once per component; the other providers are not
 * cached here.
 */
package com.ixriren.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixriren.app.App_MembersInjector;
import com.ixriren.app.PcGuiaApp;
import com.ixriren.data.repository.comments.CommentRepositoryImpl;
import com.ixriren.data.repository.comments.CommentRepositoryImpl_Factory;
import com.ixriren.data.repository.page.PageRepositoryImpl;
import com.ixriren.data.repository.page.PageRepositoryImpl_Factory;
import com.ixriren.data.repository.post.PostRepositoryImpl;
import com.ixriren.data.repository.post.PostRepositoryImpl_Factory;
import com.ixriren.di.factory.ViewModelFactory;
import com.ixriren.di.factory.ViewModelFactory_Factory;
import com.ixriren.di.module.ActivityBuilderModule_ContributesActivityContent;
import com.ixriren.di.module.ActivityBuilderModule_ContributesActivityContent.ActivityContentSubcomponent;
import com.ixriren.di.module.ActivityBuilderModule_ContributesActivityDetail;
import com.ixriren.di.module.ActivityBuilderModule_ContributesActivityDetail.ActivityDetailSubcomponent;
import com.ixriren.di.module.ActivityBuilderModule_ContributesSplashActivity;
import com.ixriren.di.module.ActivityBuilderModule_ContributesSplashActivity.SplashActivitySubcomponent;
import com.ixriren.di.module.ApiModule;
import com.ixriren.di.module.ApiModule_ProvideApiServiceFactory;
import com.ixriren.di.module.ApiModule_ProvideObjectMapperFactory;
import com.ixriren.di.module.ApiModule_ProvideOkHttpClientFactory;
import com.ixriren.di.module.ApiModule_ProvideRetrofitFactory;
import com.ixriren.di.module.ApiModule_ProvidesApiProviderFactory;
import com.ixriren.di.module.ApiModule_ProvidesLiveDataCallAdapterFactoryFactory;
import com.ixriren.di.module.DialogBuilderModule_ContributesCommentDialog;
import com.ixriren.di.module.DialogBuilderModule_ContributesCommentDialog.CommentDialogSubcomponent;
import com.ixriren.di.module.FragmentBuilderModule_ContributesFragmentColumns;
import com.ixriren.di.module.FragmentBuilderModule_ContributesFragmentColumns.FragmentColumnsSubcomponent;
import com.ixriren.di.module.FragmentBuilderModule_ContributesFragmentComments;
import com.ixriren.di.module.FragmentBuilderModule_ContributesFragmentComments.FragmentCommentsSubcomponent;
import com.ixriren.di.module.FragmentBuilderModule_ContributesFragmentContacts;
import com.ixriren.di.module.FragmentBuilderModule_ContributesFragmentContacts.FragmentContactsSubcomponent;
import com.ixriren.di.module.FragmentBuilderModule_ContributesFragmentList;
import com.ixriren.di.module.FragmentBuilderModule_ContributesFragmentList.FragmentListSubcomponent;
import com.ixriren.di.module.FragmentBuilderModule_ContributesFragmentPage;
import com.ixriren.di.module.FragmentBuilderModule_ContributesFragmentPage.FragmentPageSubcomponent;
import com.ixriren.di.module.FragmentBuilderModule_ContributesFragmentSettings;
import com.ixriren.di.module.FragmentBuilderModule_ContributesFragmentSettings.FragmentSettingsSubcomponent;
import com.ixriren.di.module.FragmentBuilderModule_ContributesFragmentWebView;
import com.ixriren.di.module.FragmentBuilderModule_ContributesFragmentWebView.FragmentWebViewSubcomponent;
import com.ixriren.di.module.ServiceModule_ContributesMyNotificationExtenderService;
import com.ixriren.di.module.ServiceModule_ContributesMyNotificationExtenderService.MyNotificationExtenderServiceSubcomponent;
import com.ixriren.network.v2.ApiProvider;
import com.ixriren.network.v2.WordpressApi;
import com.ixriren.network.v2.adapter.LiveDataCallAdapterFactory;
import com.ixriren.notifications.MyNotificationExtenderService;
import com.ixriren.pcguia.ui.activity.ActivityContent;
import com.ixriren.pcguia.ui.activity.ActivityContent_MembersInjector;
import com.ixriren.pcguia.ui.activity.ActivityDetail;
import com.ixriren.pcguia.ui.activity.ActivityDetail_MembersInjector;
import com.ixriren.pcguia.ui.activity.SplashActivity;
import com.ixriren.pcguia.ui.activity.SplashActivity_MembersInjector;
import com.ixriren.pcguia.ui.fragment.CommentDialog;
import com.ixriren.pcguia.ui.fragment.CommentDialog_MembersInjector;
import com.ixriren.pcguia.ui.fragment.FragmentColumns;
import com.ixriren.pcguia.ui.fragment.FragmentColumns_MembersInjector;
import com.ixriren.pcguia.ui.fragment.FragmentComments;
import com.ixriren.pcguia.ui.fragment.FragmentComments_MembersInjector;
import com.ixriren.pcguia.ui.fragment.FragmentContacts;
import com.ixriren.pcguia.ui.fragment.FragmentContacts_MembersInjector;
import com.ixriren.pcguia.ui.fragment.FragmentList;
import com.ixriren.pcguia.ui.fragment.FragmentList_MembersInjector;
import com.ixriren.pcguia.ui.fragment.FragmentPage;
import com.ixriren.pcguia.ui.fragment.FragmentPage_MembersInjector;
import com.ixriren.pcguia.ui.fragment.FragmentSettings;
import com.ixriren.pcguia.ui.fragment.FragmentSettings_MembersInjector;
import com.ixriren.pcguia.ui.fragment.FragmentWebView;
import com.ixriren.pcguia.ui.fragment.FragmentWebView_MembersInjector;
import com.ixriren.pcguia.ui.viewmodel.ColumnsViewModel;
import com.ixriren.pcguia.ui.viewmodel.ColumnsViewModel_Factory;
import com.ixriren.pcguia.ui.viewmodel.CommentDialogViewModel;
import com.ixriren.pcguia.ui.viewmodel.CommentDialogViewModel_Factory;
import com.ixriren.pcguia.ui.viewmodel.CommentsViewModel;
import com.ixriren.pcguia.ui.viewmodel.CommentsViewModel_Factory;
import com.ixriren.pcguia.ui.viewmodel.ContactsViewModel;
import com.ixriren.pcguia.ui.viewmodel.ContactsViewModel_Factory;
import com.ixriren.pcguia.ui.viewmodel.ContentViewModel;
import com.ixriren.pcguia.ui.viewmodel.ContentViewModel_Factory;
import com.ixriren.pcguia.ui.viewmodel.DetailViewModel;
import com.ixriren.pcguia.ui.viewmodel.DetailViewModel_Factory;
import com.ixriren.pcguia.ui.viewmodel.PageViewModel;
import com.ixriren.pcguia.ui.viewmodel.PageViewModel_Factory;
import com.ixriren.pcguia.ui.viewmodel.PostViewModel;
import com.ixriren.pcguia.ui.viewmodel.PostViewModel_Factory;
import com.ixriren.pcguia.ui.viewmodel.SettingsViewModel;
import com.ixriren.pcguia.ui.viewmodel.SettingsViewModel_Factory;
import com.ixriren.pcguia.ui.viewmodel.SplashViewModel;
import com.ixriren.pcguia.ui.viewmodel.SplashViewModel_Factory;
import com.ixriren.pcguia.ui.viewmodel.WebViewViewModel;
import com.ixriren.pcguia.ui.viewmodel.WebViewViewModel_Factory;
import com.ixriren.ui.base.ActivityBase_MembersInjector;
import com.ixriren.ui.base.DialogBase_MembersInjector;
import com.ixriren.ui.base.FragmentBase_MembersInjector;
import com.ixriren.utils.AppExecutors;
import com.ixriren.utils.AppExecutors_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent by holding one Provider per binding and one nested factory and
 * subcomponent pair per injectable Android class. The warning suppression covers the raw Provider
 * casts used below to fit typed providers into wider map and factory parameters.
 */
@SuppressWarnings("ALL")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached through DoubleCheck, so all three repository providers receive the same AppExecutors
   * instance for the life of this component.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  /**
   * One call adapter factory per component, passed into the Retrofit provider so it can be
   * registered when Retrofit is built.
   */
  private Provider<LiveDataCallAdapterFactory> providesLiveDataCallAdapterFactoryProvider;

  /**
   * Single ObjectMapper handed to the Retrofit provider along with the call adapter and HTTP
   * client.
   */
  private Provider<ObjectMapper> provideObjectMapperProvider;

  /**
   * One OkHttpClient per component; Retrofit is its only consumer in this class.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Built from the three providers above, so it must be assigned after them in initialize(), or it
   * would capture null providers.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * The WordpressApi service is derived from the cached Retrofit instance and is itself cached, so
   * repeated requests reuse one service object.
   */
  private Provider<WordpressApi> provideApiServiceProvider;

  /**
   * ApiProvider wraps the cached WordpressApi; all three repositories take this same provider, so
   * they share one network entry point.
   */
  private Provider<ApiProvider> providesApiProvider;

  /**
   * Not wrapped in DoubleCheck, so this class does not cache the repository; whatever the factory
   * returns on each get() is passed straight to the comments view model.
   */
  private Provider<CommentRepositoryImpl> commentRepositoryImplProvider;

  /**
   * Feeds the CommentsViewModel entry of the view-model map.
   */
  private Provider<CommentsViewModel> commentsViewModelProvider;

  /**
   * Shared by two consumers: detailViewModelProvider and postViewModelProvider both draw from it.
   */
  private Provider<PostRepositoryImpl> postRepositoryImplProvider;

  /**
   * Uses the post repository provider, the same one the post list view model uses.
   */
  private Provider<DetailViewModel> detailViewModelProvider;

  /**
   * Built like the other repositories, from the shared ApiProvider and AppExecutors.
   */
  private Provider<PageRepositoryImpl> pageRepositoryImplProvider;

  /**
   * Feeds the PageViewModel entry of the view-model map.
   */
  private Provider<PageViewModel> pageViewModelProvider;

  /**
   * Second consumer of postRepositoryImplProvider, next to detailViewModelProvider.
   */
  private Provider<PostViewModel> postViewModelProvider;

  /**
   * Map from view-model class to the provider that builds it, with eleven entries;
   * ViewModelFactory receives this map and picks a provider by the requested class.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Cached, so every activity, dialog and fragment injected here receives the same
   * ViewModelFactory instance.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Each of the twelve subcomponent-factory fields below holds an anonymous Provider set in
   * initialize(); these are the values stored in the dispatching map, keyed by the class they
   * inject.
   */
  private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityContentSubcomponent.Factory>
      activityContentSubcomponentFactoryProvider;

  private Provider<ActivityDetailSubcomponent.Factory> activityDetailSubcomponentFactoryProvider;

  private Provider<CommentDialogSubcomponent.Factory> commentDialogSubcomponentFactoryProvider;

  private Provider<FragmentColumnsSubcomponent.Factory>
      fragmentColumnsSubcomponentFactoryProvider;

  private Provider<FragmentCommentsSubcomponent.Factory>
      fragmentCommentsSubcomponentFactoryProvider;

  private Provider<FragmentContactsSubcomponent.Factory>
      fragmentContactsSubcomponentFactoryProvider;

  private Provider<FragmentListSubcomponent.Factory> fragmentListSubcomponentFactoryProvider;

  private Provider<FragmentPageSubcomponent.Factory> fragmentPageSubcomponentFactoryProvider;

  private Provider<FragmentSettingsSubcomponent.Factory>
      fragmentSettingsSubcomponentFactoryProvider;

  private Provider<FragmentWebViewSubcomponent.Factory>
      fragmentWebViewSubcomponentFactoryProvider;

  /**
   * The only factory for a Service; its subcomponent sets no members on the service.
   */
  private Provider<MyNotificationExtenderServiceSubcomponent.Factory>
      myNotificationExtenderServiceSubcomponentFactoryProvider;

  /**
   * Private, so the only way to build the component is through Builder.build(), which always
   * supplies a fresh ApiModule and a non-null Application. Every field is filled in initialize(),
   * so nothing can be injected before the constructor returns.
   */
  private DaggerAppComponent(ApiModule apiModuleParam, Application applicationParam) {
    initialize(apiModuleParam, applicationParam);
  }

  /**
   * Entry point for callers; the returned builder must receive application(...) before build(), or
   * build() throws.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Allocates a new map on every call, with expected size 12 matching the twelve put calls. Keys
   * are the concrete classes to inject. A dispatcher looks up the instance's class here and calls
   * the stored provider's get() to obtain a subcomponent factory. The raw casts widen each typed
   * factory provider to Provider<AndroidInjector.Factory<?>>. The same map is used for the
   * activity, service, receiver and fragment dispatchers alike.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(ActivityContent.class, (Provider) activityContentSubcomponentFactoryProvider)
        .put(ActivityDetail.class, (Provider) activityDetailSubcomponentFactoryProvider)
        .put(CommentDialog.class, (Provider) commentDialogSubcomponentFactoryProvider)
        .put(FragmentColumns.class, (Provider) fragmentColumnsSubcomponentFactoryProvider)
        .put(FragmentComments.class, (Provider) fragmentCommentsSubcomponentFactoryProvider)
        .put(FragmentContacts.class, (Provider) fragmentContactsSubcomponentFactoryProvider)
        .put(FragmentList.class, (Provider) fragmentListSubcomponentFactoryProvider)
        .put(FragmentPage.class, (Provider) fragmentPageSubcomponentFactoryProvider)
        .put(FragmentSettings.class, (Provider) fragmentSettingsSubcomponentFactoryProvider)
        .put(FragmentWebView.class, (Provider) fragmentWebViewSubcomponentFactoryProvider)
        .put(MyNotificationExtenderService.class,
            (Provider) myNotificationExtenderServiceSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Returns a new dispatcher each call. The empty second map means no string-keyed bindings exist,
   * so lookup relies only on the class keys from the map above.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory
        .newInstance(
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Same map as the activity dispatcher; among its keys only MyNotificationExtenderService is a
   * Service, so that is the one service class this dispatcher can resolve.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory
        .newInstance(
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Built the same way with the shared map and an empty string-keyed map; none of the twelve keys
   * is a BroadcastReceiver class.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory
        .newInstance(
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Assigns every field in dependency order: a provider that takes another provider as an argument
   * must come after it, because the argument is read at this moment. The subcomponent-factory
   * providers depend on no field and can go first. The network chain runs call adapter, mapper and
   * client, then Retrofit, API service and ApiProvider. Repositories follow, then view models,
   * then the map and the factory that reads them.
   */
  private void initialize(final ApiModule apiModuleParam, final Application applicationParam) {
    // Each get() returns a new stateless factory object; the lookup in the dispatching map calls
    // get() when an instance is injected, so a new factory is created per request.
    this.splashActivitySubcomponentFactoryProvider =
        new Provider<SplashActivitySubcomponent.Factory>() {
          @Override
          public SplashActivitySubcomponent.Factory get() {
            return new SplashActivitySubcomponentFactory();
          }
        };
    // Same pattern for ActivityContent: a new factory per get(), with no caching.
    this.activityContentSubcomponentFactoryProvider =
        new Provider<ActivityContentSubcomponent.Factory>() {
          @Override
          public ActivityContentSubcomponent.Factory get() {
            return new ActivityContentSubcomponentFactory();
          }
        };
    // Factory provider for ActivityDetail, keyed by that class in the dispatching map.
    this.activityDetailSubcomponentFactoryProvider =
        new Provider<ActivityDetailSubcomponent.Factory>() {
          @Override
          public ActivityDetailSubcomponent.Factory get() {
            return new ActivityDetailSubcomponentFactory();
          }
        };
    // The dialog is keyed like the activities and fragments, in the same class-to-factory map.
    this.commentDialogSubcomponentFactoryProvider =
        new Provider<CommentDialogSubcomponent.Factory>() {
          @Override
          public CommentDialogSubcomponent.Factory get() {
            return new CommentDialogSubcomponentFactory();
          }
        };
    // Same pattern for FragmentColumns; each get() creates a new factory object.
    this.fragmentColumnsSubcomponentFactoryProvider =
        new Provider<FragmentColumnsSubcomponent.Factory>() {
          @Override
          public FragmentColumnsSubcomponent.Factory get() {
            return new FragmentColumnsSubcomponentFactory();
          }
        };
    // Factory provider for FragmentComments, following the same pattern.
    this.fragmentCommentsSubcomponentFactoryProvider =
        new Provider<FragmentCommentsSubcomponent.Factory>() {
          @Override
          public FragmentCommentsSubcomponent.Factory get() {
            return new FragmentCommentsSubcomponentFactory();
          }
        };
    // Factory provider for FragmentContacts.
    this.fragmentContactsSubcomponentFactoryProvider =
        new Provider<FragmentContactsSubcomponent.Factory>() {
          @Override
          public FragmentContactsSubcomponent.Factory get() {
            return new FragmentContactsSubcomponentFactory();
          }
        };
    // Factory provider for FragmentList.
    this.fragmentListSubcomponentFactoryProvider =
        new Provider<FragmentListSubcomponent.Factory>() {
          @Override
          public FragmentListSubcomponent.Factory get() {
            return new FragmentListSubcomponentFactory();
          }
        };
    // Factory provider for FragmentPage.
    this.fragmentPageSubcomponentFactoryProvider =
        new Provider<FragmentPageSubcomponent.Factory>() {
          @Override
          public FragmentPageSubcomponent.Factory get() {
            return new FragmentPageSubcomponentFactory();
          }
        };
    // Factory provider for FragmentSettings.
    this.fragmentSettingsSubcomponentFactoryProvider =
        new Provider<FragmentSettingsSubcomponent.Factory>() {
          @Override
          public FragmentSettingsSubcomponent.Factory get() {
            return new FragmentSettingsSubcomponentFactory();
          }
        };
    // Factory provider for FragmentWebView.
    this.fragmentWebViewSubcomponentFactoryProvider =
        new Provider<FragmentWebViewSubcomponent.Factory>() {
          @Override
          public FragmentWebViewSubcomponent.Factory get() {
            return new FragmentWebViewSubcomponentFactory();
          }
        };
    // The only service entry; the factory it returns builds a subcomponent whose inject() does
    // nothing.
    this.myNotificationExtenderServiceSubcomponentFactoryProvider =
        new Provider<MyNotificationExtenderServiceSubcomponent.Factory>() {
          @Override
          public MyNotificationExtenderServiceSubcomponent.Factory get() {
            return new MyNotificationExtenderServiceSubcomponentFactory();
          }
        };
    // DoubleCheck wraps the module's factory so the first get() creates the value and later calls
    // return that same instance.
    this.providesLiveDataCallAdapterFactoryProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesLiveDataCallAdapterFactoryFactory.create(apiModuleParam));
    // Cached mapper, created on first use by the Retrofit provider rather than here.
    this.provideObjectMapperProvider =
        DoubleCheck.provider(ApiModule_ProvideObjectMapperFactory.create(apiModuleParam));
    // Cached client; like the others, nothing is built until some get() reaches it.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(apiModuleParam));
    // Takes the three providers assigned just above; moving this statement earlier would pass null
    // providers into the factory.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitFactory.create(
                apiModuleParam,
                providesLiveDataCallAdapterFactoryProvider,
                provideObjectMapperProvider,
                provideOkHttpClientProvider));
    // Depends on provideRetrofitProvider, so it must follow it; caching means all consumers share
    // one API service object.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiServiceFactory.create(apiModuleParam, provideRetrofitProvider));
    // Last link of the network chain; repositories below need this field to be set already.
    this.providesApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesApiProviderFactory.create(apiModuleParam, provideApiServiceProvider));
    // AppExecutors is built by its own factory without a module and cached.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // The repository factory keeps references to the two cached providers, so every comment
    // repository it yields shares the same ApiProvider and AppExecutors.
    this.commentRepositoryImplProvider =
        CommentRepositoryImpl_Factory.create(providesApiProvider, appExecutorsProvider);
    // The raw Provider cast drops the generic type, letting the provider of the concrete
    // repository class fit the view-model factory's parameter.
    this.commentsViewModelProvider =
        CommentsViewModel_Factory.create((Provider) commentRepositoryImplProvider);
    // Built from the same two shared providers as the comment repository.
    this.postRepositoryImplProvider =
        PostRepositoryImpl_Factory.create(providesApiProvider, appExecutorsProvider);
    // Reads postRepositoryImplProvider, so it must follow the assignment above.
    this.detailViewModelProvider =
        DetailViewModel_Factory.create((Provider) postRepositoryImplProvider);
    // Page repository provider, feeding only the page view model.
    this.pageRepositoryImplProvider =
        PageRepositoryImpl_Factory.create(providesApiProvider, appExecutorsProvider);
    // Raw cast for the same reason as the comments view model.
    this.pageViewModelProvider =
        PageViewModel_Factory.create((Provider) pageRepositoryImplProvider);
    // Reuses postRepositoryImplProvider, so detail and post view models draw from one provider.
    this.postViewModelProvider =
        PostViewModel_Factory.create((Provider) postRepositoryImplProvider);
    // Eleven entries: four view models need a repository provider (comments, detail, page, post);
    // the other seven take no arguments and use a no-argument create(). A view model missing from
    // this map has no provider here for ViewModelFactory to use. Keys must be unique; a second put
    // with the same class would be a duplicate key in the built map.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory
            .<Class<? extends ViewModel>, ViewModel>builder(11)
            .put(ColumnsViewModel.class, (Provider) ColumnsViewModel_Factory.create())
            .put(CommentDialogViewModel.class, CommentDialogViewModel_Factory.create())
            .put(CommentsViewModel.class, commentsViewModelProvider)
            .put(ContactsViewModel.class, ContactsViewModel_Factory.create())
            .put(ContentViewModel.class, ContentViewModel_Factory.create())
            .put(DetailViewModel.class, detailViewModelProvider)
            .put(PageViewModel.class, pageViewModelProvider)
            .put(PostViewModel.class, postViewModelProvider)
            .put(SettingsViewModel.class, SettingsViewModel_Factory.create())
            .put(SplashViewModel.class, SplashViewModel_Factory.create())
            .put(WebViewViewModel.class, WebViewViewModel_Factory.create())
            .build();
    // Built last because it reads the map provider; the cache makes every get() below return one
    // shared factory.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Called by the application with itself; only the three injector fields are set.
   */
  @Override
  public void inject(PcGuiaApp app) {
    injectPcGuiaApp(app);
  }

  /**
   * Each call builds three new dispatchers, all backed by a freshly built copy of the same
   * class-to-factory map. The instance is returned only for chaining; the caller does not use it.
   */
  private PcGuiaApp injectPcGuiaApp(PcGuiaApp instance) {
    App_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    App_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    App_MembersInjector.injectReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    return instance;
  }

  /**
   * Collects the only runtime input, the Application; the API module is created inside build().
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) is called; build() checks it.
     */
    private Application application;

    /**
     * Rejects null at once with a NullPointerException, so a missing value is caught here and not
     * later in build().
     */
    @Override
    public DaggerAppComponent.Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Creates a new component each call; two builds yield two separate graphs with their own
     * cached network objects.
     */
    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The module instance is owned by this component alone.
      return new DaggerAppComponent(new ApiModule(), application);
    }
  }

  /**
   * Called through the dispatcher with the activity being injected; returns a subcomponent bound
   * to that instance.
   */
  private final class SplashActivitySubcomponentFactory
      implements ActivityBuilderModule_ContributesSplashActivity.SplashActivitySubcomponent
          .Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity instance) {
      // A null activity fails here with a NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Holds nothing from the activity; the constructor argument is ignored and only inject() uses
   * the instance.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityBuilderModule_ContributesSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {}

    /**
     * The activity's fragment dispatcher reuses the app-wide map, so fragments hosted here resolve
     * through the same twelve factories.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newInstance(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Sets the fragment dispatcher first, then the shared ViewModelFactory. get() on the cached
     * provider returns the same factory every time, built on the first call.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      ActivityBase_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      SplashActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ActivityContent subcomponents; the instance must be non-null.
   */
  private final class ActivityContentSubcomponentFactory
      implements ActivityBuilderModule_ContributesActivityContent.ActivityContentSubcomponent
          .Factory {
    @Override
    public ActivityContentSubcomponent create(ActivityContent instance) {
      Preconditions.checkNotNull(instance);
      return new ActivityContentSubcomponentImpl(instance);
    }
  }

  /**
   * Ignores its constructor argument, like the splash subcomponent.
   */
  private final class ActivityContentSubcomponentImpl
      implements ActivityBuilderModule_ContributesActivityContent.ActivityContentSubcomponent {
    private ActivityContentSubcomponentImpl(ActivityContent content) {}

    /**
     * New dispatcher per call, backed by a new copy of the shared map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newInstance(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(ActivityContent content) {
      injectActivityContent(content);
    }

    /**
     * Same two-step injection as the splash activity: fragment dispatcher, then the shared
     * view-model factory.
     */
    private ActivityContent injectActivityContent(ActivityContent instance) {
      ActivityBase_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ActivityContent_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ActivityDetail subcomponents.
   */
  private final class ActivityDetailSubcomponentFactory
      implements ActivityBuilderModule_ContributesActivityDetail.ActivityDetailSubcomponent
          .Factory {
    @Override
    public ActivityDetailSubcomponent create(ActivityDetail instance) {
      Preconditions.checkNotNull(instance);
      return new ActivityDetailSubcomponentImpl(instance);
    }
  }

  /**
   * Per-instance subcomponent for ActivityDetail that keeps no state.
   */
  private final class ActivityDetailSubcomponentImpl
      implements ActivityBuilderModule_ContributesActivityDetail.ActivityDetailSubcomponent {
    private ActivityDetailSubcomponentImpl(ActivityDetail detail) {}

    /**
     * Fragment dispatcher over the shared map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newInstance(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(ActivityDetail detail) {
      injectActivityDetail(detail);
    }

    /**
     * Through its factory, the view model can request DetailViewModel, whose provider draws on the
     * post repository.
     */
    private ActivityDetail injectActivityDetail(ActivityDetail instance) {
      ActivityBase_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ActivityDetail_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The dialog gets its own factory, keyed by CommentDialog in the dispatching map.
   */
  private final class CommentDialogSubcomponentFactory
      implements DialogBuilderModule_ContributesCommentDialog.CommentDialogSubcomponent.Factory {
    @Override
    public CommentDialogSubcomponent create(CommentDialog instance) {
      Preconditions.checkNotNull(instance);
      return new CommentDialogSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for one CommentDialog; the constructor stores nothing.
   */
  private final class CommentDialogSubcomponentImpl
      implements DialogBuilderModule_ContributesCommentDialog.CommentDialogSubcomponent {
    private CommentDialogSubcomponentImpl(CommentDialog dialog) {}

    /**
     * The dialog's fragment dispatcher uses the same map as the activities.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newInstance(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(CommentDialog dialog) {
      injectCommentDialog(dialog);
    }

    /**
     * Uses DialogBase_MembersInjector for the fragment dispatcher, not the activity or fragment
     * base injector, then sets the shared ViewModelFactory.
     */
    private CommentDialog injectCommentDialog(CommentDialog instance) {
      DialogBase_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      CommentDialog_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for FragmentColumns subcomponents; rejects null.
   */
  private final class FragmentColumnsSubcomponentFactory
      implements FragmentBuilderModule_ContributesFragmentColumns.FragmentColumnsSubcomponent
          .Factory {
    @Override
    public FragmentColumnsSubcomponent create(FragmentColumns instance) {
      Preconditions.checkNotNull(instance);
      return new FragmentColumnsSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent that keeps no state for one FragmentColumns.
   */
  private final class FragmentColumnsSubcomponentImpl
      implements FragmentBuilderModule_ContributesFragmentColumns.FragmentColumnsSubcomponent {
    private FragmentColumnsSubcomponentImpl(FragmentColumns columns) {}

    /**
     * The fragment receives a dispatcher over the same shared map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newInstance(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(FragmentColumns columns) {
      injectFragmentColumns(columns);
    }

    /**
     * Uses FragmentBase_MembersInjector for the dispatcher field, as every fragment below does;
     * ColumnsViewModel has a no-argument provider in the map.
     */
    private FragmentColumns injectFragmentColumns(FragmentColumns instance) {
      FragmentBase_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FragmentColumns_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for FragmentComments subcomponents.
   */
  private final class FragmentCommentsSubcomponentFactory
      implements FragmentBuilderModule_ContributesFragmentComments.FragmentCommentsSubcomponent
          .Factory {
    @Override
    public FragmentCommentsSubcomponent create(FragmentComments instance) {
      Preconditions.checkNotNull(instance);
      return new FragmentCommentsSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for one FragmentComments that keeps no state.
   */
  private final class FragmentCommentsSubcomponentImpl
      implements FragmentBuilderModule_ContributesFragmentComments.FragmentCommentsSubcomponent {
    private FragmentCommentsSubcomponentImpl(FragmentComments comments) {}

    /**
     * New dispatcher per call over the shared map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newInstance(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(FragmentComments comments) {
      injectFragmentComments(comments);
    }

    /**
     * Its view-model factory can build CommentsViewModel, which needs the comment repository
     * provider.
     */
    private FragmentComments injectFragmentComments(FragmentComments instance) {
      FragmentBase_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FragmentComments_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for FragmentContacts subcomponents.
   */
  private final class FragmentContactsSubcomponentFactory
      implements FragmentBuilderModule_ContributesFragmentContacts.FragmentContactsSubcomponent
          .Factory {
    @Override
    public FragmentContactsSubcomponent create(FragmentContacts instance) {
      Preconditions.checkNotNull(instance);
      return new FragmentContactsSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for one FragmentContacts; the constructor discards its argument.
   */
  private final class FragmentContactsSubcomponentImpl
      implements FragmentBuilderModule_ContributesFragmentContacts.FragmentContactsSubcomponent {
    private FragmentContactsSubcomponentImpl(FragmentContacts contacts) {}

    /**
     * Dispatcher over the shared map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newInstance(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(FragmentContacts contacts) {
      injectFragmentContacts(contacts);
    }

    /**
     * Same order: fragment dispatcher, then the shared ViewModelFactory.
     */
    private FragmentContacts injectFragmentContacts(FragmentContacts instance) {
      FragmentBase_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FragmentContacts_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for FragmentList subcomponents.
   */
  private final class FragmentListSubcomponentFactory
      implements FragmentBuilderModule_ContributesFragmentList.FragmentListSubcomponent.Factory {
    @Override
    public FragmentListSubcomponent create(FragmentList instance) {
      Preconditions.checkNotNull(instance);
      return new FragmentListSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for one FragmentList that keeps no state.
   */
  private final class FragmentListSubcomponentImpl
      implements FragmentBuilderModule_ContributesFragmentList.FragmentListSubcomponent {
    private FragmentListSubcomponentImpl(FragmentList list) {}

    /**
     * Dispatcher over the shared map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newInstance(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(FragmentList list) {
      injectFragmentList(list);
    }

    /**
     * Sets the same two members as the other fragments.
     */
    private FragmentList injectFragmentList(FragmentList instance) {
      FragmentBase_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FragmentList_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for FragmentPage subcomponents.
   */
  private final class FragmentPageSubcomponentFactory
      implements FragmentBuilderModule_ContributesFragmentPage.FragmentPageSubcomponent.Factory {
    @Override
    public FragmentPageSubcomponent create(FragmentPage instance) {
      Preconditions.checkNotNull(instance);
      return new FragmentPageSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for one FragmentPage that keeps no state.
   */
  private final class FragmentPageSubcomponentImpl
      implements FragmentBuilderModule_ContributesFragmentPage.FragmentPageSubcomponent {
    private FragmentPageSubcomponentImpl(FragmentPage page) {}

    /**
     * Dispatcher over the shared map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newInstance(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(FragmentPage page) {
      injectFragmentPage(page);
    }

    /**
     * Its view-model factory can build PageViewModel, the only consumer of the page repository
     * provider.
     */
    private FragmentPage injectFragmentPage(FragmentPage instance) {
      FragmentBase_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FragmentPage_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for FragmentSettings subcomponents.
   */
  private final class FragmentSettingsSubcomponentFactory
      implements FragmentBuilderModule_ContributesFragmentSettings.FragmentSettingsSubcomponent
          .Factory {
    @Override
    public FragmentSettingsSubcomponent create(FragmentSettings instance) {
      Preconditions.checkNotNull(instance);
      return new FragmentSettingsSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for one FragmentSettings that keeps no state.
   */
  private final class FragmentSettingsSubcomponentImpl
      implements FragmentBuilderModule_ContributesFragmentSettings.FragmentSettingsSubcomponent {
    private FragmentSettingsSubcomponentImpl(FragmentSettings settings) {}

    /**
     * Dispatcher over the shared map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newInstance(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(FragmentSettings settings) {
      injectFragmentSettings(settings);
    }

    /**
     * Same two-member injection; SettingsViewModel has a no-argument provider.
     */
    private FragmentSettings injectFragmentSettings(FragmentSettings instance) {
      FragmentBase_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FragmentSettings_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for FragmentWebView subcomponents.
   */
  private final class FragmentWebViewSubcomponentFactory
      implements FragmentBuilderModule_ContributesFragmentWebView.FragmentWebViewSubcomponent
          .Factory {
    @Override
    public FragmentWebViewSubcomponent create(FragmentWebView instance) {
      Preconditions.checkNotNull(instance);
      return new FragmentWebViewSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for one FragmentWebView that keeps no state.
   */
  private final class FragmentWebViewSubcomponentImpl
      implements FragmentBuilderModule_ContributesFragmentWebView.FragmentWebViewSubcomponent {
    private FragmentWebViewSubcomponentImpl(FragmentWebView view) {}

    /**
     * Dispatcher over the shared map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newInstance(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(FragmentWebView view) {
      injectFragmentWebView(view);
    }

    /**
     * Last fragment injection; it matches the others except for the class-specific members
     * injector.
     */
    private FragmentWebView injectFragmentWebView(FragmentWebView instance) {
      FragmentBase_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FragmentWebView_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null service, then builds a subcomponent that keeps no state.
   */
  private final class MyNotificationExtenderServiceSubcomponentFactory
      implements ServiceModule_ContributesMyNotificationExtenderService
          .MyNotificationExtenderServiceSubcomponent.Factory {
    @Override
    public MyNotificationExtenderServiceSubcomponent create(MyNotificationExtenderService instance) {
      Preconditions.checkNotNull(instance);
      return new MyNotificationExtenderServiceSubcomponentImpl(instance);
    }
  }

  /**
   * Has no fragment dispatcher and gives the service no view-model factory.
   */
  private final class MyNotificationExtenderServiceSubcomponentImpl
      implements ServiceModule_ContributesMyNotificationExtenderService
          .MyNotificationExtenderServiceSubcomponent {
    private MyNotificationExtenderServiceSubcomponentImpl(MyNotificationExtenderService service) {}

    /**
     * Sets no members; injecting the service through the dispatcher resolves this subcomponent and
     * returns without changes.
     */
    @Override
    public void inject(MyNotificationExtenderService service) {}
  }
}
