/*
 * Routes a view click to one of several screen handlers. The index chosen at construction picks
 * the branch, and the owner is cast to that branch's screen type, so the pair must match or the
 * cast throws ClassCastException. The branches open the purchase flow, dismiss a dialog, switch
 * the subscription screen between two plan lists, restore the season picker's content, flip the
 * episode sort order, open the current sports carousel item, or remove a watchlist entry. The
 * listener keeps no state of its own and works only through its owner and the objects reachable
 * from it.
 */
package app.plans;

import app.binding.HomeSectionViews;
import app.binding.MySubscriptionBinding;
import app.episodes2.SeasonEpisodeFragment;
import app.metadata.Navigator;
import app.model.Language;
import app.model.MediaTitle;
import app.model.MovieShowInfo;
import app.model.Provider;
import app.model.Sport;
import app.model.UpgradePlan;
import app.model.UpgradePlanData;
import app.model.UserSubscriptionDetails;
import app.model.WhereToWatch;
import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import app.fenvivan.callback.FocusRunnable;
import app.fenvivan.callback.MySubscriptionFragment;
import app.fenvivan.callback.UpgradeHolder;
import app.binding.ConfirmPinBinding;
import app.picker.SeasonEpisodeDialog;
import app.plans2.PlanButtonViewHolder;
import app.plans2.UpgradePlanAdapter;
import app.sports.SportsTabFragment;
import app.utils.StringUtils;
import ui.NewWatchlistFragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.watchlist.WatchlistRowsFragment;
import com.selbeto.fenvivan.viewmodel.WatchlistViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import player.ui.SeasonSettingsAdapter;

/**
 * Click listener shared by several screens; {@code caseIndex} selects which handler runs for {@code owner}.
 */
public final class DispatchingClickListener implements android.view.View.OnClickListener {
    /**
     * Chooses the branch in onClick; values 0 to 5 pick specific screens, and any other value,
     * negative or larger, runs the watchlist-removal branch.
     */
    public final int caseIndex;
    /**
     * The screen the selected handler acts on; its runtime type must be the one that branch casts
     * to, because nothing checks it before the cast.
     */
    public final Object owner;

    public DispatchingClickListener(Object owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Each branch returns when its work is done, so no case falls through into the next one.
        switch (caseIndex) {
            case 0: {
                PlansFragment fragment = (PlansFragment) owner;
                int i = PlansFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached, so a late click fails instead of opening the purchase flow.
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Opens the purchase flow with "My subscription banner" as the source label; the
                // nulls, flags and trailing number are passed through exactly as given.
                Navigator.openPurchase(requireContext, null, null, true, "My subscription banner", null, false, null, 228);
                return;
            }
            case 1: {
                DialogFragment dialog = (UpgradePlanMoreInfoDialog) owner;
                int i2 = UpgradePlanMoreInfoDialog.initialFlag;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Dismisses the more-info dialog and does nothing else, so no plan state changes
                // on this path.
                dialog.dismiss();
                return;
            }
            case 2: {
                UpgradePlanAdapter adapter = (UpgradePlanAdapter) owner;
                int i3 = PlanButtonViewHolder.viewType;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                UpgradeHolder upgradeHolder = adapter.callback;
                // With no callback registered on the adapter, the click is silently ignored and no
                // analytics are sent.
                if (upgradeHolder != null) {
                    // showMoreValuePlans sets both the analytics path and which list replaces the
                    // adapter contents: true loads upsell plans under the upgrade_plan title,
                    // false loads cross-sell plans under the more_otts_plans title.
                    final boolean z = adapter.showMoreValuePlans;
                    int i4 = MySubscriptionFragment.NO_FLAGS;
                    MySubscriptionFragment fragment2 = upgradeHolder.owner;
                    MySubscriptionFragment mySubscriptionFragment = fragment2;
                    mySubscriptionFragment.getClass();
                    String str = z ? "/more_value_plans" : "/more_otts_plans";
                    UserSubscriptionDetails userSubscriptionDetails = mySubscriptionFragment.subscriptionDetails;
                    // Builds the analytics label from the subscription name and plan code, e.g.
                    // name "Gold" and code "G12" give "/Gold/G12". With no subscription details
                    // both parts render as "null", giving "/null/null".
                    String str2 = "/" + (userSubscriptionDetails != null ? userSubscriptionDetails.getName() : null) + '/';
                    UserSubscriptionDetails userSubscriptionDetails2 = mySubscriptionFragment.subscriptionDetails;
                    String stringPlus = Intrinsics.stringPlus(str2, userSubscriptionDetails2 != null ? userSubscriptionDetails2.getPlan_code() : null);
                    AnalyticsTracker analyticsTracker = mySubscriptionFragment.analyticsHelper;
                    // An unset analytics helper throws UninitializedPropertyAccessException here,
                    // and the same guard protects the repository and binding reads below, so the
                    // click fails before any view is changed.
                    if (analyticsTracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                        throw null;
                    }
                    AnalyticsTracker.trackEventWithDefaults(analyticsTracker, "upgrade_more_plan_selected", str, stringPlus, 8);
                    AnalyticsRepository analyticsRepository = mySubscriptionFragment.mMongodbRepository;
                    if (analyticsRepository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMongodbRepository");
                        throw null;
                    }
                    // The string returned for "client_id", which defaults to an empty string, is
                    // attached as-is to the repository event below.
                    String pref = k0_2.o("client_id", "");
                    Intrinsics.checkNotNullExpressionValue(pref, "getPref(...)");
                    // Logs the same event name in the analytics repository under the
                    // MySubscription screen; the positional nulls, flags and final number are
                    // passed unchanged.
                    AnalyticsRepository.trackEvent$default(analyticsRepository, "upgrade_more_plan_selected", "MySubscription", null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, pref, null, null, 14680060);
                    // Empty fallback for a plan list that the data does not have, so postPlans
                    // never receives a null list in either branch.
                    final EmptyList listPlans = EmptyList.INSTANCE;
                    UpgradePlanData data = upgradeHolder.upgradePlanData;
                    if (z) {
                        MySubscriptionBinding mySubscriptionBinding = mySubscriptionFragment.mBinding;
                        if (mySubscriptionBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Focus is moved to focusView before the title and list change, so no
                        // focused item is left inside the list while its contents are replaced.
                        mySubscriptionBinding.focusView.requestFocus();
                        MySubscriptionBinding mySubscriptionBinding2 = mySubscriptionFragment.mBinding;
                        if (mySubscriptionBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        String string = mySubscriptionFragment.getString(R.string.upgrade_plan);
                        mySubscriptionBinding2.titleView.setText(string);
                        UpgradePlanAdapter upgradePlanAdapter = upgradeHolder.adapter;
                        ArrayList<UpgradePlan> upsellPlans = data.getUpsellPlans();
                        List upsellPlans2 = upsellPlans == null ? listPlans : upsellPlans;
                        // Missing values are given defaults before the call: an unused amount
                        // becomes 0, a name becomes an empty string and days until expiry becomes
                        // 0, so postPlans always receives non-null arguments.
                        Integer unusedAmount = data.getUnusedAmount();
                        int intValue = unusedAmount == null ? 0 : unusedAmount.intValue();
                        UserSubscriptionDetails userSubscriptionDetails3 = mySubscriptionFragment.subscriptionDetails;
                        String name = userSubscriptionDetails3 == null ? null : userSubscriptionDetails3.getName();
                        if (name == null) {
                            name = "";
                        }
                        UserSubscriptionDetails userSubscriptionDetails4 = mySubscriptionFragment.subscriptionDetails;
                        Integer daysTillPlanExpire = userSubscriptionDetails4 == null ? null : userSubscriptionDetails4.getDaysTillPlanExpire();
                        // The final flag is false here and true in the cross-sell call below;
                        // apart from the list and the title, it is the only difference between the
                        // two branches.
                        upgradePlanAdapter.postPlans(upsellPlans2, intValue, name, daysTillPlanExpire == null ? 0 : daysTillPlanExpire.intValue(), false);
                        MySubscriptionBinding mySubscriptionBinding3 = mySubscriptionFragment.mBinding;
                        if (mySubscriptionBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Resets the list to its top. The FocusRunnable is then posted to the main
                        // looper with a 500 ms delay, so it runs after the current main-thread
                        // work, including this scroll, has been handled. Mode 0 is used here and
                        // mode 1 in the cross-sell branch.
                        mySubscriptionBinding3.plansRecyclerView.scrollToPosition(0);
                        new Handler(Looper.getMainLooper()).postDelayed(new FocusRunnable(mySubscriptionFragment, 0), 500L);
                        return;
                    }
                    // Cross-sell path: the same steps as the upsell branch, but with the
                    // more_otts_plans title, getCrossSellPlans as the list, the flag true and
                    // FocusRunnable mode 1.
                    MySubscriptionBinding mySubscriptionBinding4 = mySubscriptionFragment.mBinding;
                    if (mySubscriptionBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    mySubscriptionBinding4.focusView.requestFocus();
                    MySubscriptionBinding mySubscriptionBinding5 = mySubscriptionFragment.mBinding;
                    if (mySubscriptionBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    String string2 = mySubscriptionFragment.getString(R.string.more_otts_plans);
                    mySubscriptionBinding5.titleView.setText(string2);
                    UpgradePlanAdapter upgradePlanAdapter2 = upgradeHolder.adapter;
                    ArrayList<UpgradePlan> crossSellPlans = data.getCrossSellPlans();
                    List crossSellPlans2 = crossSellPlans == null ? listPlans : crossSellPlans;
                    Integer unusedAmount2 = data.getUnusedAmount();
                    int intValue2 = unusedAmount2 == null ? 0 : unusedAmount2.intValue();
                    UserSubscriptionDetails userSubscriptionDetails5 = mySubscriptionFragment.subscriptionDetails;
                    String name2 = userSubscriptionDetails5 == null ? null : userSubscriptionDetails5.getName();
                    if (name2 == null) {
                        name2 = "";
                    }
                    UserSubscriptionDetails userSubscriptionDetails6 = mySubscriptionFragment.subscriptionDetails;
                    Integer daysTillPlanExpire2 = userSubscriptionDetails6 == null ? null : userSubscriptionDetails6.getDaysTillPlanExpire();
                    upgradePlanAdapter2.postPlans(crossSellPlans2, intValue2, name2, daysTillPlanExpire2 == null ? 0 : daysTillPlanExpire2.intValue(), true);
                    MySubscriptionBinding mySubscriptionBinding6 = mySubscriptionFragment.mBinding;
                    if (mySubscriptionBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    mySubscriptionBinding6.plansRecyclerView.scrollToPosition(0);
                    new Handler(Looper.getMainLooper()).postDelayed(new FocusRunnable(mySubscriptionFragment, 1), 500L);
                    return;
                }
                return;
            }
            case 3: {
                SeasonEpisodeDialog dialog2 = (SeasonEpisodeDialog) owner;
                int i5 = SeasonEpisodeDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                // Shows the content layout (0 is View.VISIBLE) and removes the loading layout (8
                // is View.GONE). It then refills the season list from the dialog's stored map and
                // selected season instead of loading them again.
                ConfirmPinBinding confirmPinBinding = dialog2.binding;
                if (confirmPinBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) confirmPinBinding.contentLayout).setVisibility(0);
                ConfirmPinBinding confirmPinBinding2 = dialog2.binding;
                if (confirmPinBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) confirmPinBinding2.loadingLayout).setVisibility(8);
                SeasonSettingsAdapter seasonSettingsAdapter = dialog2.seasonListAdapter;
                if (seasonSettingsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seasonListAdapter");
                    throw null;
                }
                Map map = dialog2.seasonsEpisodeMap;
                // Both the map and the selected season come from fields the dialog already holds,
                // so their values at click time decide what the list shows.
                seasonSettingsAdapter.setSeasons(dialog2.selectedSeason, map);
                return;
            }
            case 4: {
                SeasonEpisodeFragment fragment3 = (SeasonEpisodeFragment) owner;
                int i6 = SeasonEpisodeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                HomeSectionViews homeSectionViews = fragment3.binding;
                if (homeSectionViews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The current label text decides the next sort order. If it matches the ascending
                // string, the label switches to descending, the icon to latest-first and
                // isAscending to false. Any other text, including an empty label, switches
                // everything to ascending.
                if (StringUtils.isSameText(homeSectionViews.titleView.getText(), fragment3.getString(R.string.ascending))) {
                    HomeSectionViews homeSectionViews2 = fragment3.binding;
                    if (homeSectionViews2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeSectionViews2.titleView.setText(fragment3.getString(R.string.descending));
                    HomeSectionViews homeSectionViews3 = fragment3.binding;
                    if (homeSectionViews3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatImageView) homeSectionViews3.badgeView).setBackgroundResource(R.drawable.icon_sort_latest_black);
                    fragment3.isAscending = false;
                } else {
                    HomeSectionViews homeSectionViews4 = fragment3.binding;
                    if (homeSectionViews4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeSectionViews4.titleView.setText(fragment3.getString(R.string.ascending));
                    HomeSectionViews homeSectionViews5 = fragment3.binding;
                    if (homeSectionViews5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatImageView) homeSectionViews5.badgeView).setBackgroundResource(R.drawable.icon_sort_oldest_black);
                    fragment3.isAscending = true;
                }
                // The episodes are re-rendered with the new order only when a list has already
                // been loaded; otherwise only the label, the icon and isAscending change.
                List list = fragment3.episodeList;
                if (list != null) {
                    fragment3.showEpisodes(list, fragment3.isAscending);
                    return;
                }
                return;
            }
            case 5: {
                SportsTabFragment fragment4 = (SportsTabFragment) owner;
                int i7 = SportsTabFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                // An empty carousel ignores the click, which also keeps the get below from
                // indexing into an empty list.
                if (fragment4.previewItems.isEmpty()) {
                    return;
                }
                // Auto-scroll is stopped before currentPosition is read, so the item that is
                // opened and the position that is reported refer to the same entry.
                fragment4.cancelAutoScroll();
                FragmentActivity requireActivity = fragment4.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // Passes the activity, the preview item at currentPosition, the source tag
                // "carousel" and that same position to q0_2.r; the other arguments are passed as
                // given.
                q0_2.r(requireActivity, fragment4.previewItems.get(fragment4.currentPosition), null, "carousel", null, null, fragment4.currentPosition, false, null, 432);
                return;
            }
            default: {
                NewWatchlistFragment fragment5 = (NewWatchlistFragment) owner;
                int i8 = NewWatchlistFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                // Looks up the rows fragment by id in the child fragment manager; if it is missing
                // or of another type, the click does nothing at all.
                Fragment rowsFragment = fragment5.getChildFragmentManager().findFragmentById(R.id.watchlist_rows_fragment);
                if (rowsFragment instanceof WatchlistRowsFragment) {
                    // rowsAdapter is used as the MediaTitle to remove; when it is null, nothing is
                    // logged, flagged or removed.
                    MediaTitle mediaTitle = fragment5.rowsAdapter;
                    if (mediaTitle == null) {
                        return;
                    }
                    WatchlistRowsFragment watchlistRowsFragment = (WatchlistRowsFragment) rowsFragment;
                    watchlistRowsFragment.getClass();
                    // Only the first click triggers a removal
                    if (watchlistRowsFragment.removeRequested) {
                        return;
                    }
                    // The flag is set before any id is checked, so a title with no usable id still
                    // blocks every later click on this rows fragment; nothing in this handler
                    // clears it.
                    watchlistRowsFragment.removeRequested = true;
                    AnalyticsTracker analyticsTracker2 = watchlistRowsFragment.analyticsHelper;
                    if (analyticsTracker2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                        throw null;
                    }
                    // The generic removal event is logged for every click that gets past the
                    // guard, before the content kind is known and even if no removal follows.
                    AnalyticsTracker.trackEventWithDefaults(analyticsTracker2, "remove_from_watchlist", null, null, 14);
                    // Content kinds are checked in a fixed order: movie, show, sport, video song,
                    // video album. Only the first non-null one is removed. A title with none of
                    // them logs the event but removes nothing.
                    if (mediaTitle.getMoviePref() == null) {
                        if (mediaTitle.getShowPref() != null) {
                            MovieShowInfo showPref = mediaTitle.getShowPref();
                            String id = showPref != null ? showPref.getId() : null;
                            if (id == null) {
                                return;
                            }
                            // Each kind makes the same call, updateWatchlist with that item's
                            // content type and id; only the source object differs between
                            // branches.
                            WatchlistViewModel watchlistViewModel = watchlistRowsFragment.mWatchlistViewModel;
                            if (watchlistViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mWatchlistViewModel");
                                throw null;
                            }
                            MovieShowInfo showPref2 = mediaTitle.getShowPref();
                            Intrinsics.checkNotNull(showPref2);
                            watchlistViewModel.updateWatchlist(showPref2.getContentType(), id);
                            return;
                        }
                        if (mediaTitle.getSportPref() != null) {
                            Sport sportPref = mediaTitle.getSportPref();
                            String id2 = sportPref != null ? sportPref.getId() : null;
                            if (id2 == null) {
                                return;
                            }
                            WatchlistViewModel watchlistViewModel2 = watchlistRowsFragment.mWatchlistViewModel;
                            if (watchlistViewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mWatchlistViewModel");
                                throw null;
                            }
                            Sport sportPref2 = mediaTitle.getSportPref();
                            Intrinsics.checkNotNull(sportPref2);
                            // Only sport removals also send the detailed trackRemoveFromWatchlist
                            // event, built from fields of the sport item.
                            watchlistViewModel2.updateWatchlist(sportPref2.getContentType(), id2);
                            // The removal has already been requested at this point, so any
                            // exception while gathering details, such as get(0) on an empty
                            // where-to-watch list, is printed and swallowed without undoing it.
                            try {
                                AnalyticsTracker analyticsTracker3 = watchlistRowsFragment.analyticsHelper;
                                if (analyticsTracker3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                                    throw null;
                                }
                                Context requireContext2 = watchlistRowsFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                                Sport sportPref3 = mediaTitle.getSportPref();
                                Intrinsics.checkNotNull(sportPref3);
                                String name3 = sportPref3.getName();
                                Sport sportPref4 = mediaTitle.getSportPref();
                                Intrinsics.checkNotNull(sportPref4);
                                ArrayList<WhereToWatch> whereToWatch = sportPref4.getWhereToWatch();
                                WhereToWatch firstWhereToWatch;
                                // Subscription type and provider name come only from the first
                                // where-to-watch entry; a null list, entry or provider yields null
                                // for that field.
                                String subscriptionType = (whereToWatch == null || (firstWhereToWatch = whereToWatch.get(0)) == null) ? null : firstWhereToWatch.getSubscriptionType();
                                Sport sportPref5 = mediaTitle.getSportPref();
                                Intrinsics.checkNotNull(sportPref5);
                                ArrayList<WhereToWatch> whereToWatch2 = sportPref5.getWhereToWatch();
                                WhereToWatch firstWhereToWatch2;
                                Provider provider;
                                String name4 = (whereToWatch2 == null || (firstWhereToWatch2 = whereToWatch2.get(0)) == null || (provider = firstWhereToWatch2.getProvider()) == null) ? null : provider.getName();
                                Sport sportPref6 = mediaTitle.getSportPref();
                                Intrinsics.checkNotNull(sportPref6);
                                String fenvivanId = sportPref6.getFenvivanId();
                                Sport sportPref7 = mediaTitle.getSportPref();
                                Intrinsics.checkNotNull(sportPref7);
                                Language primaryLanguage = sportPref7.getPrimaryLanguage();
                                AnalyticsTracker.trackRemoveFromWatchlist(analyticsTracker3, requireContext2, name3, subscriptionType, name4, fenvivanId, primaryLanguage != null ? primaryLanguage.getName() : null);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                        if (mediaTitle.getVideoSongPref() != null) {
                            MovieShowInfo videoSongPref = mediaTitle.getVideoSongPref();
                            String id3 = videoSongPref != null ? videoSongPref.getId() : null;
                            if (id3 == null) {
                                return;
                            }
                            WatchlistViewModel watchlistViewModel3 = watchlistRowsFragment.mWatchlistViewModel;
                            if (watchlistViewModel3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mWatchlistViewModel");
                                throw null;
                            }
                            MovieShowInfo videoSongPref2 = mediaTitle.getVideoSongPref();
                            Intrinsics.checkNotNull(videoSongPref2);
                            watchlistViewModel3.updateWatchlist(videoSongPref2.getContentType(), id3);
                            return;
                        }
                        if (mediaTitle.getVideoAlbumPref() != null) {
                            MovieShowInfo videoAlbumPref = mediaTitle.getVideoAlbumPref();
                            String id4 = videoAlbumPref != null ? videoAlbumPref.getId() : null;
                            if (id4 == null) {
                                return;
                            }
                            WatchlistViewModel watchlistViewModel4 = watchlistRowsFragment.mWatchlistViewModel;
                            if (watchlistViewModel4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mWatchlistViewModel");
                                throw null;
                            }
                            MovieShowInfo videoAlbumPref2 = mediaTitle.getVideoAlbumPref();
                            Intrinsics.checkNotNull(videoAlbumPref2);
                            watchlistViewModel4.updateWatchlist(videoAlbumPref2.getContentType(), id4);
                            return;
                        }
                        return;
                    }
                    // Movie path, taken whenever moviePref is set, even if other kinds are also
                    // present on the title.
                    MovieShowInfo moviePref = mediaTitle.getMoviePref();
                    String id5 = moviePref != null ? moviePref.getId() : null;
                    if (id5 == null) {
                        return;
                    }
                    WatchlistViewModel watchlistViewModel5 = watchlistRowsFragment.mWatchlistViewModel;
                    if (watchlistViewModel5 != null) {
                        MovieShowInfo moviePref2 = mediaTitle.getMoviePref();
                        Intrinsics.checkNotNull(moviePref2);
                        watchlistViewModel5.updateWatchlist(moviePref2.getContentType(), id5);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mWatchlistViewModel");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
