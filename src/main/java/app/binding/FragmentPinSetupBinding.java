package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.CustomImageView;
import com.selbeto.fenvivan.widget.TvCustomKeyboard;
import com.selbeto.fenvivan.widget.TvCustomTextView;

/**
 * One class stands in for the bindings of several layouts that hold six views: `variant` says
 * which layout. The screens that look their views up themselves build it with the six-view
 * constructor and the variant number (13 delete account products, 14 payment QR, 15 login via
 * email, 16 EPG up next, 20 upgrade plan banner); the inflate methods build the others (0 player
 * picker dialog, 1 provider card, 2 TV player screen). A view field is set only in the variants whose layout has that
 * view; a view that two screens call by different names is kept under both.
 */
public final class FragmentPinSetupBinding {

    public final int variant;

    /** The layout's root, under the name the Kotlin screens read. */
    public final View root;

    // 0: player picker dialog (audio language, quality, playback speed).
    public AppCompatImageView backdrop;
    public AppCompatImageView imageView;
    public RecyclerView recycler;
    public RecyclerView listView;
    public TvCustomTextView title;
    public TvCustomTextView titleView;

    // 1: provider card.
    public View focusBorder;
    public View ring;
    public TvCustomTextView focusLabel;
    public TvCustomTextView badge;
    public CustomImageView providerLogo;
    public CustomImageView logoImage;
    public CustomImageView logo;
    public TvCustomTextView providerName;
    public TvCustomTextView nameText;
    public LinearLayout upgradeBadge;
    public LinearLayout upgradeLayout;

    // Player screen.
    public FrameLayout playerContainer;
    public FrameLayout watchNextFrameContainer;

    // 13: delete account product list.
    public AppCustomButton cancelButton;
    public AppCustomButton continueButton;
    public RecyclerView productList;
    public TvCustomTextView tvNote;
    public TvCustomTextView tvSubscriptionText;

    // 14: payment QR.
    public AppCustomButton btnCheckStatus;
    public AppCustomButton btnClose;
    public AppCompatImageView ivQrJuspay;
    public TvCustomTextView tvHeading;
    public TvCustomTextView tvTimer;

    // 15: login via email.
    public TvCustomKeyboard alphanumericKeyboard;
    public AppCustomButton btnEnterPass;
    public AppCustomButton btnGenerateOtp;
    public AppCompatEditText etEmailId;
    public LinearLayout llRmnErrorMessage;
    public TvCustomTextView tvRmnErrorMessage;

    // 16: EPG up next.
    public TvCustomTextView programNameView;
    public TvCustomTextView nextProgramNameView;
    public TvCustomTextView programTimeView;
    public TvCustomTextView nextProgramTimeView;

    // 20: upgrade plan banner card.
    public MaterialCardView card;
    public TvCustomTextView titleText;
    public TvCustomTextView flatText;
    public TvCustomTextView discountText;
    public TvCustomTextView upgradeText;

    private FragmentPinSetupBinding(View root, int variant) {
        this.root = root;
        this.variant = variant;
    }

    /**
     * Takes the views in the order of the layout's ids, as the screens that look them up pass
     * them, and keeps those that the screens read.
     */
    public FragmentPinSetupBinding(View root, Object v1, Object v2, Object v3, Object v4,
            Object v5, Object v6, int variant) {
        this(root, variant);
        switch (variant) {
            case 13:
                // btn_cancel, btn_continue, rv_products, tv_heading, tv_note, tv_sub_heading
                cancelButton = (AppCustomButton) v1;
                continueButton = (AppCustomButton) v2;
                productList = (RecyclerView) v3;
                tvNote = (TvCustomTextView) v5;
                tvSubscriptionText = (TvCustomTextView) v6;
                break;
            case 14:
                // btn_check_status, btn_close, iv_qr_juspay, tv_heading, tv_timer, view_bg
                btnCheckStatus = (AppCustomButton) v1;
                btnClose = (AppCustomButton) v2;
                ivQrJuspay = (AppCompatImageView) v3;
                tvHeading = (TvCustomTextView) v4;
                tvTimer = (TvCustomTextView) v5;
                break;
            case 15:
                // alphanumeric_keyboard, btn_enter_pass, btn_generate_otp, et_email_id,
                // ll_rmn_error_message, tv_rmn_error_message
                alphanumericKeyboard = (TvCustomKeyboard) v1;
                btnEnterPass = (AppCustomButton) v2;
                btnGenerateOtp = (AppCustomButton) v3;
                etEmailId = (AppCompatEditText) v4;
                llRmnErrorMessage = (LinearLayout) v5;
                tvRmnErrorMessage = (TvCustomTextView) v6;
                break;
            case 16:
                // tv_msg1, tv_msg2, tv_next_time, tv_next_time2, tv_up_next, tv_up_next2
                programNameView = (TvCustomTextView) v1;
                nextProgramNameView = (TvCustomTextView) v2;
                programTimeView = (TvCustomTextView) v3;
                nextProgramTimeView = (TvCustomTextView) v4;
                break;
            case 20:
                // iv_leading_icon, post_expiry_card, tv_header, tv_highlight_text, tv_para_p1,
                // tv_para_p2
                card = (MaterialCardView) v2;
                titleText = (TvCustomTextView) v3;
                flatText = (TvCustomTextView) v4;
                discountText = (TvCustomTextView) v5;
                upgradeText = (TvCustomTextView) v6;
                break;
            default:
                throw new IllegalArgumentException("No six-view layout for variant " + variant);
        }
    }

    /** The root, as the type the caller holds it in. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) root;
    }

    /** The player picker dialog (layout_player_setting), not attached to parent. */
    public static FragmentPinSetupBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.layout_player_setting, parent, false);
        FragmentPinSetupBinding binding = new FragmentPinSetupBinding(root, 0);
        binding.backdrop = binding.imageView = find(root, R.id.backdrop_image);
        binding.recycler = binding.listView = find(root, R.id.rv_options);
        binding.title = binding.titleView = find(root, R.id.tv_title);
        return binding;
    }

    /** The provider card (widget_provider_card), not attached to parent. */
    /** 2: the TV player screen: the player's frame and the frame Watch Next is shown in. */
    public static FragmentPinSetupBinding inflatePlayer(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_new_player, null, false);
        FragmentPinSetupBinding binding = new FragmentPinSetupBinding(root, 2);
        binding.playerContainer = find(root, R.id.player_container);
        binding.watchNextFrameContainer = find(root, R.id.watch_next_frame_container);
        return binding;
    }

    public static FragmentPinSetupBinding inflateProviderCard(LayoutInflater inflater,
            ViewGroup parent) {
        View root = inflater.inflate(R.layout.widget_provider_card, parent, false);
        FragmentPinSetupBinding binding = new FragmentPinSetupBinding(root, 1);
        binding.focusBorder = binding.ring = find(root, R.id.shape_focus);
        binding.focusLabel = binding.badge = find(root, R.id.provider_name_tag);
        binding.providerLogo = binding.logoImage = binding.logo = find(root, R.id.iv_provider_logo);
        binding.providerName = binding.nameText = find(root, R.id.tv_provider_name);
        binding.upgradeBadge = binding.upgradeLayout = find(root, R.id.ll_upgrade_cta);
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
