/*
 * Shows a cancelable dialog with a discount line and a QR image, both built from strings that
 * k0_2.o returns for fixed keys, and passes false or empty values for those keys to k0_2 when the
 * dialog is dismissed. Hilt injection is wired by hand. generatedComponent lazily creates one
 * FragmentComponentManager, and ensureInjected builds the jm.i_2 context on first use. The
 * onAttach overloads, getContext and onGetLayoutInflater all route through that context.
 * onCreateView must run before onViewCreated, because onViewCreated reads binding without a null
 * check. The back button gets initial focus and carries both the focus and the click listener.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;

import app.ui.clicks.FocusChangeDispatcher;
import unnamed.ClickActionListener;
import unnamed.WindowUtils;
import v4.ActivitySeeAllBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.internal.Preconditions;

public final class PostExpiryDialogFragment extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager<Object> {
    public static final int INITIAL_FLAG;

    /**
     * Guards only the first creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * volatile, so the unlocked first check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Makes the component lookup in onAttach happen once, whichever overload runs and however
     * often attach repeats.
     */
    public boolean injectionDone;
    /**
     * Records FragmentGetContextFix.isFragmentGetContextFixDisabled once. When true, getContext
     * keeps returning the wrapper even after the base context is gone.
     */
    public boolean contextInjected;
    /**
     * Created once by ensureInjected, then reused by getContext and by the reattach check in
     * onAttach.
     */
    public jm.i_2 injectedContext;

    public PostExpiryDialogFragment() {
        this.injectionDone = false;
    }

    /**
     * Filled by onCreateView; onViewCreated dereferences it without a check.
     */
    public ActivitySeeAllBinding binding;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    static {
        INITIAL_FLAG = 0;
    }


    public final void ensureInjected() {
        // Reads super.getContext(), so it must run after attach; later calls keep the first jm.i_2
        // instance and the first flag value.
        if (injectedContext == null) {
            Context context = super.getContext();
            injectedContext = new jm.i_2(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        jm.i_2 wrapper;

        // Returns null only while detached with the flag recorded as not disabled; for example,
        // before the first attach both conditions hold and the result is null.
        if (super.getContext() == null && contextInjected == false) {
            wrapper = null;
        } else {
            ensureInjected();
            wrapper = injectedContext;
        }

        return wrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        jm.i_2 wrapper = injectedContext;
        // checkState throws IllegalStateException if the existing wrapper resolves to a different
        // activity, rejecting a reattach of a retained fragment elsewhere.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        // The flag is set before the component is fetched, so a second attach through either
        // overload skips this block. The cast only checks that the component implements
        // PostExpiryDialogInjector.
        if (injectionDone == false) {
            injectionDone = true;
            ((PostExpiryDialogInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        if (injectionDone == false) {
            injectionDone = true;
            ((PostExpiryDialogInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but inflates views against a jm.i_2 context
        // built from the inflater and this fragment.
        return inflater.cloneInContext(new jm.i_2(inflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed to k0_2.k, and its result is returned in its
        // place.
        return k0_2.k(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Eight views are looked up in order, with id updated before each lookup, so a missing one
        // ends at the exception below naming that view; for example, a layout lacking only
        // tv_languages reports the tv_languages resource name.
        View rootView = inflater.inflate(R.layout.dialog_post_expiry, parent, false);

        int id = R.id.back_button;
        View view = com.bumptech.glide.c_2.q(rootView, id);
        if (view != null) {
            ConstraintLayout backButton = (ConstraintLayout) view;

            id = R.id.imageBellIcon;
            view = com.bumptech.glide.c_2.q(rootView, id);
            if (view != null) {
                ImageView bellIcon = (ImageView) view;

                id = R.id.imageView;
                view = com.bumptech.glide.c_2.q(rootView, id);
                if (view != null) {
                    ImageView imageView = (ImageView) view;

                    id = R.id.ll_parent;
                    view = com.bumptech.glide.c_2.q(rootView, id);
                    if (view != null) {
                        LinearLayout parentLayout = (LinearLayout) view;

                        id = R.id.text_post;
                        view = com.bumptech.glide.c_2.q(rootView, id);
                        if (view != null) {
                            TextView textPost = (TextView) view;

                            id = R.id.text_post2;
                            view = com.bumptech.glide.c_2.q(rootView, id);
                            if (view != null) {
                                TextView textPost2 = (TextView) view;

                                id = R.id.text_post3;
                                view = com.bumptech.glide.c_2.q(rootView, id);
                                if (view != null) {
                                    TextView textPost3 = (TextView) view;

                                    id = R.id.tv_languages;
                                    view = com.bumptech.glide.c_2.q(rootView, id);
                                    if (view != null) {
                                        AppCompatTextView languagesView = (AppCompatTextView) view;

                                        this.binding = new ActivitySeeAllBinding((ConstraintLayout) rootView, backButton, bellIcon, imageView, parentLayout, textPost, textPost2, textPost3, languagesView, 4);
                                        // Both window adjustments are skipped when getDialog()
                                        // returns null, as when the fragment is not shown as a
                                        // dialog.
                                        Dialog dialog2 = this.getDialog();
                                        if (dialog2 != null) {
                                            Window window = dialog2.getWindow();
                                            if (window != null) {
                                                WindowUtils.setBackgroundColor(0, window);
                                            }
                                        }

                                        Dialog dialog = this.getDialog();
                                        if (dialog != null) {
                                            Window window = dialog.getWindow();
                                            if (window != null) {
                                                window.setGravity(Gravity.CENTER);
                                            }
                                        }

                                        this.setCancelable(true); // Dialog cancellable

                                        ConstraintLayout root = (ConstraintLayout) this.binding.getRoot();
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((ConstraintLayout) this.binding.backButton).requestFocus();
        FocusChangeDispatcher focusListener = new FocusChangeDispatcher(this, 20);

        ((ConstraintLayout) this.binding.backButton).setOnFocusChangeListener(focusListener);

        ClickActionListener clickListener = new ClickActionListener(this, 15);


        ((ConstraintLayout) this.binding.backButton).setOnClickListener(clickListener);
        // The shown text is the returned string with '% off' appended, so '20' becomes '20% off'.
        String discountPercent = k0_2.o("post_expiry_discount", "");
        Intrinsics.checkNotNullExpressionValue(discountPercent, "getPref(...)");
        String discountText = discountPercent.concat("% off");
        ((TextView) this.binding.textPost3).setText(discountText);
        String qrCodeString = k0_2.o("qr_code", "");
        Intrinsics.checkNotNullExpressionValue(qrCodeString, "getPref(...)");
        // Flag 0 is Base64.DEFAULT. A value that is not valid base64 makes decode throw
        // IllegalArgumentException, which is not caught here; bytes that are not an image give a
        // null bitmap and leave the view empty.
        byte[] decodedBytes = Base64.decode(qrCodeString, 0);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        ((ImageView) this.binding.imageView).setImageBitmap(bitmap);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Runs before super.onDismiss on every dismissal, passing false for post_expiry_status and
        // empty strings for the two keys that onViewCreated reads.
        k0_2.B("post_expiry_status", false);
        k0_2.A("qr_code", "");
        k0_2.A("post_expiry_discount", "");
        super.onDismiss(dialog);
    }
}
