/*
 * Base for activities that take their dependencies from a generated per-activity component, where
 * one integer kind chooses the listener argument, the component type and the concrete activity to
 * fill in. The constructor registers a context-available listener. generatedComponent builds one
 * ActivityComponentManager on first use and asks it for the component. inject then casts that
 * component and this activity to the types for the kind and copies provided values into activity
 * fields. The volatile manager field and the lock are shared by the four lazy-creation paths.
 */
package app.base2;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.analytics2.AnalyticsTracker;
import app.dispatch2.ContextAvailableDispatcher;
import app.di2.AppComponent;
import app.di2.ViewModelComponent;
import app.holder.FragmentHolder;
import app.player.PlayerComponent;
import app.tvplayer.TvNewPlayerComponent;
import com.google.android.gms.internal.play_billing.k0_2;
import com.selbeto.fenvivan.videoplayer.VideoPlayerActivity;
import com.selbeto.fenvivan.view.player.TvNewPlayerActivity;
import com.selbeto.fenvivan.view.screensaver.ScreenSaverActivity;
import ui.screensaver.ScreensaverComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedActivity extends FragmentActivity implements GeneratedComponentManager<Object> {

    /**
     * Fixed at construction; in every switch, 0, 1 and 2 take their own branch and any other
     * value, negative ones included, takes the default branch.
     */
    public final int kind;
    public final Object lock = new Object();
    /**
     * Volatile so that a manager published inside the synchronized block is seen fully built by
     * threads that read it without taking the lock.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Makes inject fill the fields at most once per instance.
     */
    public boolean injected = false;

    /**
     * Every branch ends in registerInjector, so the listener is in place during construction,
     * before the activity's context becomes available; the extra assignments leave injected at its
     * initial false.
     */
    public InjectedActivity(int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    this.injected = false;
                    registerInjector();
                    return;
                }
                this.injected = false;
                registerInjector();
                return;
            }
            this.injected = false;
            registerInjector();
            return;
        }
        registerInjector();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every kind takes the same path: this activity and the superclass's default factory go to
        // k0_2.g, and its result is the factory returned here.
        switch (kind) {
            case 0:
                return k0_2.g(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return k0_2.g(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return k0_2.g(this, super.getDefaultViewModelProviderFactory());
            default:
                return k0_2.g(this, super.getDefaultViewModelProviderFactory());
        }
    }

    public final void registerInjector() {
        // Only the number given to the dispatcher differs: kind 0 gives 1, kind 1 gives 4, kind 2
        // gives 17, and any other kind gives 20.
        switch (kind) {
            case 0:
                addOnContextAvailableListener(new ContextAvailableDispatcher(this, 1));
                break;
            case 1:
                addOnContextAvailableListener(new ContextAvailableDispatcher(this, 4));
                break;
            case 2:
                addOnContextAvailableListener(new ContextAvailableDispatcher(this, 17));
                break;
            default:
                addOnContextAvailableListener(new ContextAvailableDispatcher(this, 20));
                break;
        }
    }
    public final ActivityComponentManager componentManager() {
        switch (kind) {
            case 0:
                // Double-checked locking: the unlocked read skips the lock once the manager
                // exists, and the second check stops two threads that both saw null from building
                // two managers.
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;

            case 1:
                // The other kinds reach the same lazy creation through helpers that use the same
                // field and lock as kind 0, so each activity ends up with one manager.
                return getOrCreateManager();

            case 2:
                return getOrCreateManagerAlt();

            default:
                return getOrCreateManagerLazy();
        }
    }    public final ActivityComponentManager createComponentManager() {
        // Every kind wraps this activity; within this class it is called only inside the locked
        // sections, so it runs at most once per instance.
        switch (kind) {
            case 0:
                return new ActivityComponentManager((Activity) this);
            case 1:
                return new ActivityComponentManager((Activity) this);
            case 2:
                return new ActivityComponentManager((Activity) this);
            default:
                return new ActivityComponentManager((Activity) this);
        }
    }
    @Override
    public final Object generatedComponent() {
        // The first call, whatever the kind, creates the manager, and every call goes to that same
        // manager.
        switch (kind) {
            case 0:
                return componentManager().generatedComponent();
            case 1:
                return componentManager().generatedComponent();
            case 2:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }
    /**
     * The flag is set before generatedComponent() is called. If generatedComponent() or a cast throws, the flag stays true and
     * inject does not retry.
     */
    public void inject() {
        switch (kind) {
            case 0:
                // Kind 0 requires the concrete class to be TimeoutActivity; it assigns nothing,
                // and getClass only makes a null component throw NullPointerException.
                if (!injected) {
                    injected = true;
                    ActivityComponent component =
                            (ActivityComponent) generatedComponent();
                    TimeoutActivity activity = (TimeoutActivity) this;
                    component.getClass();
                }
                break;

            case 1:
                if (!injected) {
                    injected = true;

                    PlayerComponent component =
                            (PlayerComponent) generatedComponent();

                    VideoPlayerActivity activity = (VideoPlayerActivity) this;
                    // Application-level providers are reached through the ViewModelComponent view
                    // of the player component, so the component must implement both types.
                    AppComponent parent = ((ViewModelComponent) component).appComponent;

                    // Fills VideoPlayerActivity.analyticsHelper from the parent's analyticsHelper
                    // provider; kind 2 fills TvNewPlayerActivity.playbackHelper from that same
                    // provider.
                    activity.analyticsHelper =
                            (AnalyticsTracker) parent.analyticsHelper.get();

                    FragmentHolder remoteConfig =
                            (FragmentHolder) parent.remoteConfigRepository.get();
                }
                break;

            case 2:
                if (!injected) {
                    injected = true;

                    TvNewPlayerComponent component =
                            (TvNewPlayerComponent) generatedComponent();

                    // Kind 2 requires the concrete class to be TvNewPlayerActivity, or the cast
                    // throws ClassCastException.
                    TvNewPlayerActivity activity = (TvNewPlayerActivity) this;
                    AppComponent parent = ((ViewModelComponent) component).appComponent;

                    activity.playbackHelper =
                            (AnalyticsTracker) parent.analyticsHelper.get();

                    FragmentHolder remoteConfig =
                            (FragmentHolder) parent.remoteConfigRepository.get();
                }
                break;

            default:
                // Any kind other than 0, 1 and 2 requires a ScreenSaverActivity; like kind 0, it
                // only checks that the component is non-null.
                if (!injected) {
                    injected = true;

                    ScreensaverComponent component =
                            (ScreensaverComponent) generatedComponent();

                    ScreenSaverActivity activity = (ScreenSaverActivity) this;
                    component.getClass();
                }
                break;
        }    }
    /**
     * Same double-checked creation as kind 0, on the same field and lock.
     */
    private ActivityComponentManager getOrCreateManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    private ActivityComponentManager getOrCreateManagerAlt() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    /**
     * Serves every kind other than 0, 1 and 2, with the same locking as the other paths.
     */
    private ActivityComponentManager getOrCreateManagerLazy() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
