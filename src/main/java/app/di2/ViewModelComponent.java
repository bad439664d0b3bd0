package app.di2;

import android.app.Activity;
import android.view.View;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * An activity's part of the dependency graph, as Hilt's generated code builds it: the retained
 * component (one an activity, kept across configuration changes, with its lifecycle) and the
 * activity component made from it, each its own builder. The activity component hands the
 * view-model factory (ViewModelProviders) and the fragment and view components (SubComponent) on.
 */
public final class ViewModelComponent implements dagger.hilt.internal.GeneratedComponent, app.base2.ActivityComponent,
        app.splash.SplashInjector, app.player.PlayerComponent, app.tvplayer.TvNewPlayerComponent,
        ui.screensaver.ScreensaverComponent, app.tv.home.Marker, app.contenttype.PartnerDetailTag,
        app.contenttype.ContentTypeInjector, app.detail.ReadMoreInjector, app.epg.EpgInjector,
        app.genrelanguage.GenreLanguageInjector, app.login.LoginInjector,
        app.newgenrelanguage.NewGenreLanguageInjector, app.profile2.MyPlanBaseBinding,
        app.seeall.SeeAllInjector, component.WatchNextInjector, app.account.ManageAccountInjector, app.account.MoreOptionInjector, detail.TvDetailComponent, app.dispatch3.ApplyCouponActivityComponent, app.dispatch3.PurchaseActivityComponent, app.settings.DeleteAccountComponent,
        ActivityRetainedComponentBuilder, dagger.hilt.android.components.ActivityRetainedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityComponentBuilder,
        dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint {
    public final AppComponent appComponent;
    public final RetainedLifecycleImpl lifecycle;
    /** Null in the retained component; the activity in an activity component. */
    public Activity activity;

    public ViewModelComponent(AppComponent appComponent) {
        this(appComponent, new RetainedLifecycleImpl());
    }

    private ViewModelComponent(AppComponent appComponent, RetainedLifecycleImpl lifecycle) {
        this.appComponent = appComponent;
        this.lifecycle = lifecycle;
    }

    /** Builds the retained component, or the activity component once activity() was given. */
    @Override
    public ViewModelComponent build() {
        return this;
    }

    @Override
    public RetainedLifecycleImpl getActivityRetainedLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelComponent activityComponentBuilder() {
        return new ViewModelComponent(appComponent, lifecycle);
    }

    @Override
    public ViewModelComponent activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ViewModelProviders.KEYS,
                new ViewModelProviders(appComponent, this));
    }

    @Override
    public SubComponent fragmentComponentBuilder() {
        return new SubComponent(this);
    }

    @Override
    public SubComponent viewComponentBuilder() {
        return new SubComponent(this);
    }
}
