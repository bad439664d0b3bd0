package app.di2;

/**
 * Holds one ViewModelFactory per view model. Each factory keeps a reference back to this object
 * and reads appComponent through it.
 */
public final class ViewModelProviders implements im.e_2, dagger.hilt.internal.GeneratedComponent {
    public final AppComponent appComponent;

    public ViewModelProviders(AppComponent appComponent, FocusListener focusListener) {
        // This is assigned before the factories are built, so the reference they receive already
        // carries appComponent.
        this.appComponent = appComponent;

        // One switching provider per view model, indexed as in ViewModelFactory.get()
        this.channelsAndCategoriesProvider = new ViewModelFactory(appComponent, this, 0);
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
}
