/*
 * Builds one view model per call to get(), picking the class by the providerIndex fixed at
 * construction and pulling constructor arguments from the Provider fields of the AppComponent.
 * ViewModelProviders creates one factory for each index from 0 to 29, in the same order as its
 * NAMES list. It passes itself so that the few view models needing the API service or the database
 * can reach them through providers.appComponent. ViewModelProviders gives both constructor
 * arguments the same AppComponent, so for its factories providers.appComponent and appComponent
 * are one object. Nothing is cached here: each get() constructs a new view model.
 */
package app.di2;

import app.network.SafeApiCaller2;
import app.adapters.AdapterHost;
import app.analytics.AnalyticsRepository;
import app.network.ContentRepository;
import app.coroutine.ApiRepository;
import app.holder.FragmentHolder;
import app.network.ContentRepository2;
import app.network.AuthRepository;
import app.network.AuthRepository2;
import app.network.ApiRepository2;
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
import app.network.SafeLoginCall;
import app.network.SafeRequestCall;
import app.network.SportApiRepository;
import app.network.SupportRepository;
import app.network.UserApiClient;
import network.ApiService;
import app.dao.ContentDao;
import app.dao.UserDao;
import com.selbeto.fenvivan.database.AppDatabase;
import com.selbeto.fenvivan.mongoDBTracking.MongoDBViewModel;
import com.selbeto.fenvivan.sqs.SqsViewModel;
import com.selbeto.fenvivan.view.player.TvPlayerViewModel;
import com.selbeto.fenvivan.view.subscriptionPlans.SubscriptionViewModel;
import com.selbeto.fenvivan.viewmodel.ChannelsAndCategoriesViewModel;
import com.selbeto.fenvivan.viewmodel.GenreLanguageDetailViewModel;
import com.selbeto.fenvivan.viewmodel.HotAndNewViewModel;
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel;
import com.selbeto.fenvivan.viewmodel.LoginViewModel;
import com.selbeto.fenvivan.viewmodel.MoviesVerticalGridViewModel;
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel;
import com.selbeto.fenvivan.viewmodel.OttPartnerDetailRowsViewModel;
import com.selbeto.fenvivan.viewmodel.OttPartnerDetailVerticalGridViewModel;
import com.selbeto.fenvivan.viewmodel.PlansViewModel;
import com.selbeto.fenvivan.viewmodel.ProfileViewModal;
import com.selbeto.fenvivan.viewmodel.PurchaseJourneyViewModel;
import com.selbeto.fenvivan.viewmodel.VelsaNiaLiveViewModel;
import com.selbeto.fenvivan.viewmodel.VelsaNiaViewModel;
import com.selbeto.fenvivan.viewmodel.SearchViewModel;
import com.selbeto.fenvivan.viewmodel.SeasonEpisodeViewModel;
import com.selbeto.fenvivan.viewmodel.SeeAllViewModel;
import com.selbeto.fenvivan.viewmodel.SettingViewModal;
import com.selbeto.fenvivan.viewmodel.ShowVerticalGridViewModel;
import com.selbeto.fenvivan.viewmodel.SplashViewModel;
import com.selbeto.fenvivan.viewmodel.SportsTabViewModel;
import com.selbeto.fenvivan.viewmodel.SupportViewModel;
import com.selbeto.fenvivan.viewmodel.TvCommonViewModel;
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel;
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel;
import com.selbeto.fenvivan.viewmodel.WatchlistViewModel;
import we.FenviVanApiClient;

/**
 * Implements javax.inject.Provider so these factories can sit directly in Hilt's name-to-provider
 * map; with the raw type, get() returns Object and the caller casts it.
 */
public final class ViewModelFactory implements javax.inject.Provider {
    /**
     * Source of the repositories and DAOs read through this.appComponent. The field names do not
     * match the cast types (categoryRepository is read as a RemoteDataSource), so the cast, not
     * the name, decides what each view model receives.
     */
    public final AppComponent appComponent;
    /**
     * The owning ViewModelProviders; get() reads only its appComponent, for appService in cases 3,
     * 23, 26 and 28 and for appDatabase in cases 16 and 27.
     */
    public final ViewModelProviders providers;
    /**
     * Chooses the case in get(); valid values are 0 to 29, each equal to the position of that view
     * model's class name in ViewModelProviders.NAMES.
     */
    public final int providerIndex;

    /**
     * Only stores its arguments; no provider is asked for anything until get() runs, so creating
     * all thirty factories up front resolves no repositories.
     */
    public ViewModelFactory(AppComponent appComponent, ViewModelProviders providers, int providerIndex) {
        this.appComponent = appComponent;
        this.providers = providers;
        this.providerIndex = providerIndex;
    }

    /**
     * Each call resolves every argument anew and returns a new view model instance.
     */
    @Override
    public final Object get() {
        // Note: providers.appComponent is used for deep dependency resolution.
        switch (this.providerIndex) {

            // Basic ViewModels with single-level dependencies from AppComponent
            case 0: return new ChannelsAndCategoriesViewModel((RemoteDataSource) this.appComponent.categoryRepository.get());
            case 1: return new GenreLanguageDetailViewModel((SafeLoginCall) this.appComponent.channelRepository.get());
            // A provider whose value is not of the cast type fails only when this case runs, with
            // ClassCastException, so a mismatch surfaces when that view model is first requested.
            case 2: return new HotAndNewViewModel((SafeApiCaller2) this.appComponent.sportsRepository.get(), (ContentRepository2) this.appComponent.homeRepository.get());
            // Case 4 casts to app.network.ApiRepository, while cases 12 and 20 cast
            // ratingRepository to the imported app.coroutine.ApiRepository; the two share a simple
            // name but are different types.
            case 4: return new LoginViewModel((app.network.ApiRepository) this.appComponent.videoRepository.get());
            case 5: return new MongoDBViewModel((AnalyticsRepository) this.appComponent.contentRepository.get());
            case 6: return new MoviesVerticalGridViewModel((SafeRequestCall) this.appComponent.liveRepository.get());
            case 7: return new MultipleProfilesViewModel((ProfileRepository) this.appComponent.searchRepository.get());
            // Cases 8 and 9 read the same profileRepository provider; whether they get one
            // instance or two depends on how that provider is scoped.
            case 8: return new OttPartnerDetailRowsViewModel((ContentRepository) this.appComponent.profileRepository.get());
            case 9: return new OttPartnerDetailVerticalGridViewModel((ContentRepository) this.appComponent.profileRepository.get());
            case 10: return new PlansViewModel((SafeApiCaller) this.appComponent.watchlistRepository.get());
            case 11: return new ProfileViewModal((ContentDao) this.appComponent.contentDao.get(), (AuthRepository) this.appComponent.subscriptionRepository.get(), (ApiRepository2) this.appComponent.notificationRepository.get());
            case 12: return new PurchaseJourneyViewModel((RemoteCaller) this.appComponent.pollRepository.get(), (ApiRepository) this.appComponent.ratingRepository.get());
            case 14: return new VelsaNiaViewModel((NetworkRepository) this.appComponent.commentRepository.get());
            case 15: return new SearchViewModel((RemoteRepository) this.appComponent.feedbackRepository.get(), (ContentDao) this.appComponent.contentDao.get());
            case 17: return new SeeAllViewModel((ApiRepository2) this.appComponent.notificationRepository.get(), (ContentRepository2) this.appComponent.homeRepository.get());
            case 18: return new SettingViewModal((UserApiClient) this.appComponent.settingsRepository.get(), (UserDao) this.appComponent.userDao.get());
            case 19: return new ShowVerticalGridViewModel((NetworkRequestHandler) this.appComponent.networkRequestHandler.get());
            case 20: return new SplashViewModel((ApiRepository) this.appComponent.ratingRepository.get());
            case 21: return new SportsTabViewModel((SportApiRepository) this.appComponent.quizRepository.get());
            case 22: return new SqsViewModel((FragmentHolder) this.appComponent.remoteConfigRepository.get());
            case 24: return new SupportViewModel((SupportRepository) this.appComponent.horoscopeRepository.get());
            case 25: return new TvCommonViewModel((RemoteCallHandler) this.appComponent.eventRepository.get());
            case 29: return new WatchlistViewModel((AuthRepository2) this.appComponent.streamRepository.get());
            // Case 13 reads newsRepository as LiveTvApiClient, as case 3 does; case 3 also
            // receives a client built from the app service.
            case 13: return new VelsaNiaLiveViewModel((LiveTvApiClient) this.appComponent.newsRepository.get());

            // ViewModels that also need the API service from providers.appComponent.appService
            case 3: return new LiveTvViewModel((LiveTvApiClient) this.appComponent.newsRepository.get(), new FenviVanApiClient((ApiService) this.providers.appComponent.appService.get()));
            // Unlike cases 3, 26 and 28, this case wraps the service in an AdapterHost rather than
            // an FenviVanApiClient.
            case 23: return new SubscriptionViewModel(new AdapterHost((ApiService) this.providers.appComponent.appService.get()));
            // A fresh FenviVanApiClient is built for each view model here, as in cases 3 and 28, so
            // clients are never shared between view models.
            case 26: return new TvHomeViewModel((ApiRepository2) this.appComponent.notificationRepository.get(), (ContentRepository2) this.appComponent.homeRepository.get(), new FenviVanApiClient((ApiService) this.providers.appComponent.appService.get()), (MediaProgressRepository) this.appComponent.trailerRepository.get());
            // Reads remoteConfigRepository as FragmentHolder, the same provider and cast that case
            // 22 uses.
            case 28: return new TvPlayerViewModel(new FenviVanApiClient((ApiService) this.providers.appComponent.appService.get()), (FragmentHolder) this.appComponent.remoteConfigRepository.get());

            // ViewModels requiring AppComponent repository and a database component (Complex constructors)
            case 16:
                EpisodeSeoRepository seoRepo16 = (EpisodeSeoRepository) this.appComponent.bannerRepository.get();
                SeasonEpisodeViewModel vmInstance16 = new SeasonEpisodeViewModel(seoRepo16);
                // The database is resolved here but not assigned to the view model.
                AppDatabase database16 = (AppDatabase) this.providers.appComponent.appDatabase.get();
                return vmInstance16;
            case 27:
                MediaProgressRepository trailerRepo27 = (MediaProgressRepository) this.appComponent.trailerRepository.get();
                TvNewDetailViewModel vmInstance27 = new TvNewDetailViewModel(trailerRepo27);
                // The database is set on the field after the constructor has returned, so code
                // running inside the TvNewDetailViewModel constructor would still find it unset.
                vmInstance27.database = (AppDatabase) this.providers.appComponent.appDatabase.get();
                return vmInstance27;

            default:
                // Reached only for an index outside 0 to 29; the AssertionError carries the index,
                // so 30 gives the message "30".
                throw new AssertionError(this.providerIndex);
        }
    }
}
