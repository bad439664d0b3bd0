package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.NumberKeyboard;
import com.selbeto.fenvivan.widget.TvCustomTextView;

/**
 * One class stands in for the bindings of several layouts whose root is a ConstraintLayout and
 * that hold eleven views: `variant` says which layout. The screens that look their views up
 * themselves build it with the twelve-view constructor and the variant number (4 plan success,
 * 6 upgrade plan more info, 7 profile card, 9 confirm PIN, 10 single card rail); the inflate
 * methods build the others (0 EPG filter, 1 content filter, 2 season and episode list). A view
 * field is set only in the variants whose layout has that view and is null in the others.
 */
public final class ConfirmPinBinding {

    public final int variant;

    public final ConstraintLayout rootView;

    // 0: EPG filter dialog.
    public ConstraintLayout firstActionLayout;
    public ConstraintLayout secondActionLayout;
    public TvCustomTextView option1Text;
    public TvCustomTextView option2Text;
    public RecyclerView languageList;
    public RecyclerView genreList;
    public TvCustomTextView languagesLabel;
    public TvCustomTextView genresLabel;

    // 1: content filter dialog.
    public ConstraintLayout applyButton;
    public ConstraintLayout clearButton;
    public TvCustomTextView firstOptionText;
    public TvCustomTextView secondOptionText;
    public RecyclerView languageRecycler;
    public RecyclerView ratingRecycler;
    public RecyclerView yearRecycler;
    public TvCustomTextView languageTitle;
    public TvCustomTextView ratingTitle;
    public TvCustomTextView yearTitle;

    // 2: season and episode list; g and h are the content and loading layouts under the names
    // some callers give them.
    public BrowseFrameLayout browseFrameEpisodes;
    public BrowseFrameLayout browseFrameSeason;
    public ConstraintLayout contentLayout;
    public ConstraintLayout loadingLayout;
    public ConstraintLayout g;
    public ConstraintLayout h;
    public Loader loader;
    public VerticalGridView rvEpisodes;
    public VerticalGridView rvSeasons;
    public TvCustomTextView tvSeasonNumber;
    public TvCustomTextView tvShowTitle;

    // Read more screen.
    public AppCompatImageView soundIcon;
    public TvCustomTextView titleText;
    public View playButton, synopsisText;

    // 4: plan subscription success.
    public AppCustomButton btnMySubscription;
    public AppCustomButton btnStartWatching;
    public AppCompatImageView ivClock;
    public TvCustomTextView tvMsg1;
    public TvCustomTextView tvPlanDescription;
    public TvCustomTextView tvPlanName;
    public TvCustomTextView tvTimer;

    // 6: upgrade plan more info.
    public AppCustomButton btnGoBack;
    public Group groupAdditionalOtts;
    public RecyclerView rvAdditionalPlanOtts;
    public RecyclerView rvCurrentPlanOtts;
    public TvCustomTextView tvAdditionalPlanOtts;

    // 7: profile card.
    public AppCompatImageView avatarImage;
    public View backgroundShape;
    public ConstraintLayout container;
    public AppCompatImageView editIcon;
    public AppCompatImageView editProfileIcon;
    public LinearLayout editProfileLayout;
    public AppCompatImageView lockIcon;
    public TvCustomTextView nameText;
    public TvCustomTextView tagText;

    // 9: confirm PIN.
    public AppCustomButton btnContinue;
    public AppCompatEditText etOtp1;
    public AppCompatEditText etOtp2;
    public AppCompatEditText etOtp3;
    public AppCompatEditText etOtp4;
    public LinearLayout llErrorMessage;
    public NumberKeyboard numberKeyboard;
    public TvCustomTextView tvErrorMessage;
    public TvCustomTextView tvHeading;
    /** The same button and boxes under the names the PIN keypad (androidx.leanback.app.l_2 kind 2) reads. */
    public AppCustomButton continueButton;
    public AppCompatEditText digitOne, digitTwo, digitThree, digitFour;

    // 10: single card rail with its preview.
    public HorizontalGridView innerHorizontalView;
    public AppCompatImageView previewImageView;
    public TvCustomTextView previewTitleTextView;
    public TvCustomTextView providerTextView;
    public TvCustomTextView railTitle;
    public TvCustomTextView synopsisTextView;
    public TvCustomTextView typeTextView;
    public View overlayView;

    private ConfirmPinBinding(ConstraintLayout rootView, int variant) {
        this.rootView = rootView;
        this.variant = variant;
    }

    /**
     * Takes the views in the order of the layout's ids, as the screens that look them up pass
     * them, and keeps those that the screens read.
     */
    public ConfirmPinBinding(ConstraintLayout rootView, Object v1, Object v2, Object v3, Object v4,
            Object v5, Object v6, Object v7, Object v8, Object v9, Object v10, Object v11,
            int variant) {
        this(rootView, variant);
        switch (variant) {
            case 4:
                // btn_my_subscription, btn_start_watching, iv_celebration, iv_clock,
                // iv_success_check, tv_congratulation, tv_msg1, tv_msg2, tv_plan_description,
                // tv_plan_name, tv_timer
                btnMySubscription = (AppCustomButton) v1;
                btnStartWatching = (AppCustomButton) v2;
                ivClock = (AppCompatImageView) v4;
                tvMsg1 = (TvCustomTextView) v7;
                tvPlanDescription = (TvCustomTextView) v9;
                tvPlanName = (TvCustomTextView) v10;
                tvTimer = (TvCustomTextView) v11;
                break;
            case 6:
                // btn_go_back, gl_mid, group_additional_otts, rv_additional_plan_otts,
                // rv_current_plan_otts, tv_additional_plan_otts, tv_current_plan_otts,
                // tv_header_message, view_circle, view_line1, view_line2
                btnGoBack = (AppCustomButton) v1;
                groupAdditionalOtts = (Group) v3;
                rvAdditionalPlanOtts = (RecyclerView) v4;
                rvCurrentPlanOtts = (RecyclerView) v5;
                tvAdditionalPlanOtts = (TvCustomTextView) v6;
                break;
            case 7:
                // iv_edit, iv_edit_profile, iv_icon_lock, iv_profile_avatar, layout_edit_profile,
                // the root again, profile_card_view, shape_bg, shape_placeholder,
                // tv_profile_name, tv_profile_tag
                editIcon = (AppCompatImageView) v1;
                editProfileIcon = (AppCompatImageView) v2;
                lockIcon = (AppCompatImageView) v3;
                avatarImage = (AppCompatImageView) v4;
                editProfileLayout = (LinearLayout) v5;
                container = (ConstraintLayout) v6;
                backgroundShape = (View) v8;
                nameText = (TvCustomTextView) v10;
                tagText = (TvCustomTextView) v11;
                break;
            case 9:
                // btn_continue, et_otp1 to et_otp4, ll_error_message, ll_otp, number_keyboard,
                // tv_error_message, tv_heading, tv_sub_heading
                btnContinue = (AppCustomButton) v1;
                etOtp1 = (AppCompatEditText) v2;
                etOtp2 = (AppCompatEditText) v3;
                etOtp3 = (AppCompatEditText) v4;
                etOtp4 = (AppCompatEditText) v5;
                llErrorMessage = (LinearLayout) v6;
                numberKeyboard = (NumberKeyboard) v8;
                tvErrorMessage = (TvCustomTextView) v9;
                tvHeading = (TvCustomTextView) v10;
                continueButton = btnContinue;
                digitOne = etOtp1;
                digitTwo = etOtp2;
                digitThree = etOtp3;
                digitFour = etOtp4;
                break;
            case 10:
                // the root again, gradient, inner_horizontal_view, preview_background_row_image,
                // preview_detail_text_view, preview_details_layout, preview_genre_text_view,
                // preview_provider_name, preview_tags_recycler_view, preview_title_text_view,
                // rail_title
                overlayView = (View) v2;
                innerHorizontalView = (HorizontalGridView) v3;
                previewImageView = (AppCompatImageView) v4;
                synopsisTextView = (TvCustomTextView) v5;
                typeTextView = (TvCustomTextView) v7;
                providerTextView = (TvCustomTextView) v8;
                previewTitleTextView = (TvCustomTextView) v10;
                railTitle = (TvCustomTextView) v11;
                break;
            default:
                throw new IllegalArgumentException("No twelve-view layout for variant " + variant);
        }
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The EPG filter dialog (layout_epg_filter_dialog), not attached to parent. */
    public static ConfirmPinBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.layout_epg_filter_dialog, parent, false);
        ConfirmPinBinding binding = new ConfirmPinBinding((ConstraintLayout) root, 0);
        binding.firstActionLayout = find(root, R.id.cl_filter_apply);
        binding.secondActionLayout = find(root, R.id.cl_filter_clear);
        binding.option1Text = find(root, R.id.tv_filter_apply);
        binding.option2Text = find(root, R.id.tv_filter_clear);
        binding.languageList = find(root, R.id.rv_languages);
        binding.genreList = find(root, R.id.rv_genres);
        binding.languagesLabel = find(root, R.id.tv_epg_language);
        binding.genresLabel = find(root, R.id.tv_epg_genre);
        return binding;
    }

    /** The content filter dialog (layout_filter_search), not attached to parent. */
    public static ConfirmPinBinding inflateFilterSearch(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.layout_filter_search, parent, false);
        ConfirmPinBinding binding = new ConfirmPinBinding((ConstraintLayout) root, 1);
        binding.applyButton = find(root, R.id.cl_filter_apply);
        binding.clearButton = find(root, R.id.cl_filter_clear);
        binding.firstOptionText = find(root, R.id.tv_filter_apply);
        binding.secondOptionText = find(root, R.id.tv_filter_clear);
        binding.languageRecycler = find(root, R.id.rv_languages);
        binding.ratingRecycler = find(root, R.id.rv_maturity_rating);
        binding.yearRecycler = find(root, R.id.rv_release_year);
        binding.languageTitle = find(root, R.id.tv_language);
        binding.ratingTitle = find(root, R.id.tv_rating);
        binding.yearTitle = find(root, R.id.tv_release_year);
        return binding;
    }

    /** The season and episode list (dialog_season_episode_list). */
    public static ConfirmPinBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_season_episode_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ConfirmPinBinding binding = new ConfirmPinBinding((ConstraintLayout) root, 2);
        binding.browseFrameEpisodes = find(root, R.id.browse_frame_episodes);
        binding.browseFrameSeason = find(root, R.id.browse_frame_season);
        binding.contentLayout = binding.g = find(root, R.id.content_layout);
        binding.loadingLayout = binding.h = find(root, R.id.loading_layout);
        binding.loader = find(root, R.id.loader);
        binding.rvEpisodes = find(root, R.id.rv_episodes);
        binding.rvSeasons = find(root, R.id.rv_seasons);
        binding.tvSeasonNumber = find(root, R.id.tv_season_number);
        binding.tvShowTitle = find(root, R.id.tv_show_title);
        return binding;
    }

    /** The read more screen (activity_read_more): the speak button's icon and label, the synopsis. */
    public static ConfirmPinBinding inflateReadMore(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_read_more, null, false);
        ConfirmPinBinding binding = new ConfirmPinBinding((ConstraintLayout) root, 3);
        binding.soundIcon = find(root, R.id.iv_speak);
        binding.titleText = find(root, R.id.tv_play_synopsis);
        binding.playButton = binding.titleText;
        binding.synopsisText = find(root, R.id.tv_synopsis_desc);
        binding.loader = find(root, R.id.loader);
        return binding;
    }

    /** Looks a view up by id, or throws NullPointerException naming the id that is missing. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return (T) view;
    }
}
