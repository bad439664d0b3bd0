/*
 * Shows a side dialog listing every playback speed, with the saved speed preselected and a
 * backdrop image taken from the "backdrop" argument. Hilt supplies its dependencies through a
 * lazily created component manager and a wrapped context; injection runs once from whichever
 * onAttach overload the framework calls. The attaching context must implement PlayerEventListener,
 * and it is told through onSkipIntro whenever the dialog is dismissed. The view is inflated in
 * onCreateView, sized in onStart, and filled in onViewCreated, which rebuilds the speed list each
 * time.
 */
package app.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import app.metadata.CryptoConstants;
import app.metadata.ImageLoader;

import app.account.ContentHelper;

import player.ui.TrackOptionsAdapter;

import app.analytics2.AnalyticsTracker;

import app.analytics.AnalyticsRepository;

import app.di2.AppComponent;
import app.di2.SubComponent;
import login.LoaderBaseBinding;

import speed.PlaybackSpeed;

import app.tvplayer.PlayerEventListener;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;

import app.binding.FragmentPinSetupBinding;

import cg.CommonExtensions;

import unnamed.WindowUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public final class PlaybackSpeedDialog extends DialogFragment implements ClickListener2, GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager; lock guards that creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Keeps injection to one run, since both onAttach overloads call x().
     */
    public boolean injected = false;

    /**
     * Set in onCreateView; every later access throws the uninitialized-property exception if
     * inflation has not happened.
     */
    public FragmentPinSetupBinding binding;
    /**
     * Null when the dialog has no arguments or no "backdrop" key; it is passed to the image loader
     * as is.
     */
    public String backdrop;
    public Float initialSpeed;
    /**
     * Refilled on each onViewCreated and handed to the adapter as its items.
     */
    public final ArrayList speeds = new ArrayList<>();

    /**
     * Set from the attaching context; null until attach, in which case onDismiss skips the
     * callback.
     */
    public PlayerEventListener listener;
    public AnalyticsTracker analyticsTracker;
    public AnalyticsRepository speedRepository;
    /** The same tracker and repository, under the names the speed list's click handler reads. */
    public AnalyticsTracker analyticsHelper;
    public AnalyticsRepository mMongodbRepository;

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public HiltContextWrapper componentContext;
    public boolean componentInjected;

    /**
     * Creates the wrapper once per attachment and stores the FragmentGetContextFix flag for the
     * same context in componentInjected, which getContext reads.
     */
    public final void w() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new HiltContextWrapper(context, this);
            componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        HiltContextWrapper wrapper;
        // With no base context and the flag false this returns null, as an unattached fragment
        // would.
        if (super.getContext() == null && !componentInjected) {
            wrapper = null;
        } else {
            w();
            wrapper = componentContext;
        }
        return wrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns the factory k0_2.k gives for this fragment and the default factory.
        return k0_2.k(this, super.getDefaultViewModelProviderFactory());
    }

    public final void x() {
        if (!injected) {
            injected = true;
            // The component must be a LoaderBaseBinding that is also a SubComponent, else this
            // cast throws ClassCastException.
            AppComponent injector = ((SubComponent) (LoaderBaseBinding) generatedComponent()).app;
            analyticsTracker = (AnalyticsTracker) injector.analyticsHelper.get();
            speedRepository = (AnalyticsRepository) injector.contentRepository.get();
            // Both name pairs point at the same two objects, so the speed list's click handler
            // sees the injected instances.
            analyticsHelper = analyticsTracker;
            mMongodbRepository = speedRepository;
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        w();
        x();
        try {
            // A context that is not a PlayerEventListener fails attach with a clearer
            // ClassCastException message.
            listener = (PlayerEventListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement DialogListener");
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapper = componentContext;
        // Re-attaching to a different activity than the one the existing wrapper was built from
        // fails this precondition.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        w();
        x();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Back and outside touches can close the dialog.
        setCancelable(true);

        binding = FragmentPinSetupBinding.inflate(inflater, group);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.applyBackground(0, window);
            }
        }

        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // The window gravity is fixed here, before sizing in onStart.
                window.setGravity(8388613);
            }
        }

        FragmentPinSetupBinding binding1 = binding;
        if (binding1 != null) {
            ConstraintLayout layout = binding1.getRoot();
            Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
            return layout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        PlayerEventListener listener = this.listener;
        if (listener != null) {
            // The listener is told before the framework's dismiss handling runs.
            listener.onSkipIntro();
        }
        super.onDismiss(dialog);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this dialog get a Hilt-aware context instead of the plain one.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int keySizeBits = CryptoConstants.keySizeBits;
            float f = getResources().getDimension(R.dimen.dimen_450dp);
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // The dimension in pixels is divided by density and then passed to
            // ContentHelper.toPixels; with density 2.0 and 900 px, px is 450.
            float px = f / displayMetrics.density;

            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

            int width = (int) ContentHelper.toPixels(px, context);
            Window window = dialog.getWindow();
            if (window != null) {
                // Width comes from the value above; the height is passed as -1.
                window.setLayout(width, -1);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        BaseBundle args = getArguments();
        if (args != null) {
            this.backdrop = args.getString("backdrop");
        }

        // Options are added in PlaybackSpeed declaration order. The list is cleared first so each
        // view creation starts from an empty list.
        this.speeds.clear();
        Iterator iterator = PlaybackSpeed.entries.iterator();
        ArrayList speeds1;
        while (true) {
            boolean hasNext = iterator.hasNext();
            speeds1 = this.speeds;
            if (!hasNext) {
                break;
            }
            speeds1.add((PlaybackSpeed) iterator.next());
        }

        int imageWidth = ImageLoader.screenWidth;
        String imageUrl = this.backdrop;
        FragmentPinSetupBinding binding1 = binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The binding's image view shows the backdrop loaded by ImageLoader.
        ImageLoader.loadScreenWidthImage(imageUrl, (AppCompatImageView) binding1.imageView);

        // With no speed entries no adapter is set and the list stays empty.
        if (!speeds1.isEmpty()) {
            TrackOptionsAdapter adapter = new TrackOptionsAdapter(4);
            adapter.setItems(speeds1);
            // The dialog itself is the adapter's owner.
            adapter.owner = this;
            PlaybackSpeed speed1 = PlaybackSpeed.SPEED_1;
            // Normal speed is the default whenever preferences are missing or hold no value.
            float currentSpeed = app.util.CollectionUtils.speedValue(speed1);

            SharedPreferences sp = k0_2.q();
            String key = "playback_speed";
            if (sp != null && !TextUtils.isEmpty(key)) {
                currentSpeed = sp.getFloat(key, currentSpeed);
            }

            // Fall back to normal speed unless the saved speed is one of the options
            float selectedSpeed = app.util.CollectionUtils.speedValue(speed1);
            int index = 0;
            // The saved value is kept only when it equals some option's value exactly (float ==);
            // a saved 1.5 with no 1.5 option leaves normal speed selected.
            for (Object obj : speeds1) {
                int nextIndex = index + 1;
                // Guards the running index against int overflow; the index is not otherwise used.
                if (index < 0) {
                    CommonExtensions.throwIndexOverflow();
                    throw null;
                }

                boolean match = app.util.CollectionUtils.speedValue((PlaybackSpeed) obj) == currentSpeed;
                if (match) {
                    selectedSpeed = currentSpeed;
                }
                index = nextIndex;
            }

            adapter.selection = selectedSpeed;
            // Selection display is enabled only after the selected value is set.
            adapter.setSelectionEnabled(true);

            FragmentPinSetupBinding binding2 = binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) binding2.listView).setAdapter(adapter);

            FragmentPinSetupBinding binding3 = binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((TvCustomTextView) binding3.titleView).setText(getString(R.string.playback_speed));

            FragmentPinSetupBinding binding4 = binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((RecyclerView) binding4.listView).setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
        }
    }
}
