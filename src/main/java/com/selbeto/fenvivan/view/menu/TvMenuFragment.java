/*
 * Builds and wires a TV side menu. onCreateView inflates R.layout.fragment_menu and resolves each
 * required child view into a PreviewLayoutViews binding. It then fills a vertical RecyclerView
 * with menu entries, and which entries depends on what k0_2.m returns for "selected_profile_type".
 * onViewCreated attaches the activity-scoped ContentViewModel event stream and the fragment-scoped
 * ProfileViewModal error stream to the view lifecycle, and installs focus-search and key
 * listeners. The binding is the shared state: it is written once in onCreateView and every later
 * step re-reads it, so onViewCreated relies on onCreateView having returned normally.
 * setFocusHighlight switches one icon, label and border view between a focused look and an
 * unfocused look.
 */
package com.selbeto.fenvivan.view.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.FocusSearchListener;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.ProfileViewModal;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.binding.PreviewLayoutViews;

import app.ui.menu.AppMenuHelper;

import app.viewmodel.ContentViewModel;

import app.tv.cards.FunctionHolder;

import menu.ClickListener2;
import menu.HiltMenuFragment;
import menu.MenuAdapter;
import menu.MenuButtonFocusListener;
import menu.MenuKeyListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import app.account.ContentHelper;
import app.account.TvEventDispatcher;

import app.metadata.CryptoConstants;
import app.metadata.SpacingItemDecoration;

import app.fenvivan.callbacks.MultiLambda;

import app.analytics2.AnalyticsTracker;

import app.di2.AppPackageHelper;

import androidx.core.content.ContextCompat;

import app.base2.TimeoutActivity;

/**
 * The public fields are filled during the view lifecycle, so reading them before onCreateView or
 * onViewCreated has run gives null; hostCallback, read in onViewCreated, comes from the
 * HiltMenuFragment superclass.
 */
public final class TvMenuFragment extends HiltMenuFragment {
    /**
     * Serves as listener index 0, as the first argument to k0_2.m and as the zero padding value in
     * onViewCreated, so changing it changes all three at once.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * Assigned in onCreateView and left null when the fragment has no activity at that moment.
     */
    public MenuAdapter adapter;

    public AnalyticsTracker tvConfigHelper;
    /**
     * Holds every view resolved in onCreateView; it is null only until the first onCreateView
     * finishes, and each use below checks it before reading.
     */
    public PreviewLayoutViews binding;
    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this fragment and outlives
     * re-creation of the fragment's view.
     */
    public ProfileViewModal profileViewModel;

    /**
     * Obtained through the host activity's ViewModelProvider, so other fragments of that activity
     * asking the same provider share this instance and its events.
     */
    public ContentViewModel tvViewEventInteractor;

    /** The menu's adapter, under the name the menu refresh task reads. */
    public final MenuAdapter getMenuAdapter() {
        return adapter;
    }

    /**
     * Inflates without attaching to the container, as onCreateView must, and either returns the
     * finished non-null root or throws; it never returns a partly built menu.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with getLayoutInflater() instead of the inflater argument, which is only
        // checked for null.
        View view = getLayoutInflater().inflate(R.layout.fragment_menu, container, false);
        // i always holds the id of the lookup in progress, so the exception after the nested block
        // names exactly the view whose lookup came back null.
        int i = R.id.browse_frame_menu;
        // Each lookup result is cast to its expected widget type and must be non-null to go one
        // level deeper; a null at any level skips everything inside and falls through to the throw
        // at the end.
        BrowseFrameLayout browseFrameLayout = (BrowseFrameLayout) c_2.q(view, i);
        if (browseFrameLayout != null) {
            i = R.id.exit_linearLayout;
            LinearLayout linearLayout = (LinearLayout) c_2.q(view, i);
            if (linearLayout != null) {
                i = R.id.help_linearLayout;
                LinearLayout linearLayout2 = (LinearLayout) c_2.q(view, i);
                if (linearLayout2 != null) {
                    i = R.id.logout_linearLayout;
                    LinearLayout linearLayout3 = (LinearLayout) c_2.q(view, i);
                    if (linearLayout3 != null) {
                        i = R.id.menu_app_logo;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) c_2.q(view, i);
                        if (appCompatImageView != null) {
                            i = R.id.menu_exit_image;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) c_2.q(view, i);
                            if (appCompatImageView2 != null) {
                                i = R.id.menu_exit_item_center_border_view;
                                View view2 = c_2.q(view, i);
                                if (view2 != null) {
                                    i = R.id.menu_exit_text_view;
                                    TvCustomTextView tvCustomTextView = (TvCustomTextView) c_2.q(view, i);
                                    if (tvCustomTextView != null) {
                                        i = R.id.menu_help_image;
                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) c_2.q(view, i);
                                        if (appCompatImageView3 != null) {
                                            i = R.id.menu_help_item_center_border_view;
                                            View view3 = c_2.q(view, i);
                                            if (view3 != null) {
                                                i = R.id.menu_help_text_view;
                                                TvCustomTextView tvCustomTextView2 = (TvCustomTextView) c_2.q(view, i);
                                                if (tvCustomTextView2 != null) {
                                                    i = R.id.menu_isp_logo;
                                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) c_2.q(view, i);
                                                    if (appCompatImageView4 != null) {
                                                        i = R.id.menu_layout_exit;
                                                        LinearLayout linearLayout4 = (LinearLayout) c_2.q(view, i);
                                                        if (linearLayout4 != null) {
                                                            i = R.id.menu_logout_image;
                                                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) c_2.q(view, i);
                                                            if (appCompatImageView5 != null) {
                                                                i = R.id.menu_logout_item_center_border_view;
                                                                View view4 = c_2.q(view, i);
                                                                if (view4 != null) {
                                                                    i = R.id.menu_logout_text_view;
                                                                    TvCustomTextView tvCustomTextView3 = (TvCustomTextView) c_2.q(view, i);
                                                                    if (tvCustomTextView3 != null) {
                                                                        // The inflated root itself is the RelativeLayout and
                                                                        // is passed into the binding twice, first and again
                                                                        // just before the RecyclerView; a layout whose root
                                                                        // is another type fails here with
                                                                        // ClassCastException.
                                                                        RelativeLayout relativeLayout = (RelativeLayout) view;
                                                                        i = R.id.recyclerView;
                                                                        RecyclerView recyclerView = (RecyclerView) c_2.q(view, i);
                                                                        if (recyclerView != null) {
                                                                            // Argument order has to match the PreviewLayoutViews
                                                                            // constructor; later code reaches the list through
                                                                            // listView and the frame through browseContainer,
                                                                            // casting them to RecyclerView and
                                                                            // BrowseFrameLayout.
                                                                            binding = new PreviewLayoutViews(relativeLayout, browseFrameLayout, linearLayout, linearLayout2, appCompatImageView, appCompatImageView2, view2, tvCustomTextView,
                                                                                    appCompatImageView3, view3, tvCustomTextView2, appCompatImageView4, view4, tvCustomTextView3,
                                                                                    relativeLayout, recyclerView);
                                                                            // Vertical and not reversed, so entries appear top
                                                                            // to bottom in the order they were added to
                                                                            // menuItems.
                                                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                                                                            PreviewLayoutViews previewLayoutViews = binding;
                                                                            // binding was assigned just above, so this check
                                                                            // cannot fire here; the same pattern before each
                                                                            // read throws UninitializedPropertyAccessException
                                                                            // only if the field is still null.
                                                                            if (previewLayoutViews == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ((RecyclerView) previewLayoutViews.listView).setLayoutManager(linearLayoutManager);
                                                                            PreviewLayoutViews previewLayoutViews1 = binding;
                                                                            if (previewLayoutViews1 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Focus listeners take this fragment and an index;
                                                                            // rightPanel gets index 0 and leftPanel gets index
                                                                            // 1.
                                                                            MenuButtonFocusListener menuButtonFocusListener = new MenuButtonFocusListener(this, DEFAULT_POSITION);
                                                                            previewLayoutViews1.rightPanel.setOnFocusChangeListener(menuButtonFocusListener);
                                                                            PreviewLayoutViews previewLayoutViews2 = binding;
                                                                            if (previewLayoutViews2 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            MenuButtonFocusListener menuButtonFocusListener2 = new MenuButtonFocusListener(this, 1);
                                                                            previewLayoutViews2.leftPanel.setOnFocusChangeListener(menuButtonFocusListener2);
                                                                            PreviewLayoutViews previewLayoutViews3 = binding;
                                                                            if (previewLayoutViews3 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Click listeners are paired the other way from the
                                                                            // focus listeners: leftPanel gets index 0 and
                                                                            // rightPanel gets index 1.
                                                                            ClickListener2 clickListener2 = new ClickListener2(this, DEFAULT_POSITION);
                                                                            previewLayoutViews3.leftPanel.setOnClickListener(clickListener2);
                                                                            PreviewLayoutViews previewLayoutViews4 = binding;
                                                                            if (previewLayoutViews4 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ClickListener2 clickListener22 = new ClickListener2(this, 1);
                                                                            previewLayoutViews4.rightPanel.setOnClickListener(clickListener22);
                                                                            // Exactly one branch below fills this list, and its
                                                                            // order becomes the on-screen order handed to
                                                                            // MenuAdapter.
                                                                            ArrayList menuItems = new ArrayList();
                                                                            // When this call returns 1 the menu has four fixed
                                                                            // entries: profile, home, watchlist and exit; any
                                                                            // other result builds the longer menu, with nine or
                                                                            // ten entries.
                                                                            if (k0_2.m(DEFAULT_POSITION, "selected_profile_type") == 1) {
                                                                                AppMenuHelper appMenuHelper = new AppMenuHelper();
                                                                                ArrayList arrayList = new ArrayList();
                                                                                // Labels are read through the context held by
                                                                                // AppPackageHelper's singleton, not the fragment's
                                                                                // own context, so building the list does not depend
                                                                                // on requireContext.
                                                                                Context context = AppPackageHelper.getInstance().context;
                                                                                arrayList.add(AppMenuHelper.createProfileMenuItem());
                                                                                String string = context.getString(R.string.menu_home);
                                                                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                                                                // createMenuItem takes the helper, the label, a
                                                                                // white and a black drawable, and a category tag
                                                                                // string; the home entry uses "category-tv-home" in
                                                                                // both branches.
                                                                                arrayList.add(AppMenuHelper.createMenuItem(appMenuHelper, string, R.drawable.menu_home_white, R.drawable.menu_home_black, "category-tv-home"));
                                                                                String string2 = context.getString(R.string.menu_watchlist);
                                                                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                                                                arrayList.add(AppMenuHelper.createMenuItem(appMenuHelper, string2, R.drawable.menu_watchlist_white, R.drawable.menu_watchlist_black, "category-watchlist"));
                                                                                String string3 = context.getString(R.string.menu_exit);
                                                                                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                                                                arrayList.add(AppMenuHelper.createMenuItem(appMenuHelper, string3, R.drawable.menu_exit_white, R.drawable.menu_exit_black, "category-exit"));
                                                                                menuItems.addAll(arrayList);
                                                                            } else {
                                                                                AppMenuHelper appMenuHelper2 = new AppMenuHelper();
                                                                                ArrayList arrayList3 = new ArrayList();
                                                                                Context context2 = AppPackageHelper.getInstance().context;
                                                                                arrayList3.add(AppMenuHelper.createProfileMenuItem());
                                                                                // Search, subscribe, sports, popular and channels
                                                                                // come from the helper's own getters instead of
                                                                                // createMenuItem, so their labels and icons are
                                                                                // decided inside AppMenuHelper.
                                                                                arrayList3.add(appMenuHelper2.getSearchMenuItem());
                                                                                arrayList3.add(appMenuHelper2.getSubscribeMenuItem());
                                                                                String string4 = context2.getString(R.string.menu_home);
                                                                                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                                                                arrayList3.add(AppMenuHelper.createMenuItem(appMenuHelper2, string4, R.drawable.menu_home_white, R.drawable.menu_home_black, "category-tv-home"));
                                                                                int cryptoKeySizeBits = CryptoConstants.keySizeBits;
                                                                                // Live TV is the only optional entry. Home sits at
                                                                                // index 3, so with live TV shown it is at index 4
                                                                                // and sports at 5; when isLiveTvHidden() is true,
                                                                                // sports moves up to 4 and the list has nine entries
                                                                                // instead of ten.
                                                                                if (!ContentHelper.isLiveTvHidden()) {
                                                                                    String string5 = context2.getString(R.string.menu_live);
                                                                                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                                                                                    arrayList3.add(AppMenuHelper.createMenuItem(appMenuHelper2, string5, R.drawable.menu_livetv_white, R.drawable.menu_livetv_black, "category-live"));
                                                                                }
                                                                                arrayList3.add(appMenuHelper2.getSportsMenuItem());
                                                                                arrayList3.add(appMenuHelper2.getPopularMenuItem());
                                                                                arrayList3.add(appMenuHelper2.getChannelsMenuItem());
                                                                                String string6 = context2.getString(R.string.menu_watchlist);
                                                                                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                                                                                arrayList3.add(AppMenuHelper.createMenuItem(appMenuHelper2, string6, R.drawable.menu_watchlist_white, R.drawable.menu_watchlist_black, "category-watchlist"));
                                                                                String string7 = context2.getString(R.string.menu_setting);
                                                                                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                                                                                arrayList3.add(AppMenuHelper.createMenuItem(appMenuHelper2, string7, R.drawable.menu_settings_white, R.drawable.menu_settings_black, "category-tv-settings"));
                                                                                menuItems.addAll(arrayList3);
                                                                            }
                                                                            FragmentActivity fragmentActivity = getActivity();
                                                                            // getActivity() is null when the fragment is not
                                                                            // attached; adapter then stays null, the
                                                                            // RecyclerView below is given a null adapter and
                                                                            // shows no entries.
                                                                            adapter = fragmentActivity != null ? new MenuAdapter(fragmentActivity, menuItems) : null;
                                                                            PreviewLayoutViews previewLayoutViews5 = binding;
                                                                            if (previewLayoutViews5 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ((RecyclerView) previewLayoutViews5.listView).addItemDecoration(new SpacingItemDecoration());
                                                                            // The entries are redrawn in place as the menu opens and closes; an
                                                                            // item animator's pre-layout would measure them at the list's old
                                                                            // width, which the closed menu then kept.
                                                                            ((RecyclerView) previewLayoutViews5.listView).setItemAnimator(null);
                                                                            PreviewLayoutViews previewLayoutViews6 = binding;
                                                                            if (previewLayoutViews6 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ((RecyclerView) previewLayoutViews6.listView).setAdapter(adapter);
                                                                            PreviewLayoutViews previewLayoutViews7 = binding;
                                                                            if (previewLayoutViews7 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // The returned root is the binding's
                                                                            // relativeContainer, the same RelativeLayout that
                                                                            // was inflated above.
                                                                            RelativeLayout root = previewLayoutViews7.relativeContainer;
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; for example, if help_linearLayout is
        // absent, i is still R.id.help_linearLayout and the message ends with that id's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Runs after onCreateView, so binding is set; observers use getViewLifecycleOwner(), which
     * stops LiveData delivery when this view is destroyed and keeps observers from piling up when
     * the view is recreated.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // When hostCallback is null no ContentViewModel is fetched, and unless the field was set
        // earlier the check below throws UninitializedPropertyAccessException naming
        // "mTvViewEventInteractor".
        if (hostCallback != null) {
            TimeoutActivity timeoutActivity = hostCallback;
            // Scoped to the host activity, so events posted by other screens of that activity
            // reach this menu.
            tvViewEventInteractor = new ViewModelProvider(timeoutActivity).get(ContentViewModel.class);
        }
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModal.class);
        ContentViewModel interactor = tvViewEventInteractor;
        if (interactor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTvViewEventInteractor");
            throw null;
        }
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The dispatcher is given this fragment, so each event emitted on the shared events
        // LiveData is handled against this fragment while its view is alive.
        TvEventDispatcher tvEventDispatcher = new TvEventDispatcher(this, 5);
        interactor.events.observe(viewLifecycleOwner, tvEventDispatcher);
        PreviewLayoutViews previewLayoutViews = binding;
        if (previewLayoutViews == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((BrowseFrameLayout) previewLayoutViews.browseContainer).setPadding(DEFAULT_POSITION, DEFAULT_POSITION, DEFAULT_POSITION, DEFAULT_POSITION);
        PreviewLayoutViews previewLayoutViews2 = binding;
        if (previewLayoutViews2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((BrowseFrameLayout) previewLayoutViews2.browseContainer).setOnFocusSearchListener(new FocusSearchListener(this, 21));
        ProfileViewModal profileViewModal = profileViewModel;
        // ViewModelProvider does not return null, but errorState may be null, and then no error
        // observer is attached.
        if (profileViewModal != null) {
            LiveData errorLiveData = profileViewModal.errorState;
            if (errorLiveData != null) {
                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                MultiLambda multiLambda = new MultiLambda(this, 26);
                // MultiLambda wraps this fragment and FunctionHolder wraps that as the Observer;
                // it is bound to the view lifecycle like the events observer above.
                errorLiveData.observe(viewLifecycleOwner2, new FunctionHolder(28, multiLambda));
            }
        }
        PreviewLayoutViews previewLayoutViews3 = binding;
        if (previewLayoutViews3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Key listeners follow the click listeners' pairing: leftPanel gets index 0 and rightPanel
        // gets index 1.
        MenuKeyListener menuKeyListener = new MenuKeyListener(this, DEFAULT_POSITION);
        previewLayoutViews3.leftPanel.setOnKeyListener(menuKeyListener);
        PreviewLayoutViews previewLayoutViews4 = binding;
        if (previewLayoutViews4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MenuKeyListener menuKeyListener2 = new MenuKeyListener(this, 1);
        previewLayoutViews4.rightPanel.setOnKeyListener(menuKeyListener2);
    }

    /**
     * Only changes colours, never sizes, and both branches set the same three properties, so
     * repeated calls with the same flag give the same look; requireContext() throws
     * IllegalStateException if the fragment is no longer attached.
     */
    public final void setFocusHighlight(boolean hasFocus, AppCompatImageView appCompatImageView, TvCustomTextView tvCustomTextView, View view) {
        if (hasFocus) {
            int cryptoKeySizeBits = CryptoConstants.keySizeBits;
            // Focused look: green icon tint, white label and a colorSubscribed background on the
            // border view.
            ContentHelper.tintIcon(appCompatImageView, R.color.colorGreen);
            tvCustomTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite));
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorSubscribed));
        } else {
            int cryptoKeySizeBits2 = CryptoConstants.keySizeBits;
            // Unfocused look: icon and label share colorDetailsButtonText and the border view
            // turns transparent, so it disappears without changing the layout.
            ContentHelper.tintIcon(appCompatImageView, R.color.colorDetailsButtonText);
            tvCustomTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDetailsButtonText));
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorTransparent));
        }
    }
}
