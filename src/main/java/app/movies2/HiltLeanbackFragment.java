package app.movies2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.leanback.app.VerticalGridSupportFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.play_billing.k0_2;

import app.analytics2.AnalyticsTracker;
import app.di2.SubComponent;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;

/** Leanback base class that owns the Hilt component manager for {@link ShowGridFragment}. */
public abstract class HiltLeanbackFragment extends VerticalGridSupportFragment implements GeneratedComponentManager<Object> {

	/** Context wrapper, created lazily by {@link #ensureComponent()}. */
	public HiltContextWrapper component;

	/** Flag read from the base context when the wrapper is created. */
	public boolean componentReady;

	/** FragmentComponentManager holds the {@link SubComponent}. */
	public volatile FragmentComponentManager componentManager;

	/** Used for synchronizing access to the {@link #componentManager}. */
	public final Object componentLock = new Object();

	public boolean injected = false;

	/**
	 * Ensures the {@link #component} has been initialized.
	 */
	public final void ensureComponent() {
		// The wrapper is built once and then stays tied to the first attached context.
		if (component == null) {
			component = new HiltContextWrapper(super.getContext(), this);
			componentReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	/**
	 * Retrieves the dependencies for field injection once.
	 */
	public final void inject() {
		// Both onAttach overloads reach here. The flag limits the lookup to one run per instance.
		if (!injected) {
			injected = true;
			ShowGridFragmentInjector injector = (ShowGridFragmentInjector) generatedComponent();
			ShowGridFragment showGridFragment = (ShowGridFragment) this;
			AnalyticsTracker tracker = (AnalyticsTracker) ((SubComponent) injector).app.analyticsHelperProvider.get();
		}
	}

	/**
	 * Used to get the {@link SubComponent}.
	 *
	 * @see #inject()
	 */
	@Override
	public final Object generatedComponent() {
		// The field is volatile so a thread that skips the lock still sees a fully constructed
		// manager. Concurrent first calls create only one ComponentManager.
		if (componentManager == null) {
			// double-checked locking on componentLock
			synchronized (componentLock) {
				// Check again under the lock, because another thread may have created the manager
				// while this one waited.
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		// Every call goes through the same manager, so repeated inject attempts use one component.
		return componentManager.generatedComponent();
	}

	/**
	 * Returns the wrapped context, or {@code null} while there is no base context and the flag is not set.
	 */
	@Override
	public final Context getContext() {
		// This returns null before attach unless the flag was set when the wrapper was created.
		if (super.getContext() != null || componentReady) {
			ensureComponent();
			return component;
		} else {
			return null;
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return k0_2.k(this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * Ensures the {@link #component} and calls {@link #inject} to initiate the injection setup.
	 */
	@Override
	public final void onAttach(Context context) {
		// The superclass attach must run first so super.getContext() is available to
		// ensureComponent.
		super.onAttach(context);
		ensureComponent();
		inject();
	}

	/**
	 * Wraps the default inflater in a {@link HiltContextWrapper} for injection to succeed.
	 */
	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = getLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// The first attach always passes. A reattach passes only if the activity found from the
		// existing wrapper is the same one.
		Preconditions.checkState(
			component == null || FragmentComponentManager.findActivity(component) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be" +
				" retained."
		);
		ensureComponent();
		inject();
	}
}
