/*
 * The attach callbacks build one jm.i_2 from the host context and keep it in contextWrapper, and
 * getContext hands that object out in place of the host context. onGetLayoutInflater instead
 * clones the inflater around a new jm.i_2 on each call. generatedComponent creates its
 * FragmentComponentManager lazily, at most once, under componentLock. Both onAttach overloads end
 * in initContextWrapper, and onAttach(Activity) first refuses an activity other than the one the
 * kept jm.i_2 was built for.
 */
package app.velsania;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.leanback.app.RowsSupportFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.play_billing.k0_2;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The Hilt base of the release-calendar grid: it wraps the fragment's context and inflater for the
 * component and hands out Hilt's view model factory. The grid has no injected fields.
 */
public abstract class BaseGridFragment extends RowsSupportFragment implements GeneratedComponentManager<Object> {
    public jm.i_2 contextWrapper;
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Builds the jm.i_2 only while none exists, so later attaches keep the first one;
     * contextAvailable is read from the host context at that same moment.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new jm.i_2(super.getContext(), this);
            // When this returns true, getContext keeps handing out the jm.i_2 even after the host
            // context becomes null.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        // Unlike getContext, this wraps the inflater in a fresh jm.i_2 on every call instead of
        // reusing contextWrapper.
        return layoutInflater.cloneInContext(new jm.i_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment attached again to a new activity would otherwise keep a jm.i_2 built for the
        // old one; the check throws instead.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
    }

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, so the unlocked read sees a fully built manager, and the
        // second check inside the lock stops two racing threads from building two.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before the first attach, and after the host context is gone unless
        // contextAvailable is set.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k0_2.k(this, super.getDefaultViewModelProviderFactory());
    }
}
