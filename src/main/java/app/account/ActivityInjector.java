/*
 * Wires analytics and related helpers from the application component into whichever screen
 * activity extends this base. A subclass passes an integer id. The constructor uses that id to
 * choose the code handed to a ContextAvailableDispatcher listener, and inject() uses the same
 * stored id to decide which concrete activity class this instance is and which component interface
 * the generated component implements. Every branch of inject() takes the same path: cast this and
 * the component, read appComponent, then pull instances from its providers into the activity's
 * fields. The injected4 flag limits that work to the first call on each instance.
 */
package app.account;

import com.selbeto.fenvivan.myAccount.ManageAccountActivity;
import com.selbeto.fenvivan.myAccount.MoreOptionActivity;
import com.selbeto.fenvivan.view.detail.ReadMoreActivity;
import com.selbeto.fenvivan.view.epg.EPGActivity;
import com.selbeto.fenvivan.view.newGenreLanguage.GenreLanguageDetailActivity;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity;
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity;
import com.selbeto.fenvivan.view.ottPartnerDetail.ContentTypeDetailActivity;
import com.selbeto.fenvivan.view.ottPartnerDetail.OttPartnerDetailActivity;
import com.selbeto.fenvivan.view.seeAll.SeeAllActivity;
import com.selbeto.fenvivan.view.splash.SplashActivity;

import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import app.base2.TimeoutActivity;
import app.contenttype.ContentTypeInjector;
import app.contenttype.PartnerDetailTag;
import app.detail.ReadMoreInjector;
import app.di2.AppComponent;
import app.di2.ViewModelComponent;
import app.dispatch2.ContextAvailableDispatcher;
import app.epg.EpgInjector;
import app.genrelanguage.GenreLanguageInjector;
import app.holder.FragmentHolder;
import app.login.LoginInjector;
import app.newgenrelanguage.NewGenreLanguageInjector;
import app.profile2.MyPlanBaseBinding;
import app.seeall.SeeAllInjector;
import app.splash.SplashInjector;
import app.tv.home.Marker;

/**
 * Subclasses must pass the id that matches their own class in inject(). For example, a
 * SeeAllActivity must pass 11; any other id casts this to a different activity type and fails with
 * a ClassCastException when inject() runs.
 */
public abstract class ActivityInjector extends TimeoutActivity {
    /**
     * Set once in the constructor and never changed, so the branch inject() takes is fixed when
     * the activity object is created.
     */
    public final int injectorId;
    /**
     * A single flag for the whole instance: it is false until the first inject() call enters a
     * branch, and any later call then does nothing.
     */
    public boolean injected4 = false;

    // Registers a listener that runs the injection once a context is available.
    public ActivityInjector(int id) {
        super();
        this.injectorId = id;
        // The constructor's cases cover ids 1 to 12, while inject() covers 0 to 11 plus a default.
        // Id 0, or any id above 12, lands here and passes code 2; a ManageAccountActivity built
        // with id 0 registers code 2 and later takes case 0 in inject(), while id 12 registers
        // code 23 here and takes the default branch there.
        switch (id) {
            case 1:
                // Each id maps to a fixed code that is not computed from the id (1 gives 3, 7
                // gives 12, 11 gives 21), so adding a screen means adding a case here and a
                // matching branch in inject().
                this.addOnContextAvailableListener(new ContextAvailableDispatcher(this, 3));
                break;
            case 2:
                this.addOnContextAvailableListener(new ContextAvailableDispatcher(this, 5));
                break;
            case 3:
                this.addOnContextAvailableListener(new ContextAvailableDispatcher(this, 7));
                break;
            case 4:
                this.addOnContextAvailableListener(new ContextAvailableDispatcher(this, 8));
                break;
            case 5:
                this.addOnContextAvailableListener(new ContextAvailableDispatcher(this, 9));
                break;
            case 6:
                this.addOnContextAvailableListener(new ContextAvailableDispatcher(this, 10));
                break;
            case 7:
                this.addOnContextAvailableListener(new ContextAvailableDispatcher(this, 12));
                break;
            case 8:
                this.addOnContextAvailableListener(new ContextAvailableDispatcher(this, 14));
                break;
            case 9:
                this.addOnContextAvailableListener(new ContextAvailableDispatcher(this, 15));
                break;
            case 10:
                this.addOnContextAvailableListener(new ContextAvailableDispatcher(this, 16));
                break;
            case 11:
                this.addOnContextAvailableListener(new ContextAvailableDispatcher(this, 21));
                break;
            case 12:
                this.addOnContextAvailableListener(new ContextAvailableDispatcher(this, 23));
                break;
            default:
                this.addOnContextAvailableListener(new ContextAvailableDispatcher(this, 2));
                break;
        }
    }

    // Injects the activity's dependencies once, picking the activity by injectorId.
    @Override
    public final void inject() {
        // The default branch serves id 12 and any id outside 0 to 11, and it always casts this to
        // SplashActivity.
        switch (this.injectorId) {
            case 0: {
                // The flag is set before any cast or provider call, so if one of them throws, the
                // flag is already true and a later call will not retry the injection.
                if (this.injected4) break;
                this.injected4 = true;
                // generatedComponent() must return an object that implements both the per-screen
                // injector interface and ViewModelComponent, because it is cast to each in turn.
                ManageAccountInjector manageAccountInjector = (ManageAccountInjector)this.generatedComponent();
                ManageAccountActivity manageAccountActivity = (ManageAccountActivity)this;
                // Every branch reaches the providers through the appComponent field of the same
                // component object.
                AppComponent appComponent = ((ViewModelComponent)manageAccountInjector).appComponent;
                AnalyticsTracker analyticsHelper = (AnalyticsTracker)appComponent.analyticsHelperProvider.get();
                break;
            }
            case 1: {
                if (this.injected4) break;
                this.injected4 = true;
                MoreOptionInjector moreOptionInjector = (MoreOptionInjector)this.generatedComponent();
                MoreOptionActivity moreOptionActivity = (MoreOptionActivity)this;
                AppComponent appComponent = ((ViewModelComponent)moreOptionInjector).appComponent;
                moreOptionActivity.analyticsHelper = (AnalyticsTracker)appComponent.analyticsHelperProvider.get();
                break;
            }
            case 2: {
                if (this.injected4) break;
                this.injected4 = true;
                ReadMoreInjector readMoreInjector = (ReadMoreInjector)this.generatedComponent();
                ReadMoreActivity readMoreActivity = (ReadMoreActivity)this;
                AppComponent appComponent = ((ViewModelComponent)readMoreInjector).appComponent;
                readMoreActivity.analyticsHelper = (AnalyticsTracker)appComponent.analyticsHelperProvider.get();
                break;
            }
            case 3: {
                if (this.injected4) break;
                this.injected4 = true;
                EPGActivity ePGActivity = (EPGActivity)this;
                // Here both casts happen in one expression; the effect matches the two-step form
                // used in cases 0 to 2.
                AppComponent appComponent = ((ViewModelComponent)((EpgInjector)this.generatedComponent())).appComponent;
                ePGActivity.analyticsHelper = (AnalyticsTracker)appComponent.analyticsHelperProvider.get();
                break;
            }
            case 4: {
                if (this.injected4) break;
                this.injected4 = true;
                GenreLanguageDetailActivity genreLanguageDetailActivity = (GenreLanguageDetailActivity)this;
                AppComponent appComponent = ((ViewModelComponent)((GenreLanguageInjector)this.generatedComponent())).appComponent;
                genreLanguageDetailActivity.analyticsHelper = (AnalyticsTracker)appComponent.analyticsHelperProvider.get();
                break;
            }
            case 5: {
                if (this.injected4) break;
                this.injected4 = true;
                TvNewHomeActivity tvNewHomeActivity = (TvNewHomeActivity)this;
                AppComponent appComponent = ((ViewModelComponent)((Marker)this.generatedComponent())).appComponent;
                tvNewHomeActivity.analyticsHelper = (AnalyticsTracker)appComponent.analyticsHelperProvider.get();
                // This screen also receives the analytics repository, read from a second provider
                // after the tracker.
                tvNewHomeActivity.analyticsRepository = (AnalyticsRepository)appComponent.analyticsRepositoryProvider.get();
                break;
            }
            case 6: {
                if (this.injected4) break;
                this.injected4 = true;
                NewLoginActivity newLoginActivity = (NewLoginActivity)this;
                AppComponent appComponent = ((ViewModelComponent)((LoginInjector)this.generatedComponent())).appComponent;
                newLoginActivity.analyticsHelper = (AnalyticsTracker)appComponent.analyticsHelperProvider.get();
                break;
            }
            case 7: {
                if (this.injected4) break;
                this.injected4 = true;
                MultipleProfilesActivity multipleProfilesActivity = (MultipleProfilesActivity)this;
                AppComponent appComponent = ((ViewModelComponent)((MyPlanBaseBinding)this.generatedComponent())).appComponent;
                multipleProfilesActivity.analyticsHelper = (AnalyticsTracker)appComponent.analyticsHelperProvider.get();
                break;
            }
            case 8: {
                if (this.injected4) break;
                this.injected4 = true;
                // Case 8 casts to the same activity class as case 4, but it requires the component
                // to be a NewGenreLanguageInjector rather than a GenreLanguageInjector, so the id
                // decides which component type must be present.
                com.selbeto.fenvivan.view.newGenreLanguage.GenreLanguageDetailActivity genreLanguageDetailActivity = (com.selbeto.fenvivan.view.newGenreLanguage.GenreLanguageDetailActivity)this;
                AppComponent appComponent = ((ViewModelComponent)((NewGenreLanguageInjector)this.generatedComponent())).appComponent;
                genreLanguageDetailActivity.analyticsHelper = (AnalyticsTracker)appComponent.analyticsHelperProvider.get();
                break;
            }
            case 9: {
                if (this.injected4) break;
                this.injected4 = true;
                ContentTypeDetailActivity contentTypeDetailActivity = (ContentTypeDetailActivity)this;
                AppComponent appComponent = ((ViewModelComponent)((ContentTypeInjector)this.generatedComponent())).appComponent;
                contentTypeDetailActivity.analyticsHelper = (AnalyticsTracker)appComponent.analyticsHelperProvider.get();
                // Like case 5, this branch fills both analyticsHelper and analyticsRepository.
                contentTypeDetailActivity.analyticsRepository = (AnalyticsRepository)appComponent.analyticsRepositoryProvider.get();
                break;
            }
            case 10: {
                if (this.injected4) break;
                this.injected4 = true;
                OttPartnerDetailActivity ottPartnerDetailActivity = (OttPartnerDetailActivity)this;
                AppComponent appComponent = ((ViewModelComponent)((PartnerDetailTag)this.generatedComponent())).appComponent;
                ottPartnerDetailActivity.analyticsHelper = (AnalyticsTracker)appComponent.analyticsHelperProvider.get();
                break;
            }
            case 11: {
                if (this.injected4) break;
                this.injected4 = true;
                SeeAllActivity seeAllActivity = (SeeAllActivity)this;
                AppComponent appComponent = ((ViewModelComponent)((SeeAllInjector)this.generatedComponent())).appComponent;
                seeAllActivity.analyticsHelper = (AnalyticsTracker)appComponent.analyticsHelperProvider.get();
                break;
            }
            default: {
                if (this.injected4) break;
                this.injected4 = true;
                SplashActivity splashActivity = (SplashActivity)this;
                AppComponent appComponent = ((ViewModelComponent)((SplashInjector)this.generatedComponent())).appComponent;
                splashActivity.analyticsHelper = (AnalyticsTracker)appComponent.analyticsHelperProvider.get();
                // The splash branch is the only one that also fills sessionHelper, typed as
                // FragmentHolder and taken from sessionHelperProvider.
                splashActivity.sessionHelper = (FragmentHolder)appComponent.sessionHelperProvider.get();
            }
        }
    }
}
