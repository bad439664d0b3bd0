/*
 * Routes each click to one of twenty-two branches, cases 0 to 20 plus a default, chosen by an
 * integer fixed at construction. Two untyped objects supply the context for the chosen branch.
 * Each branch casts target and payload to the pair of types it expects, so whoever builds the
 * listener must pass a matching triple; a mismatch fails with ClassCastException only when the
 * view is clicked. The branches open activities with intent extras, move single-selection state in
 * adapters and redraw rows, forward key presses to keyboard or search callbacks, and send
 * analytics events. The player-option branches also hand the chosen audio, speed, subtitle or
 * quality to their dialog and dismiss it.
 */
package app.tv.cards;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.myAccount.ManageAccountActivity;
import com.selbeto.fenvivan.view.newGenreLanguage.GenreLanguageDetailActivity;
import com.selbeto.fenvivan.view.seeAll.SeeAllActivity;
import com.selbeto.fenvivan.widget.NumberKeyboard;
import com.selbeto.fenvivan.widget.TvCustomNumberKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.account.AccountItemModel;
import app.account.ContentHelper;
import app.account.MenuAdapter;
import app.account.MenuItemViewHolder;
import app.account.MenuViewHolder;
import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import app.binding.SearchFragmentBinding;
import app.contenttype.FilterDialogFragment;
import app.di2.AppComponent;
import app.di2.AppPackageHelper;
import app.profile.ui.AvatarAdapter;
import app.ui.adapter.CardViewHolder;
import app.filter.FilterCountListener;
import app.dispatch3.ActionHandler;
import app.ipc.DispatchRunnable;
import app.keyboard.KeyboardCallback;
import app.keyboard.KeyboardListener;
import menu.MenuItemModel;
import menu.SwitchProfileViewHolder;
import app.metadata.AnalyticsEntryPoint;
import app.metadata.Navigator;
import app.model.Devices;
import app.model.OptionItem;
import app.model.Genres;
import app.model.Language;
import app.model.MediaTitle;
import app.model.MovieShowInfo;
import app.model.PlanDiscount;
import app.model.PostExpiryRenewalDetails;
import app.model.Provider;
import app.model.Rank;
import app.model.RatingFilter;
import app.model.Subtitle;
import app.model.SubscriptionPlan;
import app.picker.AudioLanguageDialog;
import app.picker.AudioPicker;
import app.picker.LanguageViewHolder;
import app.picker.PlaybackSpeedDialog;
import app.picker.QualityDialog;
import app.picker.QualityPicker;
import picker.QualityViewHolder;
import app.picker.SettingsOptionItemHolder;
import app.picker.SettingsOptionRowHolder;
import app.picker.SettingsOptionViewHolder;
import app.picker.SpeedPicker;
import app.picker.StringCallback;
import app.picker.SubtitleDialogFragment;
import app.picker.SubtitlePicker;
import app.util.CollectionUtils;
import speed.PlaybackSpeed;
import app.player.PlayerControls;
import app.plans.PlansFragment;
import app.plans2.PlanAdapter;
import app.plans2.PlanClickListener;
import app.recommendation.RecommendationAdapter;
import app.search.SearchFragment2;
import app.session.SessionManager2;
import app.settings.OtpResultListener;
import app.tv.RecentSearchCallback;
import app.tv.SearchKeyCallback;
import app.tv.SearchKeyboardFragment;
import app.tv.SuggestionViewHolder;
import app.tvplayer.PlayerEventListener;
import app.util.EventParams;
import app.util2.CommonUtils;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import player.ui.TrackOptionsAdapter;

/**
 * The whole dispatch happens in onClick, and the instance holds only the three final fields, so
 * building it does no work beyond storing them.
 */
public final class ClickDispatcher implements View.OnClickListener {

    // Selects which click handler runs for the target/payload pair.
    public final int clickType;
    /**
     * The first context object, whose expected class depends on clickType: for example a Rank for
     * 0 and 2, a ManageDevicesAdapter for 3, and a NumberKeyboard for 20.
     */
    public final Object target;
    /**
     * The second context object; in some branches it is the clicked item and in others the owning
     * presenter or adapter. For example, case 0 expects a presenter here while case 1 expects a
     * Provider.
     */
    public final Object payload;

    /**
     * Nothing is checked or cast here, so a wrong type or object class only surfaces on the first
     * click.
     */
    public ClickDispatcher(int t, Object target, Object payload) {
        this.clickType = t;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void onClick(View view) {
        // The fields are copied into locals, and each case then casts them to its own types under
        // its own names.
        int t = clickType;
        Object payload = this.payload;
        Object target = this.target;
        // Only 0 to 20 have their own case; any other value, negative ones included, falls to the
        // default number-keyboard branch.
        switch (t) {
            case 0: {
                // This branch does nothing unless the item is non-null and its movie/show info
                // carries a non-empty mobile deep link.
                Rank itemModel = (Rank) target;
                PreviewRowPresenter2 this_ = (PreviewRowPresenter2) payload;
                if (itemModel != null) {
                    MovieShowInfo movieShowInfo = itemModel.getMovieShowInfo();
                    String ctaMobileDeeplink = movieShowInfo != null ? movieShowInfo.getCtaMobileDeeplink() : null;
                    // Null and empty links are both skipped, so Uri.parse below only ever receives
                    // a non-empty string.
                    if (!(ctaMobileDeeplink == null || ctaMobileDeeplink.length() == 0)) {
                        MovieShowInfo movieShowInfo2 = itemModel.getMovieShowInfo();
                        Uri parse = Uri.parse(movieShowInfo2 != null ? movieShowInfo2.getCtaMobileDeeplink() : null);
                        if (parse != null && !parse.getPathSegments().isEmpty()) {
                            // The first path segment is stored on the presenter before the
                            // movie/show test, so other content types still overwrite contentType
                            // even though nothing opens. A link with an empty path is ignored.
                            this_.contentType = parse.getPathSegments().get(0);
                            if (Objects.equals(this_.contentType, "movie") || Objects.equals(this_.contentType, "show")) {
                                String str = this_.contentType;
                                // This branch expects at least three path segments. For example, a
                                // link with path /movie/a/b gives str2 "a/b" and str3 "b",
                                // alongside the content type "movie".
                                String str2 = parse.getPathSegments().get(1) + "/" + parse.getPathSegments().get(2);
                                String str3 = parse.getPathSegments().get(2);
                                Fragment fragment = this_.fragment;
                                FragmentActivity activity = fragment.requireActivity();
                                // requireActivity throws instead of returning null when the
                                // fragment is detached. The intent is built from the activity, the
                                // joined path, the content type and the last segment.
                                Intent intent = activity != null
                                        ? com.google.android.gms.internal.measurement.q0_2.o(activity, str2, "", str, null,
                                        null, null, null, str3, 224) : null;
                                fragment.requireActivity().startActivity(intent);
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                BoundViewHolder this_ = (BoundViewHolder) target;
                Provider itemModel = (Provider) payload;
                // The partner detail screen opens from the context of the row's root view, with
                // the fixed "premium" argument.
                Context context = this_.binding.getRoot().getContext();
                Navigator.openPartnerDetail$default(context, itemModel, "premium", false, false, null, false, null, 248);
                return;
            }
            case 2: {
                Rank rankedItem = (Rank) target;
                PreviewRowPresenter this_ = (PreviewRowPresenter) payload;
                // All three of template name, category title and widget type must be non-null; if
                // any is missing, the click does nothing.
                if (rankedItem != null) {
                    String templateName = rankedItem.getTemplateName();
                    if (templateName != null) {
                        String widgetCategoryTitle = rankedItem.getWidgetCategoryTitle();
                        if (widgetCategoryTitle != null) {
                            String widgetType = rankedItem.getWidgetType();
                            if (widgetType != null) {
                                Fragment fragment = this_.fragment;
                                Context requireActivity = fragment.requireActivity();
                                // The three values travel as extras keyed templateName, title and
                                // widget_type.
                                Intent intent = new Intent(requireActivity, (Class<?>) SeeAllActivity.class);
                                intent.putExtra("templateName", templateName);
                                intent.putExtra("title", widgetCategoryTitle);
                                intent.putExtra("widget_type", widgetType);
                                requireActivity.startActivity(intent);
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                // In this branch the adapter's items field is a list of AccountItemModel, source
                // is a no-argument callback and target is a Context.
                ManageDevicesAdapter this_ = (ManageDevicesAdapter) target;
                MenuViewHolder holder = (MenuViewHolder) payload;
                // The row index is holder.e(). The logout entry runs the source callback instead
                // of opening a screen; every other id opens the manage-account activity with that
                // id as the Manage_menu_name extra.
                if (Objects.equals(((AccountItemModel) (((ArrayList) this_.items).get(holder.e()))).id, "category-logout")) {
                    ((Function0) this_.source).invoke();
                } else {
                    Context context = (Context) this_.target;
                    String menuItem = ((AccountItemModel) (((ArrayList) this_.items).get(holder.e()))).id;
                    Intent intent = new Intent(context, (Class<?>) ManageAccountActivity.class);
                    intent.putExtra("Manage_menu_name", menuItem);
                    context.startActivity(intent);
                }
                return;
            }
            case 4: {
                MenuAdapter this_ = (MenuAdapter) target;
                MenuItemViewHolder holder = (MenuItemViewHolder) payload;
                // The same holder.e() value is used to read the list both in the switch and after
                // it.
                int position = holder.e();
                ArrayList list = this_.items;
                // Five known ids each invoke their own callback and return. Any other id falls
                // through to open the manage-account screen with the id as an extra. A null id
                // throws NullPointerException in the string switch.
                switch (((AccountItemModel) list.get(position)).id) {

                    case "category-more_option": {
                        this_.onFifthClick.invoke();
                        return;
                    }
                    case "category-need_help": {
                        this_.onThirdClick.invoke();
                        return;
                    }
                    case "category-manage_device": {
                        this_.onFirstClick.invoke();
                        return;
                    }
                    case "category-whats_new": {
                        this_.onFourthClick.invoke();
                        return;
                    }
                    case "category-logout": {
                        this_.onSecondClick.invoke();
                        return;
                    }
                    default:
                        break;
                }
                // The item is read again at the same position, so the extra carries the same id
                // that the switch just tested.
                String menuItem = ((AccountItemModel) list.get(holder.e())).id;
                Context context = this_.context;
                Intent intent = new Intent(context, (Class<?>) ManageAccountActivity.class);
                intent.putExtra("Manage_menu_name", menuItem);
                context.startActivity(intent);
                return;
            }
            case 5: {
                RecommendationAdapter this_ = (RecommendationAdapter) target;
                MediaTitle itemModel = (MediaTitle) payload;
                // When the tracker runnable exists, pending work on the adapter's handler is
                // cleared before the next title plays. Passing null to removeCallbacksAndMessages
                // removes every callback and message on that handler, not only the tracker.
                DispatchRunnable runnable = this_.tracker;
                if (runnable != null) {
                    this_.handler.removeCallbacks(runnable);
                    this_.handler.removeCallbacksAndMessages(null);
                }
                // Playback is delegated only when a listener is set; with none, the click only
                // clears the pending handler work.
                PlayerControls iPlayerItemClickListener = this_.itemClickListener;
                if (iPlayerItemClickListener != null) {
                    iPlayerItemClickListener.playNextContent(itemModel, false);
                }
                return;
            }
            case 6: {
                ManageDevicesAdapter this_ = (ManageDevicesAdapter) target;
                Genres itemModel = (Genres) payload;
                // The static source tag is set before the activity starts; case 7 follows the same
                // steps with "Languages" and is_genre false.
                SessionManager2.source = "genres";
                // Here the adapter's items field holds the Context that starts the activity, not a
                // list.
                Intent intent = new Intent((Context) this_.items, (Class<?>) GenreLanguageDetailActivity.class);
                intent.putExtra("genre_language_title", itemModel != null ? itemModel.getName() : null);
                // The same detail activity serves genres and languages, and this flag is the only
                // extra that tells them apart.
                intent.putExtra("is_genre", true);
                ((Context) this_.items).startActivity(intent);
                return;
            }
            case 7: {
                ManageDevicesAdapter this_ = (ManageDevicesAdapter) target;
                Language itemModel = (Language) payload;
                // Same as case 6 for a language row: the title comes from the language name, which
                // is null when the item is null.
                SessionManager2.source = "Languages";
                Intent intent = new Intent((Context) this_.items, (Class<?>) GenreLanguageDetailActivity.class);
                intent.putExtra("genre_language_title", itemModel != null ? itemModel.getName() : null);
                intent.putExtra("is_genre", false);
                ((Context) this_.items).startActivity(intent);
                return;
            }
            case 8: {
                Devices device = (Devices) target;
                ManageDevicesAdapter this_ = (ManageDevicesAdapter) payload;
                // When the value looked up under "device_id" is empty, the Android id is used
                // instead.
                String clientPreference = com.google.android.gms.internal.play_billing.k0_2.o("device_id", "");
                if (clientPreference.length() == 0) {
                    clientPreference = String.valueOf(ContentHelper.getAndroidId());
                }
                // clientPreference is non-null at this point, so a device with a null unique id
                // always counts as another device and is reported. Clicking the row of the current
                // device does nothing.
                if (!Objects.equals(clientPreference, device.getDeviceUniqueId())) {
                    ((OtpResultListener) this_.target).onResult(false, device.getToken(), device.getDeviceName(), device.getDeviceUniqueId(), device.getPlatform());
                }
                return;
            }
            case 9: {
                menu.MenuItemViewHolder holder = (menu.MenuItemViewHolder) target;
                menu.MenuAdapter this_ = (menu.MenuAdapter) payload;
                // Positions outside 0 to size minus 1 are ignored, so a holder without a valid
                // position does nothing.
                if (holder.e() > -1 && holder.e() < ((ArrayList) (this_.items)).size()) {
                    // Sign-in, exit and logout rows do not move the highlighted selection; every
                    // row, those three included, is still dispatched below.
                    if (!Objects.equals(((MenuItemModel) (((ArrayList) (this_.items)).get(holder.e()))).itemId, "category-sign-in") &&
                            !Objects.equals(((MenuItemModel) (((ArrayList) (this_.items)).get(holder.e()))).itemId, "category-exit") &&
                            !Objects.equals(((MenuItemModel) (((ArrayList) (this_.items)).get(holder.e()))).itemId, "category-logout")) {
                        this_.updateSelection(((MenuItemModel) (((ArrayList) (this_.items)).get(holder.e()))).itemId);
                    }
                    Object item = ((ArrayList) (this_.items)).get(holder.e());
                    // Event code 7 is sent with the raw list item, both here and for the
                    // switch-profile row in case 10.
                    this_.viewModel.dispatchEvent(7, item);
                }
                return;
            }
            case 10: {
                SwitchProfileViewHolder holder = (SwitchProfileViewHolder) target;
                menu.MenuAdapter this_ = (menu.MenuAdapter) payload;
                // This uses the same bounds check as case 9 but never calls updateSelection, so a
                // switch-profile click leaves the menu highlight where it was.
                if (holder.e() > -1 && holder.e() < ((ArrayList) (this_.items)).size()) {
                    Object item = ((ArrayList) (this_.items)).get(holder.e());
                    this_.viewModel.dispatchEvent(7, item);
                }
                return;
            }
            case 11: {
                SearchKeyboardFragment this_ = (SearchKeyboardFragment) target;
                String item = (String) payload;
                SearchKeyCallback callback = this_.callback;
                if (callback != null) {
                    // The search callback is cast to SearchFragment2; any other implementation
                    // fails the cast.
                    SearchFragment2 other = (SearchFragment2) callback;
                    SearchFragmentBinding binding = other.binding;
                    CharSequence currentText = binding.searchInput.getText();
                    // Input is capped at 90 characters. For example, at 89 characters a
                    // one-character key is appended and the field reaches 90; at 90 or more, a
                    // toast appears instead.
                    if (currentText.length() >= 90) {
                        // The previous toast is cancelled before a new one is stored and shown, so
                        // repeated presses at the limit replace the message instead of stacking
                        // several.
                        Toast toast = other.toast;
                        if (toast != null) {
                            toast.cancel();
                        }
                        Toast toast2 = Toast.makeText(other.requireContext(), "Can't enter more text.", Toast.LENGTH_SHORT);
                        other.toast = toast2;
                        toast2.show();
                    } else {
                        SearchFragmentBinding binding2 = other.binding;
                        Editable text = binding2.searchInput.getText();
                        // The key text is appended to the existing Editable in place, not through
                        // setText.
                        if (text != null) {
                            text.append(item);
                        }
                    }
                }
                return;
            }
            case 12: {
                ManageDevicesAdapter this_ = (ManageDevicesAdapter) target;
                SuggestionViewHolder holder = (SuggestionViewHolder) payload;
                // In this branch the adapter's target holds the suggestion strings and its source
                // holds the recent-search callback.
                List suggestions = (List) this_.target;
                if (suggestions != null) {
                    String query = (String) suggestions.get(holder.e());
                    if (query != null) {
                        RecentSearchCallback callback = (RecentSearchCallback) this_.source;
                        // holder.d() is the position that both analytics calls report, while
                        // holder.e() indexes the suggestion list.
                        int adapterPos = holder.d();
                        SearchFragment2 other = (SearchFragment2) callback;
                        // Only queries of 1 to 100 characters are acted on; a 101-character
                        // suggestion is ignored without any message.
                        if (query.length() > 0) {
                            if (query.length() <= 100) {
                                SearchFragmentBinding binding = other.binding;
                                binding.searchInput.setText(query);
                                SearchFragmentBinding binding2 = other.binding;
                                // Focus moves to the suggestion panel once the query text is in
                                // the field.
                                binding2.suggestionPanel.requestFocus();
                                AnalyticsTracker analyticsHelper = other.getAnalyticsHelper();
                                boolean z2 = other.isLocalSearch;
                                // The first event is sent twice, as a Bundle and as EventParams,
                                // with the same category, action and label. Any exception is
                                // printed and swallowed, so the repository call below still runs.
                                try {
                                    Bundle bundle = new Bundle();
                                    EventParams params = new EventParams(26);
                                    // Local and global search differ only in event names. For
                                    // example, a local search for "abc" at position 3 logs
                                    // local_search_suggestion_click with action /abc and label /3.
                                    String str3 = z2 ? "local_search_suggestion_click" : "search_suggestion_click";
                                    bundle.putString("eventCategory", str3);
                                    params.put(str3, "eventCategory");
                                    bundle.putString("eventAction", "/".concat(query));
                                    params.put("/".concat(query), "eventAction");
                                    bundle.putString("eventLabel", "/" + adapterPos);
                                    params.put("/" + adapterPos, "eventLabel");
                                    params.put(AnalyticsTracker.getDevicePlatform(), "Device_Platform");
                                    analyticsHelper.analytics.logEvent(str3, bundle);
                                    AnalyticsTracker.sendEvent(str3, params);
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                }
                                // The repository comes from the application component, reached
                                // through the app-wide context held by AppPackageHelper rather
                                // than through the fragment.
                                Context provideContext = AppPackageHelper.getInstance().context;
                                AnalyticsRepository contentRepository = ((AppComponent) (AnalyticsEntryPoint) CommonUtils.getApplicationComponent(provideContext, AnalyticsEntryPoint.class)).getContentRepository();
                                boolean localSearch = other.isLocalSearch;
                                // This call sits outside the try block, so an exception here
                                // propagates out of onClick.
                                AnalyticsRepository.trackEvent$default(contentRepository,
                                        localSearch ? "local_search_suggestion_click" : "search_suggestion_click",
                                        localSearch ? "LocalSearch" : "Search", null, null, null, null, null, null, null,
                                        null, null, null, query, null, false, adapterPos, null, false, null, null, null,
                                        16703484);
                            }
                        }
                    }
                }
                return;
            }
            case 13: {
                AvatarAdapter this_ = (AvatarAdapter) target;
                CardViewHolder holder = (CardViewHolder) payload;
                // This is single selection over rating filters, where a selectedIndex of -1 means
                // nothing has been chosen yet.
                int previous = this_.selectedIndex;
                // With a previous choice, the old item is cleared and redrawn before the index
                // moves. For example, going from 2 to 5 refreshes row 2 and then row 5. Clicking
                // the row that is already selected clears and sets the same item, so it stays
                // selected and is redrawn twice.
                if (previous == -1) {
                    this_.selectedIndex = holder.e();
                } else {
                    ((RatingFilter) this_.items.get(previous)).setSelected(false);
                    this_.notifyItemChanged(this_.selectedIndex);
                    this_.selectedIndex = holder.e();
                }
                ((RatingFilter) this_.items.get(this_.selectedIndex)).setSelected(true);
                this_.notifyItemChanged(this_.selectedIndex);
                // The filter callback is cast to FilterDialogFragment and receives the whole list,
                // with the new flag already set.
                FilterCountListener listener = (FilterCountListener) this_.filterCallback;
                ArrayList list = this_.items;
                ((FilterDialogFragment) listener).onFiltersChanged(list);
                return;
            }
            case 14: {
                PlanAdapter this_ = (PlanAdapter) target;
                SubscriptionPlan plan = (SubscriptionPlan) payload;
                // The plan listener is cast to PlansFragment; with no listener set, the click does
                // nothing.
                PlanClickListener planClickListener = this_.planListener;
                if (planClickListener != null) {
                    PlansFragment plansFragment = (PlansFragment) planClickListener;
                    FragmentActivity requireActivity2 = plansFragment.requireActivity();
                    // Purchase navigation starts before any analytics call, so the purchase screen
                    // is already requested when the tracking code below runs.
                    Navigator.openPurchase$default(requireActivity2, plan, null, false, null, null, false, null, 252);
                    // If the lookup under post_expiry_renewal_details yields an object, the click
                    // is logged as post_expiry_plan_selected for the detail page. Otherwise the
                    // event name depends on the plan period.
                    if ((PostExpiryRenewalDetails) com.google.android.gms.internal.play_billing.k0_2.l(PostExpiryRenewalDetails.class,
                            "post_expiry_renewal_details") != null) {
                        // The label has the form /name/code; for example, a plan named Gold with
                        // code G1 gives /Gold/G1.
                        String label = "/" + plan.getName() + "/" + plan.getPlanCode();
                        AnalyticsTracker.trackEventWithDefaults$default(plansFragment.getAnalyticsHelper(), "post_expiry_plan_selected", label, null, 12);
                        AnalyticsRepository analyticsRepository = plansFragment.mMongodbRepository;
                        String name = plan.getName();
                        plansFragment.getAnalyticsHelper();
                        String planPeriod = AnalyticsTracker.getPlanPeriod(plan);
                        String pref = com.google.android.gms.internal.play_billing.k0_2.o("client_id", "");
                        AnalyticsRepository.trackEvent$default(analyticsRepository, "post_expiry_plan_selected", "Plans detail Page", null, null, null, null, null, null, null, null, name, null, null, null, false, null, null, false, pref, planPeriod, null, 10483708);
                    } else {
                        plansFragment.getAnalyticsHelper();
                        String planPeriod = AnalyticsTracker.getPlanPeriod(plan);
                        // Only "monthly" and "quarterly" get their own event names; any other
                        // period, null included, falls back to subscription_plan_selected.
                        String str6 = Objects.equals(planPeriod, "monthly") ? "subscription_plan_selected_monthly" : Objects.equals(planPeriod, "quarterly") ? "subscription_plan_selected_quarterly" : "subscription_plan_selected";
                        String str7 = "/" + plan.getName() + "/" + plan.getPlanCode();
                        AnalyticsTracker.trackEventWithDefaults$default(plansFragment.getAnalyticsHelper(), str6, str7, null, 12);
                        AnalyticsRepository analyticsRepository2 = plansFragment.mMongodbRepository;
                        String name2 = plan.getName();
                        plansFragment.getAnalyticsHelper();
                        String planPeriod2 = AnalyticsTracker.getPlanPeriod(plan);
                        String pref = com.google.android.gms.internal.play_billing.k0_2.o("client_id", "");
                        AnalyticsRepository.trackEvent$default(analyticsRepository2, str6, "Plans Page", null, null, null, null, null, null, null, null, name2, null, null, null, false, null, null, false, pref, planPeriod2, null, 10483708);
                        // Subscribe_now_clicked is sent only when the plan has a discount, a price
                        // after discount and a name. The price is truncated by intValue, so 199.99
                        // is reported as "199".
                        PlanDiscount planDiscount = plan.getPlanDiscount();
                        if (planDiscount != null) {
                            Number priceAfterDiscount = planDiscount.getPriceAfterDiscount();
                            if (priceAfterDiscount != null) {
                                int intValue = priceAfterDiscount.intValue();
                                String name3 = plan.getName();
                                if (name3 != null) {
                                    AnalyticsTracker analyticsHelper5 = plansFragment.getAnalyticsHelper();
                                    String valueOf = String.valueOf(intValue);
                                    // As in the search branch, tracking errors are printed and
                                    // ignored, and the click still completes.
                                    try {
                                        Bundle bundle2 = new Bundle();
                                        EventParams params = new EventParams(26);
                                        bundle2.putString("eventCategory", "Subscribe_now_clicked");
                                        params.put("Subscribe_now_clicked", "eventCategory");
                                        bundle2.putString("eventLabel", valueOf);
                                        params.put(valueOf, "eventLabel");
                                        bundle2.putString("eventValue", name3);
                                        params.put(name3, "eventValue");
                                        params.put(AnalyticsTracker.getDevicePlatform(), "Device_Platform");
                                        analyticsHelper5.analytics.logEvent("Subscribe_now_clicked", bundle2);
                                        AnalyticsTracker.sendEvent("Subscribe_now_clicked", params);
                                    } catch (Exception e4) {
                                        e4.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 15: {
                TrackOptionsAdapter this_ = (TrackOptionsAdapter) target;
                SettingsOptionViewHolder holder = (SettingsOptionViewHolder) payload;
                // Clicking the current audio option does nothing. Only a different option updates
                // the selection, hands it to the dialog and redraws the list.
                if (!Objects.equals(((ArrayList) (this_.options)).get(holder.e()), (String) this_.selection)) {
                    // The icon is shown on the clicked row immediately; notifyDataSetChanged at
                    // the end then redraws every row against the new selection.
                    holder.selectedIcon.setVisibility(View.VISIBLE);
                    this_.selection = (String) ((ArrayList) (this_.options)).get(holder.e());
                    // With a null owner the selection still changes and the list still redraws,
                    // but no dialog is updated or dismissed.
                    AudioPicker audioPicker = (AudioPicker) this_.owner;
                    if (audioPicker != null) {
                        Object item = ((ArrayList) (this_.options)).get(holder.e());
                        String str2 = (String) item;
                        AudioLanguageDialog audioLanguageDialog = (AudioLanguageDialog) audioPicker;
                        audioLanguageDialog.title = str2;
                        audioLanguageDialog.setCancelable(true);
                        // The title is read back from the dialog after assignment and passed to
                        // k0_2.A under the "audio" key only when it is non-null.
                        String str3 = audioLanguageDialog.title;
                        if (str3 != null) {
                            com.google.android.gms.internal.play_billing.k0_2.A("audio", str3);
                        }
                        PlayerEventListener playerEventListener = audioLanguageDialog.listener;
                        if (playerEventListener != null) {
                            playerEventListener.onPause2();
                        }
                        // The listener is called before dismiss, while the dialog is still
                        // showing; the speed, subtitle and quality branches use the same order.
                        audioLanguageDialog.dismiss();
                    }
                    this_.notifyDataSetChanged();
                }
                return;
            }
            case 16: {
                TrackOptionsAdapter this_ = (TrackOptionsAdapter) target;
                LanguageViewHolder holder = (LanguageViewHolder) payload;
                // This follows the same rule as case 15: only a change to a different string
                // updates anything. Here the owner is a plain string callback.
                if (!Objects.equals(((ArrayList) (this_.options)).get(holder.e()), (String) this_.selection)) {
                    this_.selection = (String) ((ArrayList) (this_.options)).get(holder.e());
                    // extras holds an optional Context. Without it, the clicked row keeps its old
                    // background and text color, but the callback still fires.
                    if ((Context) this_.extras != null) {
                        holder.background.setBackgroundResource(R.drawable.shape_oval_white);
                        Context context2 = (Context) this_.extras;
                        int color = ContextCompat.getColor(context2, R.color.colorBlack);
                        holder.label.setTextColor(color);
                    }
                    StringCallback callback = (StringCallback) this_.owner;
                    if (callback != null) {
                        Object item = ((ArrayList) (this_.options)).get(holder.e());
                        callback.onStringSelected((String) item);
                    }
                    // A full redraw refreshes every row against the new selection, not only the
                    // clicked one.
                    this_.notifyDataSetChanged();
                }
                return;
            }
            case 17: {
                TrackOptionsAdapter this_ = (TrackOptionsAdapter) target;
                SettingsOptionItemHolder holder = (SettingsOptionItemHolder) payload;
                Object item = ((ArrayList) (this_.options)).get(holder.e());
                // Speeds are compared as floats through getSpeedValue. A null current selection
                // always counts as a change; for example, picking 1.5 with nothing stored goes
                // ahead.
                float speedValue = CollectionUtils.getSpeedValue((PlaybackSpeed) item);
                Float f2 = (Float) this_.selection;
                if (!(f2 != null && speedValue == f2.floatValue())) {
                    holder.selectedIcon.setVisibility(View.VISIBLE);
                    Object item2 = ((ArrayList) (this_.options)).get(holder.e());
                    // The adapter stores the float value rather than the PlaybackSpeed object, so
                    // the next comparison stays numeric.
                    this_.selection = CollectionUtils.getSpeedValue((PlaybackSpeed) item2);
                    SpeedPicker speedPicker = (SpeedPicker) this_.owner;
                    if (speedPicker != null) {
                        Object item3 = ((ArrayList) (this_.options)).get(holder.e());
                        float speedValue2 = CollectionUtils.getSpeedValue((PlaybackSpeed) item3);
                        PlaybackSpeedDialog playbackSpeedDialog = (PlaybackSpeedDialog) speedPicker;
                        playbackSpeedDialog.initialSpeed = speedValue2;
                        // The analytics label is the float with a leading slash, for example /1.5
                        // for a speed of 1.5.
                        String label = "/" + speedValue2;
                        AnalyticsTracker analyticsTracker = playbackSpeedDialog.analyticsHelper;
                        AnalyticsTracker.trackEventWithDefaults$default(analyticsTracker, "playback_speed_click", label, null, 12);
                        AnalyticsRepository analyticsRepository3 = playbackSpeedDialog.mMongodbRepository;
                        String pref2 = com.google.android.gms.internal.play_billing.k0_2.o("client_id", "");
                        AnalyticsRepository.trackEvent$default(analyticsRepository3, "playback_speed_click", "video player", null, null, null, null, null, null,
                                null, null, null, null, null, null, false, null, null, false, pref2, null, null,
                                14680060);
                        playbackSpeedDialog.setCancelable(true);
                        // initialSpeed was just assigned a float, so the null check cannot fail at
                        // this point.
                        Number number = playbackSpeedDialog.initialSpeed;
                        if(number != null)
                        {
                            float value = number.floatValue();
                            SharedPreferences.Editor mEditor = com.google.android.gms.internal.play_billing.k0_2.j();
                            // TextUtils.isEmpty on the constant key is always false, so only a
                            // null editor skips the write.
                            if(mEditor != null && !TextUtils.isEmpty("playback_speed"))
                            {
                                mEditor.putFloat("playback_speed", value);
                                // apply commits to the in-memory preferences at once and writes to
                                // disk in the background.
                                mEditor.apply();

                                String v2 = "k0";
                                Log.d(v2, "added string in SharedPref [ playback_speed : " + value + " ]");
                            }
                        }

                        // The listener is notified before the dialog closes, as in the other
                        // picker branches.
                        PlayerEventListener playerEventListener2 = playbackSpeedDialog.listener;
                        if (playerEventListener2 != null) {
                            playerEventListener2.onControlsHidden();
                        }
                        playbackSpeedDialog.dismiss();
                    }
                    this_.notifyDataSetChanged();
                }
                return;
            }
            case 18: {
                TrackOptionsAdapter this_ = (TrackOptionsAdapter) target;
                SettingsOptionRowHolder holder = (SettingsOptionRowHolder) payload;
                // Subtitles are compared by language only, so a click on a second track with the
                // same language as the current one is ignored.
                String language = ((Subtitle) (((ArrayList) (this_.options)).get(holder.e()))).getLanguage();
                Subtitle subtitle = (Subtitle) this_.selection;
                if (!Objects.equals(language, subtitle != null ? subtitle.getLanguage() : null)) {
                    holder.selectedIcon.setVisibility(View.VISIBLE);
                    // The whole Subtitle object becomes the selection, not just its language.
                    this_.selection = (Subtitle) ((ArrayList) (this_.options)).get(holder.e());
                    SubtitlePicker subtitleCallback = (SubtitlePicker) this_.owner;
                    if (subtitleCallback != null) {
                        Object item = ((ArrayList) (this_.options)).get(holder.e());
                        Subtitle subtitle2 = (Subtitle) item;
                        SubtitleDialogFragment subtitleDialog = (SubtitleDialogFragment) subtitleCallback;
                        subtitleDialog.subtitle = subtitle2;
                        subtitleDialog.setCancelable(true);
                        // The subtitle is read back from the dialog and passed to k0_2.x under the
                        // "subtitle" key only when it is non-null.
                        Subtitle subtitle3 = subtitleDialog.subtitle;
                        if (subtitle3 != null) {
                            com.google.android.gms.internal.play_billing.k0_2.x(subtitle3, "subtitle");
                        }
                        PlayerEventListener playerEventListener = subtitleDialog.listener;
                        if (playerEventListener != null) {
                            playerEventListener.onPlayerError();
                        }
                        subtitleDialog.dismiss();
                    }
                    this_.notifyDataSetChanged();
                }
                return;
            }
            case 19: {
                TrackOptionsAdapter this_ = (TrackOptionsAdapter) target;
                QualityViewHolder holder = (QualityViewHolder) payload;
                // Each option is a pair: the first element is the quality label, and the second is
                // a nested pair whose first element is a number. Only the label decides whether
                // the click counts as a change.
                if (!Objects.equals(((Pair) (((ArrayList) (this_.options)).get(holder.e()))).getFirst(), (String) this_.selection)) {
                    holder.selectedIcon.setVisibility(View.VISIBLE);
                    this_.selection = (String) ((Pair) (((ArrayList) (this_.options)).get(holder.e()))).getFirst();
                    QualityPicker qualityPicker = (QualityPicker) this_.owner;
                    if (qualityPicker != null) {
                        Object item = ((ArrayList) (this_.options)).get(holder.e());
                        Pair selectedOption = (Pair) item;
                        QualityDialog qualityDialog = (QualityDialog) qualityPicker;
                        qualityDialog.selectedOption = selectedOption;
                        qualityDialog.setCancelable(true);
                        Pair qualityOption = qualityDialog.selectedOption;
                        if (qualityOption != null) {
                            String quality = (String) qualityOption.getFirst();
                            // For example, an option ("720p", (2500, x)) stores "720p" under the
                            // quality key and 2500 under the bitrate key. A non-Number first
                            // element in the nested pair throws ClassCastException.
                            com.google.android.gms.internal.play_billing.k0_2.A("quality", quality);
                            com.google.android.gms.internal.play_billing.k0_2.y(((Number) ((Pair) qualityOption.getSecond()).getFirst())
                                    .intValue(), "bitrate");
                        }
                        PlayerEventListener playerEventListener = qualityDialog.listener;
                        if (playerEventListener != null) {
                            playerEventListener.onPlayerReady();
                        }
                        qualityDialog.dismiss();
                    }
                    this_.notifyDataSetChanged();
                }
                return;
            }
            case 20: {
                NumberKeyboard this_ = (NumberKeyboard) target;
                String number = (String) payload;
                // The pressed key is forwarded as a string only when a listener is attached;
                // otherwise the press is dropped.
                KeyboardListener keyboardItemClickListener = this_.keyboardItemClickListener;
                if (keyboardItemClickListener != null) {
                    ((androidx.leanback.app.l_2) keyboardItemClickListener).d(number);
                }
                return;
            }
            // Every clickType outside 0 to 20 lands here, so any such value must come with a
            // TvCustomNumberKeyboard target and a String payload.
            default: {
                TvCustomNumberKeyboard this_ = (TvCustomNumberKeyboard) target;
                String number = (String) payload;
                // As in case 20, the input is forwarded only when a callback is set; the callback
                // is cast to ActionHandler.
                KeyboardCallback keyboardCallback = this_.keyboardItemClickListener;
                if (keyboardCallback != null) {
                    ((ActionHandler) keyboardCallback).onInput(number);
                }
                return;
            }
        }
    }
}
