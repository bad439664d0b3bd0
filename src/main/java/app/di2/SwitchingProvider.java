/*
 * Turns an integer id into one object of the dependency graph: get switches on the id and builds
 * that object, fetching its inputs through the owning component's provider fields instead of
 * constructing them itself. Requests chain through those fields. For example, asking for the
 * ApiService (2) pulls Retrofit (3), which pulls the OkHttpClient (4) and the Rx and Gson
 * factories (10, 11). The client in turn pulls the cache (5) with its file (6) and the
 * interceptors (7 to 9). Most other cases wrap that ApiService in a repository, cases 26 and 36
 * read DAOs from the Room database of case 27, and cases 12, 13, 15 and 16 supply Firebase
 * analytics and remote config.
 */
package app.di2;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.selbeto.fenvivan.database.AppDatabase;

import app.adapters.AppModule;
import app.adapters.DispatchingHandler;

import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import app.holder.FragmentHolder;

import app.di.NetworkModule;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.network.ApiRepository2;
import app.network.ApiRepository;
import app.network.AuthRepository;
import app.network.AuthRepository2;
import app.network.ContentRepository;
import app.network.ContentRepository2;
import app.network.EpisodeSeoRepository;
import app.network.LiveTvApiClient;
import app.network.MediaProgressRepository;
import app.network.NetworkRepository;
import app.network.NetworkRequestHandler;
import app.network.ProfileRepository;
import app.network.RemoteCallHandler;
import app.network.RemoteCaller;
import app.network.RemoteDataSource;
import app.network.RemoteRepository;
import app.network.SafeApiCaller;
import app.network.SafeApiCaller2;
import app.network.SafeLoginCall;
import app.network.SafeRequestCall;
import app.network.SportApiRepository;
import app.network.SupportRepository;
import app.network.UserApiClient;

import okhttp3.OkHttpClient.Builder;
import okhttp3.OkHttpClient;

import network.ApiService;
import network.CurlLoggingInterceptor;
import network.HeaderInterceptor;


import app.dao.ContentDao;
import app.dao.UserDao;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SwitchingProvider implements javax.inject.Provider {

    /**
     * get reads this component's provider fields at call time, so they must all be assigned before
     * the first get. The component's constructor assigns them without calling get.
     */
    public final AppComponent component;
    /**
     * The id is fixed per instance. Valid values are 0 through 42; any other value reaches the
     * default branch.
     */
    public final int id;

    public SwitchingProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    /**
     * Each call builds a new object for its case. The exceptions are case 13, which returns a
     * stored FirebaseAnalytics, and case 16, which returns Firebase's remote config instance. Any
     * further reuse depends on the provider wrapping this one.
     */
    @Override
    public final Object get() {
        switch (id) {
            case 0:
                // Hands the holder this provider itself. The component reaches this case through
                // switchingProviderLazy, whose DoubleCheck keeps the holder to one instance.
                return new ScopedHolder(this);
            case 1:
                AppComponent appComponent = component;
                AppModule appModule = appComponent.appModule;
                ApiService iAppService = (ApiService) appComponent.appService.get();
                // getClass() serves only as a null check: a null module throws
                // NullPointerException before the repository is built, and the module is not
                // otherwise used. Every case below that names a module repeats this pattern.
                appModule.getClass();
                return new ContentRepository2(iAppService);
            case 2:
                AppComponent appComponent2 = component;
                NetworkModule networkModule = appComponent2.networkModule;
                // Fetching Retrofit here builds the OkHttpClient and both factories on first use,
                // so the first ApiService request sets up the whole network stack.
                Retrofit retrofit = (Retrofit) appComponent2.retrofit.get();
                networkModule.getClass();
                // Retrofit.create returns a generated implementation of the ApiService interface
                // whose methods issue HTTP calls through this Retrofit.
                Object service = retrofit.create(ApiService.class);
                return (ApiService) service;
            case 3:
                AppComponent appComponent3 = component;
                NetworkModule networkModule2 = appComponent3.networkModule;
                OkHttpClient okHttpClient = (OkHttpClient) appComponent3.okHttpClient.get();
                RxJava2CallAdapterFactory rxJava2CallAdapterFactory = (RxJava2CallAdapterFactory) component.rxJavaCallAdapterFactory.get();
                GsonConverterFactory gsonConverterFactory = (GsonConverterFactory) component.gsonConverterFactory.get();
                networkModule2.getClass();
                // Gson with its default settings.
                com.google.gson.Gson jsonParser = new com.google.gson.GsonBuilder().create();
                // Calls go through the OkHttpClient from case 4. The RxJava 2 call adapter lets
                // service methods return Rx types, and the Gson built just above converts request
                // and response bodies.
                Retrofit builtRetrofit = new Retrofit.Builder().baseUrl("https://api2.media-app.example").client(okHttpClient).addCallAdapterFactory(rxJava2CallAdapterFactory).addConverterFactory(GsonConverterFactory.create(jsonParser)).build();
                return builtRetrofit;
            case 4:
                AppComponent appComponent4 = component;
                NetworkModule networkModule3 = appComponent4.networkModule;
                okhttp3.Cache cache = (okhttp3.Cache) appComponent4.httpCache.get();
                HeaderInterceptor authorizationHeaderInterceptor = (HeaderInterceptor) component.authorizationInterceptor.get();
                okhttp3.logging.HttpLoggingInterceptor httpLoggingInterceptor = (okhttp3.logging.HttpLoggingInterceptor) component.httpLoggingInterceptor.get();
                CurlLoggingInterceptor curlLoggingInterceptor = (CurlLoggingInterceptor) component.curlLoggingInterceptor.get();
                networkModule3.getClass();
                Builder okHttpClientBuilder = new Builder();
                // Attaches the cache from case 5, so cacheable responses are stored on disk under
                // the directory from case 6.
                okHttpClientBuilder.cache(cache);
                // Application interceptors run in the order they are added. The header interceptor
                // therefore changes the request before the logging interceptor sees it, and the
                // base-URL interceptor, when added, runs after both.
                okHttpClientBuilder.interceptors().add(authorizationHeaderInterceptor);
                okHttpClientBuilder.interceptors().add(httpLoggingInterceptor);
                // In runs and tests, -Dbackend.url=http://127.0.0.1:<port> sends every request to
                // that server whatever host the code names; unset, the code's own hosts stand.
                String backendUrl = System.getProperty("backend.url");
                if (backendUrl != null) {
                    okHttpClientBuilder.interceptors().add(new network.BaseUrlInterceptor(backendUrl));
                }
                // The connect timeout is never set here, so it keeps OkHttp's default.
                TimeUnit timeUnit = TimeUnit.MINUTES;
                // The write and read timeouts are set separately, so changing one leaves the other
                // at a minute.
                okHttpClientBuilder.writeTimeout(1L, timeUnit);
                okHttpClientBuilder.readTimeout(1L, timeUnit);
                return okHttpClientBuilder.build();
            case 5:
                AppComponent appComponent5 = component;
                NetworkModule networkModule4 = appComponent5.networkModule;
                File cacheFile = (File) appComponent5.okHttpCacheFile.get();
                networkModule4.getClass();
                // The second argument is the cache's size limit in bytes: 10 × 1024 × 1024 =
                // 10,485,760, or 10 MiB. OkHttp evicts older entries once stored responses exceed
                // it, and the long literal keeps the product in long arithmetic.
                return new okhttp3.Cache(cacheFile, 10L * 1024 * 1024);
            case 6:
                component.networkModule.getClass();
                // This path sits under the app's own cache directory, which the app can write.
                return new File(component.contextModule.a.getCacheDir(), "okhttp_cache");
            case 7:
                component.networkModule.getClass();
                return new HeaderInterceptor();
            case 8:
                component.networkModule.getClass();
                // This interceptor goes into the client built in case 4, so changing its level
                // changes logging for every request sent through that client.
                okhttp3.logging.HttpLoggingInterceptor httpLoggingInterceptor2 = new okhttp3.logging.HttpLoggingInterceptor();
                // Level 1 is the first of the levels: NONE, nothing is logged.
                httpLoggingInterceptor2.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
                return httpLoggingInterceptor2;
            case 9:
                component.networkModule.getClass();
                return new CurlLoggingInterceptor();
            case 10:
                component.networkModule.getClass();
                // create() yields synchronous calls: a returned Observable runs the request on the
                // thread that subscribes, so callers choose threading with subscribeOn.
                RxJava2CallAdapterFactory rxCallAdapterFactory = RxJava2CallAdapterFactory.create();
                return rxCallAdapterFactory;
            case 11:
                component.networkModule.getClass();
                GsonConverterFactory converterFactory = GsonConverterFactory.create();
                return converterFactory;
            case 12:
                AppComponent appComponent6 = component;
                DispatchingHandler dispatchingHandler = appComponent6.firebaseModule;
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) appComponent6.firebaseAnalytics.get();
                dispatchingHandler.getClass();
                // Wraps the FirebaseAnalytics from case 13, so every helper built here uses the
                // single instance stored there.
                return new app.analytics.AnalyticsHelper(firebaseAnalytics);
            case 13:
                component.firebaseModule.getClass();
                // Lazily creates the shared FirebaseAnalytics instance under the holder's lock
                FirebaseAnalytics firebaseAnalytics2 = yc.a_2.a;
                if (firebaseAnalytics2 == null) {
                    synchronized (yc.a_2.b) {
                        // The field is read again under the lock. Two threads that both saw null
                        // outside it queue here: only the first creates the instance, and the
                        // second finds it already stored.
                        firebaseAnalytics2 = yc.a_2.a;
                        if (firebaseAnalytics2 == null) {
                            com.google.firebase.FirebaseApp firebaseApp = com.google.firebase.FirebaseApp.getInstance();
                            firebaseApp.getApplicationContext();
                            // FirebaseAnalytics.getInstance takes a Context, and the app's context is passed as that
                            // Context after the not-deleted check runs.
                            FirebaseAnalytics firebaseAnalytics3 = FirebaseAnalytics.getInstance(firebaseApp.getApplicationContext());
                            // The instance is stored before returning, so later calls take the
                            // fast path outside the lock.
                            yc.a_2.a = firebaseAnalytics3;
                            firebaseAnalytics2 = firebaseAnalytics3;
                        }
                    }
                }
                return firebaseAnalytics2;
            case 14:
                AppComponent appComponent7 = component;
                AppModule appModule2 = appComponent7.appModule;
                ApiService iAppService2 = (ApiService) appComponent7.appService.get();
                appModule2.getClass();
                // Built from the shared ApiService; the component's getContentRepository casts
                // this result to AnalyticsRepository.
                return new AnalyticsRepository(iAppService2);
            case 15:
                AppComponent appComponent8 = component;
                DispatchingHandler dispatchingHandler2 = appComponent8.firebaseModule;
                com.google.firebase.remoteconfig.FirebaseRemoteConfig firebaseRemoteConfig = (com.google.firebase.remoteconfig.FirebaseRemoteConfig) appComponent8.remoteConfig.get();
                dispatchingHandler2.getClass();
                // Wraps the remote config from case 16. The component also exposes this provider
                // as sessionHelperProvider and accountDependencyProvider.
                return new FragmentHolder(firebaseRemoteConfig);
            case 16:
                component.firebaseModule.getClass();
                // FirebaseApp.getInstance() throws IllegalStateException if the default app is not
                // initialized. Otherwise the remote config component returns its instance for
                // "firebase", the default namespace.
                com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfigInstance = com.google.firebase.FirebaseApp.getInstance().get(com.google.firebase.remoteconfig.RemoteConfigComponent.class).get("firebase");
                return remoteConfigInstance;
            case 17:
                AppComponent appComponent9 = component;
                AppModule appModule3 = appComponent9.appModule;
                ApiService iAppService3 = (ApiService) appComponent9.appService.get();
                appModule3.getClass();
                return new RemoteDataSource(iAppService3);
            case 18:
                AppComponent appComponent10 = component;
                AppModule appModule4 = appComponent10.appModule;
                ApiService iAppService4 = (ApiService) appComponent10.appService.get();
                appModule4.getClass();
                return new SafeLoginCall(iAppService4);
            case 19:
                AppComponent appComponent11 = component;
                AppModule appModule5 = appComponent11.appModule;
                ApiService iAppService5 = (ApiService) appComponent11.appService.get();
                appModule5.getClass();
                return new SafeApiCaller2(iAppService5);
            case 20:
                AppComponent appComponent12 = component;
                AppModule appModule6 = appComponent12.appModule;
                ApiService iAppService6 = (ApiService) appComponent12.appService.get();
                appModule6.getClass();
                return new LiveTvApiClient(iAppService6);
            case 21:
                AppComponent appComponent13 = component;
                AppModule appModule7 = appComponent13.appModule;
                ApiService iAppService7 = (ApiService) appComponent13.appService.get();
                appModule7.getClass();
                return new ApiRepository(iAppService7);
            case 22:
                AppComponent appComponent14 = component;
                AppModule appModule8 = appComponent14.appModule;
                ApiService iAppService8 = (ApiService) appComponent14.appService.get();
                appModule8.getClass();
                return new SafeRequestCall(iAppService8);
            case 23:
                AppComponent appComponent15 = component;
                AppModule appModule9 = appComponent15.appModule;
                ApiService iAppService9 = (ApiService) appComponent15.appService.get();
                appModule9.getClass();
                return new ProfileRepository(iAppService9);
            case 24:
                AppComponent appComponent16 = component;
                AppModule appModule10 = appComponent16.appModule;
                ApiService iAppService10 = (ApiService) appComponent16.appService.get();
                appModule10.getClass();
                return new ContentRepository(iAppService10);
            case 25:
                AppComponent appComponent17 = component;
                AppModule appModule11 = appComponent17.appModule;
                ApiService iAppService11 = (ApiService) appComponent17.appService.get();
                appModule11.getClass();
                return new SafeApiCaller(iAppService11);
            case 26:
                AppComponent appComponent18 = component;
                androidx.datastore.preferences.protobuf.h_2 databaseModule = appComponent18.databaseModule;
                AppDatabase appDatabase = (AppDatabase) appComponent18.appDatabase.get();
                databaseModule.getClass();
                ContentDao contentDao = appDatabase.r();
                // A null DAO is never returned: the throw below replaces it with a
                // NullPointerException carrying a message, so consumers never receive null.
                if (contentDao != null) {
                    return contentDao;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            case 27:
                AppComponent appComponent19 = component;
                AppModule appModule12 = appComponent19.appModule;
                Context context = appComponent19.contextModule.a;
                // The context is checked before the module, so a null context throws here even
                // when the module is present.
                if (context != null) {
                    appModule12.getClass();
                    // "SelbeTo" is the database file name. build() returns the database object,
                    // and Room opens the file only when it is first used. Each run of this case
                    // builds another database object for the same file.
                    return (AppDatabase) androidx.room.Room.databaseBuilder(context, AppDatabase.class, "SelbeTo").build();
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            case 28:
                AppComponent appComponent20 = component;
                AppModule appModule13 = appComponent20.appModule;
                ApiService iAppService12 = (ApiService) appComponent20.appService.get();
                appModule13.getClass();
                return new AuthRepository(iAppService12);
            case 29:
                AppComponent appComponent21 = component;
                AppModule appModule14 = appComponent21.appModule;
                ApiService iAppService13 = (ApiService) appComponent21.appService.get();
                appModule14.getClass();
                return new ApiRepository2(iAppService13);
            case 30:
                AppComponent appComponent22 = component;
                AppModule appModule15 = appComponent22.appModule;
                ApiService iAppService14 = (ApiService) appComponent22.appService.get();
                appModule15.getClass();
                return new RemoteCaller(iAppService14);
            case 31:
                AppComponent appComponent23 = component;
                AppModule appModule16 = appComponent23.appModule;
                ApiService iAppService15 = (ApiService) appComponent23.appService.get();
                appModule16.getClass();
                // Fully qualified because app.coroutine.ApiRepository shares its simple name with
                // app.network.ApiRepository, which is imported and built in case 21.
                return new app.coroutine.ApiRepository(iAppService15);
            case 32:
                AppComponent appComponent24 = component;
                AppModule appModule17 = appComponent24.appModule;
                ApiService iAppService16 = (ApiService) appComponent24.appService.get();
                appModule17.getClass();
                return new NetworkRepository(iAppService16);
            case 33:
                AppComponent appComponent25 = component;
                AppModule appModule18 = appComponent25.appModule;
                ApiService iAppService17 = (ApiService) appComponent25.appService.get();
                appModule18.getClass();
                return new RemoteRepository(iAppService17);
            case 34:
                AppComponent appComponent26 = component;
                AppModule appModule19 = appComponent26.appModule;
                ApiService iAppService18 = (ApiService) appComponent26.appService.get();
                appModule19.getClass();
                return new EpisodeSeoRepository(iAppService18);
            case 35:
                AppComponent appComponent27 = component;
                AppModule appModule20 = appComponent27.appModule;
                ApiService iAppService19 = (ApiService) appComponent27.appService.get();
                appModule20.getClass();
                return new UserApiClient(iAppService19);
            case 36:
                AppComponent appComponent28 = component;
                androidx.datastore.preferences.protobuf.h_2 databaseModule2 = appComponent28.databaseModule;
                AppDatabase appDatabase2 = (AppDatabase) appComponent28.appDatabase.get();
                databaseModule2.getClass();
                UserDao userDao = appDatabase2.p();
                // Follows the same null rule as case 26: a null DAO throws instead of reaching
                // consumers.
                if (userDao != null) {
                    return userDao;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            case 37:
                AppComponent appComponent29 = component;
                AppModule appModule21 = appComponent29.appModule;
                ApiService iAppService20 = (ApiService) appComponent29.appService.get();
                appModule21.getClass();
                return new NetworkRequestHandler(iAppService20);
            case 38:
                AppComponent appComponent30 = component;
                AppModule appModule22 = appComponent30.appModule;
                ApiService iAppService21 = (ApiService) appComponent30.appService.get();
                appModule22.getClass();
                return new SportApiRepository(iAppService21);
            case 39:
                AppComponent appComponent31 = component;
                AppModule appModule23 = appComponent31.appModule;
                ApiService iAppService22 = (ApiService) appComponent31.appService.get();
                appModule23.getClass();
                return new SupportRepository(iAppService22);
            case 40:
                AppComponent appComponent32 = component;
                AppModule appModule24 = appComponent32.appModule;
                ApiService iAppService23 = (ApiService) appComponent32.appService.get();
                appModule24.getClass();
                return new RemoteCallHandler(iAppService23);
            case 41:
                AppComponent appComponent33 = component;
                AppModule appModule25 = appComponent33.appModule;
                ApiService iAppService24 = (ApiService) appComponent33.appService.get();
                appModule25.getClass();
                return new MediaProgressRepository(iAppService24);
            case 42:
                AppComponent appComponent34 = component;
                AppModule appModule26 = appComponent34.appModule;
                ApiService iAppService25 = (ApiService) appComponent34.appService.get();
                appModule26.getClass();
                return new AuthRepository2(iAppService25);
            default:
                // The id is passed to AssertionError, so, for example, an instance made with id 43
                // fails on get with 43 as the message.
                throw new AssertionError(id);
        }
    }
}
