/*
 * Gives two purchase-flow activities Hilt injection through one base class. The subclass
 * constructor passes kind, and kind chooses which activity type is filled. The constructor
 * registers a context-available listener. The component manager is created lazily on first use
 * with double-checked locking, and generatedComponent() goes through it. injectActivity() casts
 * the generated component, takes the analytics tracker and repository from the app component's
 * providers, and writes them into the subclass. The injected flag limits this to once per
 * instance.
 */
package app.dispatch3;

import android.app.Activity;

import app.analytics.AnalyticsRepository;
import com.selbeto.fenvivan.view.purchaseJourney.ApplyCouponActivity;
import com.selbeto.fenvivan.view.purchaseJourney.PurchaseActivity;
import app.di2.AppComponent;
import app.di2.ViewModelComponent;
import app.analytics2.AnalyticsTracker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Shared injection base of {@link ApplyCouponActivity} (kind 0) and {@link PurchaseActivity} (kind 1). */
public abstract class GeneratedComponentActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile makes a manager written under componentLock visible to threads that read it without
     * taking the lock during double-checked creation.
     */
    public volatile ActivityComponentManager componentManager;
    public final int kind;
    public final Object componentLock = new Object();
    /**
     * Set to true before the component is fetched, so any later injectActivity() call on this
     * instance returns without injecting again.
     */
    public boolean injected = false;

    public GeneratedComponentActivity(int i) {
        this.kind = i;
        // Runs in the constructor, so the listener is registered before the activity is given a
        // Context.
        registerContextListener();
    }

    /**
     * Double-checked locking: the check outside the lock skips locking once a manager exists, and
     * the check inside the lock stops two racing threads from each creating one. Both kinds build
     * the manager the same way.
     */
    private final ActivityComponentManager createComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    ActivityComponentManager activityComponentManager;
                    switch (this.kind) {
                        case 0:
                            activityComponentManager = new ActivityComponentManager((Activity) this);
                            break;
                        default:
                            activityComponentManager = new ActivityComponentManager((Activity) this);
                            break;
                    }
                    this.componentManager = activityComponentManager;
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        switch (this.kind) {
            case 0:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.kind) {
            case 0:
                // The superclass default factory is computed first and passed on together with
                // this activity. Callers receive the returned object, not the superclass factory.
                return com.google.android.gms.internal.play_billing.k0_2.g(this,
                        super.getDefaultViewModelProviderFactory());
            default:
                return com.google.android.gms.internal.play_billing.k0_2.g(this,
                        super.getDefaultViewModelProviderFactory());
        }
    }

    public final void registerContextListener() {
        switch (this.kind) {
            case 0:
                addOnContextAvailableListener(new e.k_2(this, 18));
                return;
            default:
                addOnContextAvailableListener(new e.k_2(this, 19));
                return;
        }
    }

    /**
     * Kind 0 repeats the double-checked creation inline, and other kinds call
     * createComponentManager(). Both paths store and return a single manager per instance.
     */
    public final ActivityComponentManager componentManager() {
        switch (this.kind) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            ActivityComponentManager activityComponentManager;
                            switch (this.kind) {
                                case 0:
                                    activityComponentManager = new ActivityComponentManager((Activity) this);
                                    break;
                                default:
                                    activityComponentManager = new ActivityComponentManager((Activity) this);
                                    break;
                            }
                            this.componentManager = activityComponentManager;
                        }
                    }
                }
                return this.componentManager;
            default:
                return createComponentManager();
        }
    }

    /**
     * The result of generatedComponent() is cast to the component type for this kind. A subclass whose kind does
     * not match its class fails the cast.
     */
    public final void injectActivity() {
        // Kind 0 fills ApplyCouponActivity's analyticsRepository, and other kinds fill
        // PurchaseActivity's mMongodbRepository. Both get the tracker and repository from
        // providers on the app component, reached through the ViewModelComponent cast.
        switch (this.kind) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    ApplyCouponActivityComponent component = (ApplyCouponActivityComponent) generatedComponent();
                    ApplyCouponActivity applyCouponActivity = (ApplyCouponActivity) this;
                    AppComponent appComponent = ((ViewModelComponent) component).appComponent;
                    applyCouponActivity.analyticsHelper = (AnalyticsTracker) appComponent.analyticsHelper.get();
                    applyCouponActivity.analyticsRepository = (AnalyticsRepository) appComponent.contentRepository.get();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    PurchaseActivityComponent component = (PurchaseActivityComponent) generatedComponent();
                    PurchaseActivity purchaseActivity = (PurchaseActivity) this;
                    AppComponent appComponent = ((ViewModelComponent) component).appComponent;
                    purchaseActivity.analyticsHelper = (AnalyticsTracker) appComponent.analyticsHelper.get();
                    purchaseActivity.mMongodbRepository = (AnalyticsRepository) appComponent.contentRepository.get();
                }
                return;
        }
    }
}
