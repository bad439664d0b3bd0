package app.movies2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.analytics2.AnalyticsTracker;
import app.base2.InjectedFragment;
import app.di2.SubComponent;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;

/** Base class that gives {@link MoviesFragment} a Hilt context wrapper and injects its fields. */
public abstract class HiltFragment extends InjectedFragment {

	/** Context wrapper, created lazily by {@link #ensureComponent()}. */
	public HiltContextWrapper component;

	/** Flag read from the base context when the wrapper is created. */
	public boolean componentReady;

	public boolean injected33 = false;

	/**
	 * Ensures the {@link #component} has been initialized.
	 */
	private void ensureComponent() {
		// The wrapper is built only once. Later calls keep the first one rather than rebuilding
		// it.
		if (component == null) {
			component = new HiltContextWrapper(super.getContext(), this);
			componentReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	/**
	 * Returns the wrapped context, or {@code null} while there is no base context and the flag is not set.
	 */
	@Override
	public final Context getContext() {
		// Before attach this returns null. Once the flag has been set while creating the wrapper,
		// the wrapper is returned even with no base context.
		if (super.getContext() != null || componentReady) {
			ensureComponent();
			return component;
		} else {
			return null;
		}
	}

	/**
	 * Ensures the {@link #component} and calls {@link #inject} to initiate the injection setup.
	 */
	@Override
	public final void onAttach(Context context) {
		// The superclass attach runs first, so super.getContext() is non-null when the wrapper is
		// built.
		super.onAttach(context);
		ensureComponent();
		inject();
	}

	/**
	 * Wraps the default inflater in a {@link HiltContextWrapper} for injection to succeed.
	 */
	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
	}

	/**
	 * Retrieves the dependencies and performs field injection once.
	 */
	@Override
	public final void inject() {
		// Both onAttach overloads call inject, so this flag keeps the field assignment to a single
		// run per instance.
		if (!injected33) {
			injected33 = true;
			FocusListener injector = (FocusListener) generatedComponent();
			((MoviesFragment) this).analyticsHelper = (AnalyticsTracker) ((SubComponent) injector).app.analyticsHelperProvider.get();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// The first attach always passes because component is still null. A later attach passes
		// only if the activity found from the existing wrapper is the same one, because that
		// wrapper keeps the context from the first attach.
		Preconditions.checkState(
			component == null || FragmentComponentManager.findActivity(component) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be" +
				" retained."
		);
		ensureComponent();
		inject();
	}
}
