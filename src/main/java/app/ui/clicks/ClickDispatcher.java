/*
 * Routes clicks from many list, grid and keyboard items through one View.OnClickListener. The
 * constructor captures an integer kind and three objects, and onClick casts those objects to the
 * types that kind expects and runs one handler. Kinds 0 to 3 open schedule or ranked content, 4
 * opens a provider page or an error dialog, 5 and 7 to 9 toggle a selectable filter row and
 * relabel its dialog, 6 moves the avatar selection, 10 expands or buys an upgrade plan, 11 and 12
 * open and close help answers, and 13 and every other value pass a key to a keyboard listener.
 * Beyond the captured objects, clicks write the static fields GuideState.selectedSchedule and
 * SessionManager2.providerName.
 */
package app.ui.clicks;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.analytics2.AnalyticsTracker;
import app.profile.ui.AvatarAdapter;
import app.profile.ui.AvatarSelectionListener;
import app.profile.ui.AvatarViewHolder;
import app.tv.cards.EpisodeCardBinder;
import app.tv.cards.KeyContinuation;
import app.tv.cards.MultiTypeAdapter;
import app.tv.cards.PreviewRowPresenter;
import app.tv.cards.TvCardHolder;
import app.tv.cards.WatchOptionsHolder;

import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.pal.u3_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.AlphaNumericKeyboardWhite;
import com.selbeto.fenvivan.widget.ProfileAlphaNumericKeyboard;

import app.contenttype.FilterDialogFragment;
import app.binding.FaqItemBinding;
import app.dialog.EpgFilterDialog;
import app.dialog.ErrorDialogFragment;
import app.ui.adapter.FilterListAdapter;
import app.ui.adapter.FilterViewHolder;
import app.ui.adapter.GenreViewHolder;
import app.ui.adapter.LanguageViewHolder;
import app.tasks.FontLoader;
import app.help.SimpleItemViewHolder;
import app.help.SupportItemViewHolder;
import app.tv.home2.HiltInjectedFragment;
import app.tv.home2.ChannelsAndCategoriesFragment;

import java.util.ArrayList;

import app.keyboard.KeyboardHolder;
import app.keyboard.KeyboardInputListener;
import app.keyboard.KeyboardTarget;
import app.keyboard.KeyboardViewHolder;
import app.ui.holders.GenericViewHolder;
import app.ui.holders.FilterListener;
import app.model.HelpItem;
import app.model.Language;
import app.model.LanguageFilter;
import app.model.NeedHelp;
import app.model.ProfileAvatar;
import app.model.Rank;
import app.model.SportsCategoryFilter;
import app.model.UpgradePlan;
import app.model.UserSubscriptionDetails;
import app.model.YearFilter;
import app.metadata.Navigator;
import app.plans2.PlanCardViewHolder;
import app.plans2.UpgradePlanAdapter;
import player.ui.TrackOptionsAdapter;
import app.profile2.EditAvatarFragment;
import recycler.ItemViewHolder;
import app.analytics.AnalyticsRepository;
import schedule.Schedule;
import schedule.ScheduleSource;
import session.SessionManager2;
import state.GuideState;
import app.fenvivan.callback.MySubscriptionFragment;
import app.fenvivan.callback.UpgradeHolder;
import util.ToStringHelper;
import kotlin.jvm.internal.Ref;
import app.keyvalue.ComponentHolder;

/* Shared click listener; kind selects which handler runs on the three captured objects. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 13 each have a case, and any other value, negatives
     * included, runs the default profile keyboard handler. The field is final, so one instance
     * always runs the same branch.
     */
    public final int kind;
    /**
     * The three captured objects have no fixed type here. Their runtime types must match what the
     * case for kind casts them to. A wrong combination is not caught at construction and only
     * fails as a ClassCastException when the view is clicked.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Stores the four values as given, with no checks, so a mismatched kind and object combination
     * surfaces only on the first click.
     */
    public ClickDispatcher(int kind, Object primary, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void onClick(View view) {
        int kindValue = this.kind;
        Object third = this.tertiary;
        Object second = this.secondary;
        Object first = this.primary;
        // Each case casts the captured objects in its own order and returns. The positions within
        // a list are read from the holders at click time, not captured, so they reflect moves made
        // since binding.
        switch (kindValue) {
            case 0:
                CyneRenHolder cyneRenHolder = (CyneRenHolder) first;
                Schedule schedule = (Schedule) second;
                ScheduleSource scheduleSource = (ScheduleSource) third;
                // The captured holder is cast a second time, so the first object must be both a
                // CyneRenHolder and a CyneRenController.
                CyneRenController cyneRenController = (CyneRenController) cyneRenHolder;
                // The static selection is written before the controller is told, so anything that
                // onScheduleClicked reaches and that reads GuideState.selectedSchedule already
                // sees this schedule.
                GuideState.selectedSchedule = schedule;
                cyneRenController.onScheduleClicked(schedule, scheduleSource);
                return;
            case 1:
                Rank rank = (Rank) first;
                KeyContinuation keyContinuation = (KeyContinuation) second;
                ItemViewHolder watchOptionsHolder = (WatchOptionsHolder) third;
                // A null rank makes the click do nothing. requireActivity throws
                // IllegalStateException if the fragment is not attached to an activity.
                if (rank != null) {
                    Fragment fragment = keyContinuation.fragment;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    q0_2.r(requireActivity, rank, null, "home", null, null, watchOptionsHolder.getBindingPosition(), false, null, 432);
                }
                return;
            case 2:
                // Runs the same call as kind 1, but the continuation comes first and the card
                // holder supplies the position.
                KeyContinuation keyContinuation2 = (KeyContinuation) first;
                Rank item = (Rank) second;
                ItemViewHolder tvCardHolder = (TvCardHolder) third;
                Fragment fragment2 = keyContinuation2.fragment;
                FragmentActivity requireActivity2 = fragment2.requireActivity();
                q0_2.r(requireActivity2, item, null, "home", null, null, tvCardHolder.getBindingPosition(), false, null, 432);
                return;
            case 3:
                Rank rank2 = (Rank) first;
                PreviewRowPresenter previewRowPresenter = (PreviewRowPresenter) second;
                androidx.recyclerview.widget.RecyclerView.ViewHolder episodeCardBinder = (EpisodeCardBinder) third;
                // Works like kind 1, except that the activity comes from the presenter's fragment
                // and the position from getBindingAdapterPosition, which is relative to the
                // holder's own adapter.
                if (rank2 != null) {
                    Fragment fragment3 = previewRowPresenter.fragment;
                    FragmentActivity requireActivity3 = fragment3.requireActivity();
                    q0_2.r(requireActivity3, rank2, null, "home", null, null, episodeCardBinder.getBindingAdapterPosition(), false, null, 432);
                }
                return;
            case 4:
                Rank item2 = (Rank) first;
                FragmentActivity context = (FragmentActivity) second;
                TrackOptionsAdapter trackOptionsAdapter = (TrackOptionsAdapter) third;
                // With a provider, the partner page opens even when its name is null; only the
                // analytics step needs the name. Without a provider, a simple error dialog is
                // shown instead.
                if (item2.getProvider() != null) {
                    String name = item2.getProvider().getName();
                    if (name != null) {
                        // Analytics runs only when the adapter's selection is set. It is then
                        // treated as a ChannelsAndCategoriesFragment, so another fragment type
                        // there fails the cast.
                        HiltInjectedFragment baseFragment = (HiltInjectedFragment) trackOptionsAdapter.selection;
                        if (baseFragment != null) {
                            ChannelsAndCategoriesFragment channelsAndCategoriesFragment = (ChannelsAndCategoriesFragment) baseFragment;
                            // The provider name is stored statically before the event is sent, and
                            // the name fills both label arguments of the event.
                            SessionManager2.providerName = name;
                            AnalyticsTracker analyticsTracker = channelsAndCategoriesFragment.analyticsHelper;
                            analyticsTracker.trackEvent("provider_page_click", (String) null, name, name);
                        }
                    }
                    Navigator.openPartnerDetail(context, item2.getProvider(), "provider", false, false, null, false, null, 248);
                } else {
                    // The dialog learns its layout from the "DialogType" argument, and it is shown
                    // under the same tag string.
                    Bundle bundle = new Bundle();
                    ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
                    errorDialogFragment.callback = null;
                    bundle.putString("DialogType", "SimpleErrorDialog");
                    errorDialogFragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = context.getSupportFragmentManager();
                    // The dialog is shown only when the activity returns a fragment manager.
                    if (supportFragmentManager != null) {
                        errorDialogFragment.show(supportFragmentManager, "SimpleErrorDialog");
                    }
                }
                return;
            case 5:
                Language language = (Language) first;
                GenericViewHolder genericViewHolder = (GenericViewHolder) second;
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) third;
                // Flips the language's selected flag, then mirrors it on the row container and on
                // the check icon. Visibility 0 is View.VISIBLE and 8 is View.GONE, so a deselected
                // row's icon takes no space. No notifyItemChanged follows; the bound views are
                // changed directly, then the dialog held in the adapter's extra field refreshes
                // its labels.
                boolean languageSelected = language.isSelected();
                ComponentHolder componentHolder = genericViewHolder.binding;
                if (!languageSelected) {
                    language.setSelected(true);
                    ((ConstraintLayout) componentHolder.secondary).setSelected(language.isSelected());
                    ((ImageView) componentHolder.tertiary).setVisibility(0);
                } else {
                    language.setSelected(false);
                    ((ConstraintLayout) componentHolder.secondary).setSelected(language.isSelected());
                    ((ImageView) componentHolder.tertiary).setVisibility(8);
                }
                ((EpgFilterDialog) (FilterListener) multiTypeAdapter.extra).updateFilterLabels();
                return;
            case 6:
                AvatarAdapter avatarAdapter = (AvatarAdapter) first;
                ItemViewHolder avatarViewHolder = (AvatarViewHolder) second;
                ProfileAvatar profileAvatar = (ProfileAvatar) third;
                // A selectedIndex of -1 means nothing is selected yet, so there is no previous
                // item to clear. Example: with item 2 selected and position 5 tapped, item 2 is
                // deselected and redrawn, selectedIndex becomes 5, the fragment gets avatar 5's id
                // and url, and item 5 is marked selected and redrawn.
                int selectedIndex = avatarAdapter.selectedIndex;
                if (selectedIndex == -1) {
                    avatarAdapter.selectedIndex = avatarViewHolder.getBindingPosition();
                } else {
                    ArrayList arrayList = avatarAdapter.items;
                    // A null items list skips the model update, but row selectedIndex is still
                    // redrawn.
                    ProfileAvatar profileAvatar2 = arrayList != null ? (ProfileAvatar) arrayList.get(selectedIndex) : null;
                    if (profileAvatar2 != null) {
                        profileAvatar2.setSelected(false);
                    }
                    avatarAdapter.notifyItemChanged(avatarAdapter.selectedIndex);
                    avatarAdapter.selectedIndex = avatarViewHolder.getBindingPosition();
                }
                // The adapter's filterCallback must be an EditAvatarFragment whenever it is set.
                // The fragment's avatarId and avatarUrl fields are updated as strings before the
                // new item is marked.
                AvatarSelectionListener avatarSelectionListener = (AvatarSelectionListener) avatarAdapter.filterCallback;
                if (avatarSelectionListener != null) {
                    EditAvatarFragment editAvatarFragment = (EditAvatarFragment) avatarSelectionListener;
                    editAvatarFragment.avatarId = String.valueOf(profileAvatar != null ? profileAvatar.getAvatarId() : null);
                    editAvatarFragment.avatarUrl = String.valueOf(profileAvatar != null ? profileAvatar.getAvatarUrl() : null);
                    ToStringHelper.append(new StringBuilder("avatarId = "), editAvatarFragment.avatarId, "value");
                }
                ArrayList arrayList2 = avatarAdapter.items;
                // Reads the list with the selectedIndex just assigned, so the avatar marked
                // selected is the one at the tapped holder's position.
                ProfileAvatar profileAvatar3 = arrayList2 != null ? (ProfileAvatar) arrayList2.get(avatarAdapter.selectedIndex) : null;
                if (profileAvatar3 != null) {
                    profileAvatar3.setSelected(true);
                }
                avatarAdapter.notifyItemChanged(avatarAdapter.selectedIndex);
                return;
            case 7:
                FilterViewHolder filterViewHolder = (FilterViewHolder) second;
                FilterListAdapter languageAdapter = (FilterListAdapter) third;
                // Kinds 7, 8 and 9 share one toggle. They flip the model's selected flag, set the
                // container and check icon to match (0 visible, 8 gone), ask the adapter to rebind
                // the tapped position, and pass the adapter's whole item list to the dialog. Each
                // label is therefore built from every selection, not just the tapped one.
                LanguageFilter languageFilter = (LanguageFilter) first;
                boolean languageFilterSelected = languageFilter.isSelected();
                ComponentHolder componentHolder2 = filterViewHolder.binding;
                if (!languageFilterSelected) {
                    languageFilter.setSelected(true);
                    ((ConstraintLayout) componentHolder2.secondary).setSelected(true);
                    ((ImageView) componentHolder2.tertiary).setVisibility(0);
                } else {
                    languageFilter.setSelected(false);
                    ((ConstraintLayout) componentHolder2.secondary).setSelected(false);
                    ((ImageView) componentHolder2.tertiary).setVisibility(8);
                }
                // The adapter rebind comes after the direct view changes, so the rebound row is
                // drawn from the flag already flipped.
                languageAdapter.notifyItemChanged(filterViewHolder.getBindingPosition());
                ArrayList languageItems = languageAdapter.items;
                ((FilterDialogFragment) languageAdapter.listener).updateLanguageLabel(languageItems);
                return;
            case 8:
                GenreViewHolder genreViewHolder = (GenreViewHolder) second;
                FilterListAdapter yearAdapter = (FilterListAdapter) third;
                // Year toggle. It follows kind 7 exactly but ends with updateYearLabel.
                YearFilter yearFilter = (YearFilter) first;
                boolean yearSelected = yearFilter.isSelected();
                ComponentHolder componentHolder3 = genreViewHolder.binding;
                if (!yearSelected) {
                    yearFilter.setSelected(true);
                    ((ConstraintLayout) componentHolder3.secondary).setSelected(true);
                    ((ImageView) componentHolder3.tertiary).setVisibility(0);
                } else {
                    yearFilter.setSelected(false);
                    ((ConstraintLayout) componentHolder3.secondary).setSelected(false);
                    ((ImageView) componentHolder3.tertiary).setVisibility(8);
                }
                yearAdapter.notifyItemChanged(genreViewHolder.getBindingPosition());
                ArrayList yearItems = yearAdapter.items;
                ((FilterDialogFragment) yearAdapter.listener).updateYearLabel(yearItems);
                return;
            case 9:
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) second;
                FilterListAdapter sportsAdapter = (FilterListAdapter) third;
                // Sports category toggle. It follows kind 7 exactly but ends with
                // updateSportsCategoryLabel.
                SportsCategoryFilter sportsCategoryFilter = (SportsCategoryFilter) first;
                boolean sportsSelected = sportsCategoryFilter.isSelected();
                ComponentHolder componentHolder4 = languageViewHolder.binding;
                if (!sportsSelected) {
                    sportsCategoryFilter.setSelected(true);
                    ((ConstraintLayout) componentHolder4.secondary).setSelected(true);
                    ((ImageView) componentHolder4.tertiary).setVisibility(0);
                } else {
                    sportsCategoryFilter.setSelected(false);
                    ((ConstraintLayout) componentHolder4.secondary).setSelected(false);
                    ((ImageView) componentHolder4.tertiary).setVisibility(8);
                }
                sportsAdapter.notifyItemChanged(languageViewHolder.getBindingPosition());
                ArrayList sportsItems = sportsAdapter.items;
                ((FilterDialogFragment) sportsAdapter.listener).updateSportsCategoryLabel(sportsItems);
                return;
            case 10:
                UpgradePlan plan = (UpgradePlan) first;
                PlanCardViewHolder planCardViewHolder = (PlanCardViewHolder) second;
                UpgradePlanAdapter upgradePlanAdapter = (UpgradePlanAdapter) third;
                // A tap on a collapsed plan only expands it by showing its details layout. A tap
                // on an already expanded plan records analytics and opens the purchase flow. No
                // branch collapses the plan again.
                if (!plan.isExpanded()) {
                    plan.setExpanded(true);
                    ((ConstraintLayout) planCardViewHolder.binding.detailsLayout).setVisibility(0);
                } else {
                    UpgradeHolder upgradeHolder = upgradePlanAdapter.callback;
                    // Without the adapter's callback, taps on an expanded plan do nothing.
                    if (upgradeHolder != null) {
                        MySubscriptionFragment mySubscriptionFragment = upgradeHolder.owner;
                        // Both plan strings take the form "/name/code". Example: a plan named Gold
                        // with code G1 gives "/Gold/G1", and the current plan is built the same
                        // way from the fragment's subscription details, with null used for each
                        // part when the details are missing.
                        String selectedPlan = "/" + plan.getName() + "/" + plan.getPlanCode();
                        StringBuilder sb = new StringBuilder("/");
                        UserSubscriptionDetails subscriptionDetails = mySubscriptionFragment.subscriptionDetails;
                        StringBuilder currentPlanBuilder = sb.append(subscriptionDetails != null ? subscriptionDetails.getName() : null).append('/');
                        UserSubscriptionDetails userSubscriptionDetails = mySubscriptionFragment.subscriptionDetails;
                        String currentPlan = currentPlanBuilder.append(userSubscriptionDetails != null ? userSubscriptionDetails.getPlan_code() : null).toString();
                        AnalyticsTracker analyticsTracker2 = mySubscriptionFragment.analyticsHelper;
                        // The same "upgrade_plan_selected" event goes to two sinks: the analytics
                        // tracker with the selected and current plan strings, and the repository
                        // with the plan name and a value read under the "client_id" key.
                        AnalyticsTracker.trackEventWithDefaults(analyticsTracker2, "upgrade_plan_selected", selectedPlan, currentPlan, 8);
                        AnalyticsRepository analyticsRepository = mySubscriptionFragment.mMongodbRepository;
                        String planName = plan.getName();
                        String pref = com.google.android.gms.internal.play_billing.k0_2.o("client_id", "");
                        AnalyticsRepository.trackEvent(analyticsRepository, "upgrade_plan_selected", "MySubscription", null, null, null, null, null, null, null, null, planName, null, null, null, false, null, null, false, pref, null, null, 14678012);
                        Context context2 = mySubscriptionFragment.requireContext();
                        // Purchase opens with the chosen plan and the unused amount from the
                        // holder's upgradePlanData, and uses a context from the subscription
                        // fragment, which must be attached.
                        Navigator.openPurchase(context2, null, plan, false, null, upgradeHolder.upgradePlanData.getUnusedAmount(), false, null, 218);
                    }
                }
                return;
            case 11:
                HelpItem faq = (HelpItem) first;
                SupportItemViewHolder supportItemViewHolder = (SupportItemViewHolder) second;
                Context context3 = (Context) third;
                // A null help item counts as closed, so it goes to the expanding branch, where
                // setOpen is guarded. Collapsing shows the normal card, hides the answer with GONE
                // (8), greys the question in the regular font and points the arrow down. Expanding
                // reverses each of these. The item's open flag is written last in both branches.
                boolean open = faq != null && faq.isOpen();
                FaqItemBinding faqItemBinding = supportItemViewHolder.binding;
                if (open) {
                    faqItemBinding.cardLayout.setBackgroundResource(R.drawable.shape_faq_card_normal);
                    faqItemBinding.answerText.setVisibility(8);
                    int greyColor = ContextCompat.getColor(context3, R.color.colorTextGrey);
                    TextView textView = faqItemBinding.questionText;
                    textView.setTextColor(greyColor);
                    // Font and colour are resolved from the captured Context each time, so the
                    // views match whatever resources that context supplies.
                    textView.setTypeface(FontLoader.getFont(context3, R.font.outfit_regular));
                    faqItemBinding.arrowIcon.setBackgroundResource(R.drawable.ic_arrow_white_down);
                    faq.setOpen(false);
                } else {
                    faqItemBinding.cardLayout.setBackgroundResource(R.drawable.shape_faq_card_selected);
                    faqItemBinding.answerText.setVisibility(0);
                    int whiteColor = ContextCompat.getColor(context3, R.color.colorWhite);
                    TextView textView2 = faqItemBinding.questionText;
                    textView2.setTextColor(whiteColor);
                    textView2.setTypeface(FontLoader.getFont(context3, R.font.outfit_semibold));
                    faqItemBinding.arrowIcon.setBackgroundResource(R.drawable.ic_arrow_white_up);
                    if (faq != null) {
                        faq.setOpen(true);
                    }
                }
                return;
            case 12:
                NeedHelp faq2 = (NeedHelp) first;
                SimpleItemViewHolder simpleItemViewHolder = (SimpleItemViewHolder) second;
                Ref.ObjectRef helpSource = (Ref.ObjectRef) third;
                // Same collapse/expand logic as the support items, except that colours and fonts
                // are resolved from the Context held in helpSource.element.
                boolean open2 = faq2 != null && faq2.isOpen();
                FaqItemBinding faqItemBinding2 = simpleItemViewHolder.binding;
                if (open2) {
                    faqItemBinding2.cardLayout.setBackgroundResource(R.drawable.shape_faq_card_normal);
                    faqItemBinding2.answerText.setVisibility(8);
                    // helpSource.element is read on every click rather than captured once, so
                    // whatever the ref holds at click time supplies the resources.
                    int greyColor2 = ContextCompat.getColor((Context) helpSource.element, R.color.colorTextGrey);
                    TextView textView3 = faqItemBinding2.questionText;
                    textView3.setTextColor(greyColor2);
                    textView3.setTypeface(FontLoader.getFont((Context) helpSource.element, R.font.outfit_regular));
                    faqItemBinding2.arrowIcon.setBackgroundResource(R.drawable.ic_arrow_white_down);
                    faq2.setOpen(false);
                } else {
                    faqItemBinding2.cardLayout.setBackgroundResource(R.drawable.shape_faq_card_selected);
                    faqItemBinding2.answerText.setVisibility(0);
                    int whiteColor2 = ContextCompat.getColor((Context) helpSource.element, R.color.colorWhite);
                    TextView textView4 = faqItemBinding2.questionText;
                    textView4.setTextColor(whiteColor2);
                    textView4.setTypeface(FontLoader.getFont((Context) helpSource.element, R.font.outfit_semibold));
                    faqItemBinding2.arrowIcon.setBackgroundResource(R.drawable.ic_arrow_white_up);
                    if (faq2 != null) {
                        faq2.setOpen(true);
                    }
                }
                return;
            case 13:
                AlphaNumericKeyboardWhite whiteKeyboard = (AlphaNumericKeyboardWhite) first;
                Ref.ObjectRef whiteKeys = (Ref.ObjectRef) second;
                ItemViewHolder keyboardViewHolder = (KeyboardViewHolder) third;
                // With no listener set, the tap is ignored. Otherwise the key string is looked up
                // by the holder's absolute position in the list held by whiteKeys.element. For
                // example, the holder at absolute position 4 sends the fifth string. The list is
                // read at click time, so replacing the ref's element changes which keys are sent.
                KeyboardInputListener keyboardInputListener = whiteKeyboard.keyboardItemClickListener;
                if (keyboardInputListener != null) {
                    Object keyValue = ((ArrayList) whiteKeys.element).get(keyboardViewHolder.getAbsolutePosition());
                    String key = (String) keyValue;
                    ((u3_2) keyboardInputListener).i(key);
                }
                return;
            default:
                ProfileAlphaNumericKeyboard profileKeyboard = (ProfileAlphaNumericKeyboard) first;
                Ref.ObjectRef profileKeys = (Ref.ObjectRef) second;
                androidx.recyclerview.widget.RecyclerView.ViewHolder keyboardHolder = (KeyboardHolder) third;
                // Same lookup as kind 13, but it uses getAbsoluteAdapterPosition and the profile
                // keyboard's list. After the key is sent, the keyboard's shift and case state is
                // updated whether or not a listener exists.
                KeyboardTarget keyboardTarget = profileKeyboard.keyboardItemClickListener;
                if (keyboardTarget != null) {
                    Object symbolValue = ((ArrayList) profileKeys.element).get(keyboardHolder.getAbsoluteAdapterPosition());
                    String symbol = (String) symbolValue;
                    ((androidx.leanback.app.l_2) keyboardTarget).h(symbol);
                }
                // Setting the flag first means the condition below always sees isShiftPressed as
                // true.
                profileKeyboard.isShiftPressed = true;
                // With caps lock on, the keyboard not in lower case and focus not locked, the
                // special key is relabelled "abc".
                if (profileKeyboard.isCapsLocked && !profileKeyboard.isLowerCase && !profileKeyboard.isFocusLocked) {
                    profileKeyboard.setSpecialKeyLabel("abc", true);
                }
                // Since isShiftPressed is true here, the second clause reduces to not focus locked
                // and not lower case. Example: with isLowerCase and isFocusLocked both false, the
                // tapped position is stored in lastKeyIndex and the keys switch to lower case.
                // With isLowerCase true, neither clause holds and nothing changes.
                if ((profileKeyboard.symbolsShown && !profileKeyboard.isCapsLocked && !profileKeyboard.isLowerCase) || (profileKeyboard.isShiftPressed && !profileKeyboard.isFocusLocked && !profileKeyboard.isLowerCase)) {
                    profileKeyboard.lastKeyIndex = keyboardHolder.getBindingAdapterPosition();
                    profileKeyboard.switchToLowerCaseKeys();
                }
                return;
        }
    }
}
