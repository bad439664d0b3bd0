/*
 * Builds one object that serves as Hilt's fragment, view and view-with-fragment component and as
 * its own builder for each, so fragment(), view() and build() all fill and return the same
 * instance. It takes the app graph from the activity component it is made from and exposes it
 * under three field names, along with the analytics provider. The view-model factory it hands out
 * is built from the same two components that ViewModelComponent uses. Child fragment components
 * and view-with-fragment components are fresh SubComponents over the same activity component.
 */
package app.di2;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * A fragment's (or a view's) part of the dependency graph, as Hilt's generated code builds it,
 * its own builder. The injecting bases read the app's graph from it (app, appComponent,
 * singletonComponent: one AppComponent under the names they use) and the analytics tracker.
 */
public final class SubComponent implements dagger.hilt.internal.GeneratedComponent, app.base2.FragmentComponent,
        app.base2.DialogComponent, app.base.AccountFragmentInjector, app.profile2.GeneratedComponent, app.profile2.AccountFragment,
        app.profile2.SearchFragment, app.profile2.ClickListener2, app.profile2.Logger2, app.profile2.GuideFragment,
        app.dialog.ManageDevicesDialogInjector, app.dialog.NeedHelpDialogInjector, app.dialog.PostExpiryDialogInjector, app.dialog.RateUsDialogFragmentInjector, app.dialog.GeneratedComponents2,
        app.dialog.Logger2, app.dialog.ChannelNumberBinding, app.dialog.UpgradeCardAdapter,
        app.dialog.DialogActionListener2, login.Marker, login.LoginActivityComponent, login.LoginFragmentComponent, login.FocusListener2, login.LoaderBaseBinding, app.profile2.EditProfileChildBottomSheetFragment_GeneratedInjector, app.profile2.EditProfileFragment_GeneratedInjector, app.profile2.EditAvatarFragmentInjector, app.profile2.EditProfileNameFragmentInjector, app.profile2.SignInContinuation, app.dispatch3.PlanDetailListener, app.profile2.EditAvatarListener, app.plans.PlansFragmentInjector, app.settings.FocusListener2, app.settings.LoginContinuation, app.settings.QrCountDownTimer, app.settings.PlayerActivityHost, app.settings.OtpComponentMarker, app.settings.ComponentMarker, app.help.SupportFaqFragmentInjector, app.dispatch3.ClickListener, app.account.ComponentHolder, app.dispatch3.PaymentProcessComponent, app.fenvivan.callback.MySubscriptionFragment_GeneratedInjector,
        app.epg.ui.LiveTvProgramFragmentInjector, app.epg.ui.LiveTvSearchFragmentInjector, app.epg.ui.LiveTvDetailFragmentInjector, app.livetv.LiveTvFragmentInjector, app.livetv.KeypadInfoDialogInjector, app.movies.MoviesFragmentInjector, app.movies.MoviesVerticalGridFragmentInjector, app.sports.GridFragmentComponent, app.sports.RowFragmentComponent, app.sydatix.HotAndNewFragmentEntryPoint, app.sydatix.HotAndNewRowFragmentEntryPoint, app.search.SearchFragmentInjector, app.genre.GenreLanguageDetailFragmentInjector, app.contenttype.GridFragmentInjector, app.contenttype.OttPartnerDetailFragmentInjector, app.livetv.PinCreateFragment, app.livetv.BaseDialogFragment, app.movies2.FocusListener, app.movies2.ShowGridFragmentInjector, app.search.SearchFragment2Injector, app.search.SearchResultFragmentInjector, app.search.SearchTrendingFragmentInjector,
        app.tv.home.KeyListener, app.tv.home.TvHomeRowFragmentInjector, app.tv.home2.ChannelsAndCategoriesFragmentInjector, FragmentComponentBuilder, dagger.hilt.android.components.FragmentComponent,
        ViewComponentBuilder, dagger.hilt.android.components.ViewComponent,
        ViewWithFragmentComponentBuilder, dagger.hilt.android.components.ViewWithFragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    // The activity component this one was made from; the view-model factory and the child
    // components are built from it, not from this object.
    public final ViewModelComponent activityComponent;
    public final AppComponent app;
    public final AppComponent appComponent;
    public final AppComponent singletonComponent;
    // Points back at this object, for code that reads the fragment component under this name.
    public final SubComponent fragmentCImpl;
    // Read from app.analyticsHelper, so every SubComponent over the same app graph hands out the
    // same provider object.
    public final javax.inject.Provider analyticsProvider;
    // Null until fragment() has run; a component built only through view() keeps it null.
    public Fragment fragment;
    // Null until view() has run; a fragment component keeps it null.
    public View view;

    public SubComponent(ViewModelComponent activityComponent) {
        this.activityComponent = activityComponent;
        // All three names hold the one AppComponent of the activity component, so no second app
        // graph is built.
        this.app = this.appComponent = this.singletonComponent = activityComponent.appComponent;
        this.fragmentCImpl = this;
        this.analyticsProvider = app.analyticsHelper;
    }

    @Override
    public SubComponent fragment(Fragment fragment) {
        // Returns this, so Hilt's builder chain fragment(f).build() ends on the same object.
        this.fragment = fragment;
        return this;
    }

    @Override
    public SubComponent view(View view) {
        // Like fragment(), it fills this instance and returns it to the builder chain.
        this.view = view;
        return this;
    }

    @Override
    public SubComponent build() {
        // No copy is made: build hands back the instance that fragment() or view() filled.
        return this;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The factory pairs the app graph with the parent activity component, the same pair that
        // ViewModelComponent passes for itself, so a fragment and its activity get factories over
        // the same components.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ViewModelProviders.KEYS,
                new ViewModelProviders(app, activityComponent));
    }

    /** A child fragment's component. */
    @Override
    public SubComponent fragmentComponentBuilder() {
        // A new instance over the same activity component, so a child fragment does not overwrite
        // this one's fragment or view fields.
        return new SubComponent(activityComponent);
    }

    @Override
    public SubComponent viewWithFragmentComponentBuilder() {
        // Also a new instance, which the caller fills through view() before build().
        return new SubComponent(activityComponent);
    }
}
