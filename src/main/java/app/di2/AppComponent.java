/*
 * Builds the application-wide dependency graph: the constructor stores five module objects and
 * fills one javax.inject.Provider field per dependency, each made from this component and an
 * integer id, and it calls get on none of them. Objects are created on first demand, when a
 * provider's get runs; the ids are the numbers SwitchingProvider.get switches on, and each case
 * there reads its inputs back through this component's fields. Several alias fields share the same
 * provider objects under other names. The entry-point methods hand out the analytics tracker, the
 * analytics repository and a per-activity retained builder.
 */
package app.di2;

import app.adapters.AppModule;
import app.adapters.DispatchingHandler;

import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;

import app.application.ApplicationEntryPoint;
import app.metadata.AnalyticsEntryPoint;
import app.entrypoints.RepositoryEntryPoint;
import app.injection.InjectionEntryPoint;

import app.di.NetworkModule;

public final class AppComponent implements dagger.hilt.components.SingletonComponent, AnalyticsEntryPoint, app.player.PlayerEntryPoint, app.metadata.SegmentEntryPoint, RepositoryEntryPoint, InjectionEntryPoint, ApplicationEntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final AppComponent componentSelf;
    /**
     * Provider fields are raw javax.inject.Provider, so each reader casts the result of get() to
     * the type it expects; a wrong cast fails only at that call, with ClassCastException.
     */
    public javax.inject.Provider okHttpCacheFile;
    public javax.inject.Provider httpCache;
    public javax.inject.Provider authorizationInterceptor;
    public javax.inject.Provider httpLoggingInterceptor;
    public javax.inject.Provider curlLoggingInterceptor;
    public javax.inject.Provider okHttpClient;
    public javax.inject.Provider rxJavaCallAdapterFactory;
    public javax.inject.Provider gsonConverterFactory;
    public javax.inject.Provider retrofit;
    public javax.inject.Provider appService;
    public javax.inject.Provider homeRepository;
    /**
     * This is the only field the constructor wraps in DoubleCheck, so its first get runs
     * SwitchingProvider case 0 and every later get returns that same object.
     */
    public javax.inject.Provider switchingProviderLazy;
    public javax.inject.Provider firebaseAnalytics;
    public javax.inject.Provider analyticsHelper;
    public javax.inject.Provider contentRepository;
    public javax.inject.Provider remoteConfig;
    public javax.inject.Provider remoteConfigRepository;
    public javax.inject.Provider categoryRepository;
    public javax.inject.Provider channelRepository;
    public javax.inject.Provider sportsRepository;
    public javax.inject.Provider newsRepository;
    public javax.inject.Provider videoRepository;
    public javax.inject.Provider liveRepository;
    public javax.inject.Provider searchRepository;
    public javax.inject.Provider profileRepository;
    public javax.inject.Provider watchlistRepository;
    /**
     * Both DAO cases (26 and 36) read this provider, so contentDao and userDao come from whatever
     * database object it yields.
     */
    public javax.inject.Provider appDatabase;
    public javax.inject.Provider contentDao;
    public javax.inject.Provider subscriptionRepository;
    public javax.inject.Provider notificationRepository;
    public javax.inject.Provider pollRepository;
    public javax.inject.Provider ratingRepository;
    public javax.inject.Provider commentRepository;
    public javax.inject.Provider feedbackRepository;
    public javax.inject.Provider bannerRepository;
    public javax.inject.Provider settingsRepository;
    public javax.inject.Provider userDao;
    public javax.inject.Provider networkRequestHandler;
    public javax.inject.Provider quizRepository;
    public javax.inject.Provider horoscopeRepository;
    public javax.inject.Provider eventRepository;
    public javax.inject.Provider trailerRepository;
    public javax.inject.Provider streamRepository;
    /** The names the injecting bases read analyticsHelper (the AnalyticsTracker) under. */
    public javax.inject.Provider analyticsTrackerProvider, analyticsHelperProvider, trackerProvider, analyticsTracker;
    /** contentRepository (the AnalyticsRepository), remoteConfigRepository and appService under the names they read. */
    public javax.inject.Provider analyticsRepositoryProvider, sessionHelperProvider, apiServiceProvider, accountDependencyProvider;
    /**
     * SwitchingProvider calls getClass() on these modules only as a null check; contextModule.a is
     * the one module field it actually reads, as the Context.
     */
    public final AppModule appModule;
    public final km.a_2 contextModule;
    public final androidx.datastore.preferences.protobuf.h_2 databaseModule;
    public final DispatchingHandler firebaseModule;
    public final NetworkModule networkModule;

    /**
     * Returns what the analyticsHelper provider yields, cast to AnalyticsTracker; the four alias
     * fields hold that same provider object, so they reach the same source.
     */
    public final AnalyticsTracker getAnalyticsHelper() {
        return (AnalyticsTracker) this.analyticsHelper.get();
    }

    /**
     * The analyticsRepositoryProvider field holds this same provider object.
     */
    public final AnalyticsRepository getContentRepository() {
        return (AnalyticsRepository) this.contentRepository.get();
    }

    /**
     * The Firebase module comes first among the parameters, unlike the field order. The
     * constructor only stores the modules, so a null module or context surfaces only when a
     * provider that uses it first runs.
     */
    public AppComponent(DispatchingHandler firebaseModule, km.a_2 contextModule, androidx.datastore.preferences.protobuf.h_2 databaseModule, NetworkModule networkModule, AppModule appModule) {
        this.componentSelf = this;
        this.appModule = appModule;
        this.networkModule = networkModule;
        this.firebaseModule = firebaseModule;
        this.databaseModule = databaseModule;
        this.contextModule = contextModule;
        // The ids match cases in SwitchingProvider.get: okHttpClient gets 4, the case that builds
        // an OkHttpClient, and retrofit gets 3, the case that builds Retrofit on top of that
        // client.
        this.okHttpCacheFile = ProviderFactory.create(this, 6);
        this.httpCache = ProviderFactory.create(this, 5);
        this.authorizationInterceptor = ProviderFactory.create(this, 7);
        this.httpLoggingInterceptor = ProviderFactory.create(this, 8);
        this.curlLoggingInterceptor = ProviderFactory.create(this, 9);
        this.okHttpClient = ProviderFactory.create(this, 4);
        this.rxJavaCallAdapterFactory = ProviderFactory.create(this, 10);
        this.gsonConverterFactory = ProviderFactory.create(this, 11);
        this.retrofit = ProviderFactory.create(this, 3);
        this.appService = ProviderFactory.create(this, 2);
        this.homeRepository = ProviderFactory.create(this, 1);
        // The SwitchingProvider made here is never a DoubleCheck or SingleCheck, so the test below
        // always takes the DoubleCheck.provider branch, which caches the first result under
        // double-checked locking.
        SwitchingProvider scopedProvider = new SwitchingProvider(this, 0);
        javax.inject.Provider delegate = scopedProvider;
        // Wrap in a caching provider unless the delegate already caches
        this.switchingProviderLazy = !(delegate instanceof dagger.internal.DoubleCheck) && !(delegate instanceof dagger.internal.SingleCheck) ? dagger.internal.DoubleCheck.provider(scopedProvider) : delegate;
        this.firebaseAnalytics = ProviderFactory.create(this, 13);
        this.analyticsHelper = ProviderFactory.create(this, 12);
        // This must come after analyticsHelper is assigned. The chained assignment copies the
        // reference as it stands now, so moving it earlier would leave all four aliases null.
        this.analyticsTrackerProvider = this.analyticsHelperProvider = this.trackerProvider = this.analyticsTracker = this.analyticsHelper;
        this.contentRepository = ProviderFactory.create(this, 14);
        this.remoteConfig = ProviderFactory.create(this, 16);
        this.remoteConfigRepository = ProviderFactory.create(this, 15);
        this.categoryRepository = ProviderFactory.create(this, 17);
        this.channelRepository = ProviderFactory.create(this, 18);
        this.sportsRepository = ProviderFactory.create(this, 19);
        this.newsRepository = ProviderFactory.create(this, 20);
        this.videoRepository = ProviderFactory.create(this, 21);
        this.liveRepository = ProviderFactory.create(this, 22);
        this.searchRepository = ProviderFactory.create(this, 23);
        this.profileRepository = ProviderFactory.create(this, 24);
        this.watchlistRepository = ProviderFactory.create(this, 25);
        this.appDatabase = ProviderFactory.create(this, 27);
        this.contentDao = ProviderFactory.create(this, 26);
        this.subscriptionRepository = ProviderFactory.create(this, 28);
        this.notificationRepository = ProviderFactory.create(this, 29);
        this.pollRepository = ProviderFactory.create(this, 30);
        this.ratingRepository = ProviderFactory.create(this, 31);
        this.commentRepository = ProviderFactory.create(this, 32);
        this.feedbackRepository = ProviderFactory.create(this, 33);
        this.bannerRepository = ProviderFactory.create(this, 34);
        this.settingsRepository = ProviderFactory.create(this, 35);
        this.userDao = ProviderFactory.create(this, 36);
        this.networkRequestHandler = ProviderFactory.create(this, 37);
        this.quizRepository = ProviderFactory.create(this, 38);
        this.horoscopeRepository = ProviderFactory.create(this, 39);
        this.eventRepository = ProviderFactory.create(this, 40);
        this.trailerRepository = ProviderFactory.create(this, 41);
        this.streamRepository = ProviderFactory.create(this, 42);
        // These copy references that are already set (contentRepository, remoteConfigRepository
        // twice, and appService), so each must stay below its source's assignment. Reassigning a
        // source later would not update its alias.
        this.analyticsRepositoryProvider = this.contentRepository;
        this.sessionHelperProvider = this.remoteConfigRepository;
        this.apiServiceProvider = this.appService;
        this.accountDependencyProvider = this.remoteConfigRepository;
    }

    /** Each activity's retained part of the graph starts here (Hilt's entry point). */
    @Override
    public ViewModelComponent retainedComponentBuilder() {
        // Each call creates a new builder holding this component; nothing is cached here.
        return new ViewModelComponent(this);
    }

    /** No flag set: Hilt's fragment context fix stays on. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // Collections.emptySet is immutable, so callers cannot add a flag to it.
        return java.util.Collections.emptySet();
    }
}
