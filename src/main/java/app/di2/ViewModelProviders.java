/*
 * Acts as Hilt's view-model component: the constructor creates one ViewModelFactory per view
 * model, and getHiltViewModelMap gives Hilt a map from class name to provider. It builds that map
 * from NAMES, where a name's position is the index the factory switches on. Hilt's view-model
 * factory looks up a requested class name in that map and calls get() to build the instance. The
 * builder methods return this object itself, so building the component keeps no separate builder
 * state. Both the constructor and the map pass this object and the same AppComponent to every
 * factory.
 */
package app.di2;

/**
 * Implements the entry point, builder and component interfaces on one class, which is why the
 * builder methods below can simply return this.
 */
public final class ViewModelProviders implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder, dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.internal.GeneratedComponent {
    /** The view models' class names, in the order of ViewModelFactory's indexes. */
    public static final String[] NAMES = {
            "com.selbeto.fenvivan.viewmodel.ChannelsAndCategoriesViewModel",
            "com.selbeto.fenvivan.viewmodel.GenreLanguageDetailViewModel",
            "com.selbeto.fenvivan.viewmodel.HotAndNewViewModel",
            "com.selbeto.fenvivan.viewmodel.LiveTvViewModel",
            "com.selbeto.fenvivan.viewmodel.LoginViewModel",
            "com.selbeto.fenvivan.mongoDBTracking.MongoDBViewModel",
            "com.selbeto.fenvivan.viewmodel.MoviesVerticalGridViewModel",
            "com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel",
            "com.selbeto.fenvivan.viewmodel.OttPartnerDetailRowsViewModel",
            "com.selbeto.fenvivan.viewmodel.OttPartnerDetailVerticalGridViewModel",
            "com.selbeto.fenvivan.viewmodel.PlansViewModel",
            "com.selbeto.fenvivan.viewmodel.ProfileViewModal",
            "com.selbeto.fenvivan.viewmodel.PurchaseJourneyViewModel",
            "com.selbeto.fenvivan.viewmodel.VelsaNiaLiveViewModel",
            "com.selbeto.fenvivan.viewmodel.VelsaNiaViewModel",
            "com.selbeto.fenvivan.viewmodel.SearchViewModel",
            "com.selbeto.fenvivan.viewmodel.SeasonEpisodeViewModel",
            "com.selbeto.fenvivan.viewmodel.SeeAllViewModel",
            "com.selbeto.fenvivan.viewmodel.SettingViewModal",
            "com.selbeto.fenvivan.viewmodel.ShowVerticalGridViewModel",
            "com.selbeto.fenvivan.viewmodel.SplashViewModel",
            "com.selbeto.fenvivan.viewmodel.SportsTabViewModel",
            "com.selbeto.fenvivan.sqs.SqsViewModel",
            "com.selbeto.fenvivan.view.subscriptionPlans.SubscriptionViewModel",
            "com.selbeto.fenvivan.viewmodel.SupportViewModel",
            "com.selbeto.fenvivan.viewmodel.TvCommonViewModel",
            "com.selbeto.fenvivan.viewmodel.TvHomeViewModel",
            "com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel",
            "com.selbeto.fenvivan.view.player.TvPlayerViewModel",
            "com.selbeto.fenvivan.viewmodel.WatchlistViewModel",
    };
    /** The view models that Hilt's factory builds through getHiltViewModelMap. */
    public static final java.util.Set<String> KEYS = new java.util.HashSet<>(java.util.Arrays.asList(NAMES));

    /**
     * The AppComponent every factory receives, and the one ViewModelFactory reaches through
     * providers.appComponent for appService and appDatabase.
     */
    public final AppComponent appComponent;

    /**
     * Factories are only constructed here and not asked for view models, so building this object
     * resolves no repositories.
     */
    public ViewModelProviders(AppComponent appComponent, ViewModelComponent activityComponent) {
        this.appComponent = appComponent;

        // One switching provider per view model, indexed as in ViewModelFactory.get()
        this.channelsAndCategoriesProvider = new ViewModelFactory(appComponent, this, 0);
        // Each index must equal the position of the same view model in NAMES; otherwise a field
        // and the map entry for that class would build different view models.
        this.genreLanguageDetailProvider = new ViewModelFactory(appComponent, this, 1);
        this.hotAndNewProvider = new ViewModelFactory(appComponent, this, 2);
        this.liveTvProvider = new ViewModelFactory(appComponent, this, 3);
        this.loginProvider = new ViewModelFactory(appComponent, this, 4);
        this.mongoDbProvider = new ViewModelFactory(appComponent, this, 5);
        this.moviesVerticalGridProvider = new ViewModelFactory(appComponent, this, 6);
        this.multipleProfilesProvider = new ViewModelFactory(appComponent, this, 7);
        this.ottPartnerDetailRowsProvider = new ViewModelFactory(appComponent, this, 8);
        this.ottPartnerDetailVerticalGridProvider = new ViewModelFactory(appComponent, this, 9);
        this.plansProvider = new ViewModelFactory(appComponent, this, 10);
        this.profileProvider = new ViewModelFactory(appComponent, this, 11);
        this.purchaseJourneyProvider = new ViewModelFactory(appComponent, this, 12);
        this.velsaNiaLiveProvider = new ViewModelFactory(appComponent, this, 13);
        this.velsaNiaProvider = new ViewModelFactory(appComponent, this, 14);
        this.searchProvider = new ViewModelFactory(appComponent, this, 15);
        this.seasonEpisodeProvider = new ViewModelFactory(appComponent, this, 16);
        this.seeAllProvider = new ViewModelFactory(appComponent, this, 17);
        this.settingProvider = new ViewModelFactory(appComponent, this, 18);
        this.showVerticalGridProvider = new ViewModelFactory(appComponent, this, 19);
        this.splashProvider = new ViewModelFactory(appComponent, this, 20);
        this.sportsTabProvider = new ViewModelFactory(appComponent, this, 21);
        this.sqsProvider = new ViewModelFactory(appComponent, this, 22);
        this.subscriptionProvider = new ViewModelFactory(appComponent, this, 23);
        this.supportProvider = new ViewModelFactory(appComponent, this, 24);
        this.tvCommonProvider = new ViewModelFactory(appComponent, this, 25);
        this.tvHomeProvider = new ViewModelFactory(appComponent, this, 26);
        this.tvNewDetailProvider = new ViewModelFactory(appComponent, this, 27);
        this.tvPlayerProvider = new ViewModelFactory(appComponent, this, 28);
        this.watchlistProvider = new ViewModelFactory(appComponent, this, 29);
    }
    // Member field declarations for the providers
    public ViewModelFactory channelsAndCategoriesProvider;
    /**
     * Set once in the constructor. getHiltViewModelMap creates new factories with the same indexes
     * instead of reading these, so a field and its map entry are separate objects that build the
     * same view model.
     */
    public ViewModelFactory genreLanguageDetailProvider;
    public ViewModelFactory hotAndNewProvider;
    public ViewModelFactory liveTvProvider;
    public ViewModelFactory loginProvider;
    public ViewModelFactory mongoDbProvider;
    public ViewModelFactory moviesVerticalGridProvider;
    public ViewModelFactory multipleProfilesProvider;
    public ViewModelFactory ottPartnerDetailRowsProvider;
    public ViewModelFactory ottPartnerDetailVerticalGridProvider;
    public ViewModelFactory plansProvider;
    public ViewModelFactory profileProvider;
    public ViewModelFactory purchaseJourneyProvider;
    public ViewModelFactory velsaNiaLiveProvider;
    public ViewModelFactory velsaNiaProvider;
    public ViewModelFactory searchProvider;
    public ViewModelFactory seasonEpisodeProvider;
    public ViewModelFactory seeAllProvider;
    public ViewModelFactory settingProvider;
    public ViewModelFactory showVerticalGridProvider;
    public ViewModelFactory splashProvider;
    public ViewModelFactory sportsTabProvider;
    public ViewModelFactory sqsProvider;
    public ViewModelFactory subscriptionProvider;
    public ViewModelFactory supportProvider;
    public ViewModelFactory tvCommonProvider;
    public ViewModelFactory tvHomeProvider;
    public ViewModelFactory tvNewDetailProvider;
    public ViewModelFactory tvPlayerProvider;
    public ViewModelFactory watchlistProvider;

    /** Each view model's provider under its class name, as Hilt's view-model factory looks them up. */
    @Override
    public java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // Builds a new HashMap on every call; with 30 names the loop covers indexes 0 to 29, so no
        // entry can reach the factory's default case.
        java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> map = new java.util.HashMap<>();
        for (int index = 0; index < NAMES.length; index++) {
            // For example, index 16 pairs the SeasonEpisodeViewModel name with a factory whose
            // case 16 builds that class; a duplicate name would keep only the later index, since
            // put overwrites.
            map.put(NAMES[index], new ViewModelFactory(appComponent, this, index));
        }
        return map;
    }

    /**
     * Ignores the SavedStateHandle and returns this; none of the factory's cases passes a handle
     * to a view model.
     */
    @Override
    public ViewModelProviders savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
        return this;
    }

    /**
     * Also ignores its argument; the view models are built without a ViewModelLifecycle.
     */
    @Override
    public ViewModelProviders viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
        return this;
    }

    /**
     * Returns this same instance, whose providers already exist from the constructor, so a builder
     * chain yields the component it started from.
     */
    @Override
    public ViewModelProviders build() {
        return this;
    }
}
