/*
 * Holds a root and typed child views that the constructor sorts by id rather than by position.
 * Each view goes to keep, which tests its id against one R.id constant after another, casts the
 * view to that branch's field type and stores it in one or more fields with a chained assignment.
 * Nothing here inflates, finds or checks for views, so what the screen passes is all that gets
 * set. The fields are public and non-final, so screen code reads them directly and could also
 * reassign them after construction.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.CustomImageView;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomButton;
import com.selbeto.fenvivan.widget.TvCustomNumberKeyboard;
import com.selbeto.fenvivan.widget.TvCustomTextView;

/**
 * One class stands in for the bindings of four layouts whose root is a ConstraintLayout and that
 * hold 24 views: add profile (fragment_add_profile), edit profile (fragment_edit_profile), the
 * sign-in OTP (fragment_new_login_otp) and the sports tab. The screens look their views up and
 * pass them in their layout's order; each view is kept by its id, under every name the code reads
 * it by. A field is null in the layouts that lack its view.
 */
public final class AddProfileBinding {

    /**
     * Stored directly by the constructor and never handed to keep, so the root's own id fills no
     * other field.
     */
    public final ConstraintLayout root;

    // Add and edit profile.
    public AppCustomButton btnAddProfile, actionButton;
    /**
     * Comes only from btn_discard_profile; no other name shares this instance.
     */
    public AppCustomButton btnDiscardProfile;
    public AppCustomButton btnDelete;
    /**
     * btn_done fills both names with one instance, so a listener set through btnSave is set on the
     * view btnDone refers to.
     */
    public AppCustomButton btnDone, btnSave;
    public AppCompatImageView ivAvatar;
    public LinearLayout layoutEditAvatar;
    /**
     * keep sets layout_edit_name into both names in one statement, so after construction they hold
     * the same view or are both null.
     */
    public LinearLayout layoutEditName, topFocusView;
    /**
     * Three names for one view: layout_family_mode fills all of them in a single chained
     * assignment.
     */
    public LinearLayout layoutFamilyMode, familyModeLayout, adultFamilyContainer;
    public LinearLayout layoutFamilyModeText;
    /**
     * layout_kids_profile fills all three names the same way.
     */
    public LinearLayout layoutKidsProfile, profileTypeLayout, kidsProfileContainer;
    public LinearLayout layoutKidsProfileText;
    /**
     * Set only from layout_profile_lock.
     */
    public LinearLayout layoutProfileLock;
    /** The change-PIN row of edit profile. */
    public TvCustomTextView layoutLockBg, pinSection, changePinText;
    /**
     * tv_change_name is also read as secondFocusText and secondFocusLabel.
     */
    public TvCustomTextView tvChangeName, secondFocusText, secondFocusLabel;
    /**
     * tv_edit_icon pairs firstFocusText with thirdFocusLabel, while tv_family_mode pairs
     * thirdFocusText with firstFocusLabel, so reading firstFocusText and firstFocusLabel gives two
     * different views.
     */
    public TvCustomTextView tvEditIcon, firstFocusText, thirdFocusLabel;
    /**
     * From tv_family_mode, the reverse pairing of the line above.
     */
    public TvCustomTextView tvFamilyMode, thirdFocusText, firstFocusLabel;
    public TvCustomTextView tvFamilyModeBg;
    public TvCustomTextView tvFamilyModeDesc;
    /**
     * tv_family_mode_off sets four names at once; tvIsOff is the same view as familyModeOff.
     */
    public TvCustomTextView tvFamilyModeOff, familyModeOffText, familyModeOff, tvIsOff;
    /**
     * Four names for tv_family_mode_on, mirroring the off line.
     */
    public TvCustomTextView tvFamilyModeOn, familyModeOnText, familyModeOn, tvIsOn;
    public TvCustomTextView tvHeading;
    /**
     * tv_is_this_kids_profile, also read as fourthFocusText; its partner fourthFocusLabel comes
     * from tv_profile_lock instead.
     */
    public TvCustomTextView tvIsThisKidsProfile, fourthFocusText;
    /**
     * tv_is_this_kids_profile_desc is also kidsNote.
     */
    public TvCustomTextView tvIsThisKidsProfileDesc, kidsNote;
    public TvCustomTextView tvMaturityRating;
    public TvCustomTextView tvName;
    /** Kids profile off (adult) in add profile; profile lock off in edit profile. */
    public TvCustomTextView tvOff, adultLabel, adultText, unlockedText;
    /** Kids profile on in add profile; profile lock on in edit profile. */
    public TvCustomTextView tvOn, kidsLabel, kidsText, lockedText;
    public TvCustomTextView tvPinMsg;
    /**
     * tv_profile_lock, also fourthFocusLabel.
     */
    public TvCustomTextView tvProfileLock, fourthFocusLabel;
    public TvCustomTextView tvSubHeading;

    // Sign-in OTP.
    public LinearLayout btnCall;
    /** The resend-by-SMS button, whose icon follows its focus. */
    public AppCustomButton btnResendOtp, smsButton;
    /**
     * A second resend view from btn_resend_otp_2, of a different widget type; it shares no field
     * with btnResendOtp.
     */
    public TvCustomButton btnResendOtp2;
    /**
     * btn_sms is a LinearLayout row, distinct from smsButton, which holds the btn_resend_otp
     * button.
     */
    public LinearLayout btnSms;
    public AppCustomButton btnVerifyOtp;
    /**
     * One pair of names per box, et_otp1 to et_otp6; a screen that passes only four boxes leaves
     * etOtp5, etOtp6 and their aliases null.
     */
    public AppCompatEditText etOtp1, otpDigit1;
    public AppCompatEditText etOtp2, otpDigit2;
    public AppCompatEditText etOtp3, otpDigit3;
    public AppCompatEditText etOtp4, otpDigit4;
    public AppCompatEditText etOtp5, otpDigit5;
    public AppCompatEditText etOtp6, otpDigit6;
    /**
     * iv_call fills ivCall and callIcon, and iv_sms below fills ivSms and smsIcon, in the same
     * way.
     */
    public AppCompatImageView ivCall, callIcon;
    public AppCompatImageView ivSms, smsIcon;
    /**
     * ll_otp fills both llOtp and otpInputLayout.
     */
    public LinearLayout llOtp, otpInputLayout;
    public LinearLayout llOtpErrorMessage;
    /**
     * The only TvCustomNumberKeyboard field; a number_keyboard view of another class makes the
     * constructor throw ClassCastException.
     */
    public TvCustomNumberKeyboard numberKeyboard;
    public TvCustomTextView tvCall, callText;
    /**
     * tv_maximum_limit_error is also errorText; tvOtpErrorMessage is a different view from
     * tv_otp_error_message.
     */
    public TvCustomTextView tvMaximumLimitError, errorText;
    public TvCustomTextView tvOtpErrorMessage;
    public TvCustomTextView tvOtpNumber;
    public TvCustomTextView tvResendOtpTimer;
    public TvCustomTextView tvResendOtpVia;
    public TvCustomTextView tvSms, smsText;
    /**
     * tv_verify_otp, a text view kept apart from the btn_verify_otp button.
     */
    public TvCustomTextView tvVerifyOtp;

    // Sports tab.
    public BrowseFrameLayout browseFrame;
    // The sports tab shows one of two gradients: the title's (carouselActionLayout) or a banner's (rowFragment).
    public View gradient, gradientBottom, gradientToRight, carouselActionLayout, rowFragment;
    /**
     * The three names come from three different ids: carouselButtonContainer from
     * home_screen_curosel_button_bg, carouselButtonBg from pager_dots_layout and carouselButton
     * from preview_carousel_focus_helper.
     */
    public LinearLayout carouselButtonBg, carouselButton, carouselButtonContainer;
    public TvCustomTextView carouselButtonText;
    public AppCompatImageView backgroundRowImage;
    /**
     * home_screen_preview_background_view_pager must be a RecyclerView, or the cast in keep
     * throws.
     */
    public RecyclerView previewBackgroundViewPager;
    public TvCustomTextView detailTextView;
    /**
     * home_screen_preview_details_layout fills both detailsLayout and previewLayout.
     */
    public ConstraintLayout detailsLayout, previewLayout;
    /**
     * Filled from the id home_screen_preview_genere_text_view, spelled as it stands in keep.
     */
    public TvCustomTextView genreTextView;
    public TvCustomTextView providerNameView;
    public RecyclerView tagsRecyclerView;
    public TvCustomTextView titleTextView;
    /**
     * home_screen_spotlight_button_icon, under both names.
     */
    public AppCompatImageView spotlightButtonIcon, homeScreenSpotlightButtonIcon;
    public AppCompatImageView appLogo;
    /**
     * The one CustomImageView field, from iv_home_screen_preview_title.
     */
    public CustomImageView titleImageView;
    public Loader loader;
    /**
     * pager_dots_layout, the same view as carouselButtonBg.
     */
    public LinearLayout dotsLayout;
    /**
     * preview_carousel_focus_helper, the same view as carouselButton.
     */
    public LinearLayout focusHelper;
    /**
     * The banner and rows placeholders come from two separate ids, shimmer_sport_banner and
     * shimmer_sports_rows.
     */
    public ShimmerFrameLayout shimmerSportBanner;
    public ShimmerFrameLayout shimmerSportsRows;
    /**
     * title_frame, the only FrameLayout field.
     */
    public FrameLayout titleFrame;

    /** Takes the layout's views in its order, as the screens pass them, and keeps each by id. */
    public AddProfileBinding(ConstraintLayout root, View... views) {
        // Stored before the loop, so root is set even when views is empty; in that case every
        // other field stays null.
        this.root = root;
        // Views are handled in array order, and if two carry the same id, the later one overwrites
        // the fields the earlier one set; a null element throws NullPointerException at getId.
        for (View view : views) {
            keep(view.getId(), view);
        }
    }

    /**
     * Returns the constructor's ConstraintLayout under that type, so callers need no cast.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * An if-else chain on the id: at most one branch runs per view, and an id with no branch
     * leaves every field as it was.
     */
    private void keep(int id, View v) {
        // Each branch casts before it stores, so in a chained assignment such as btnDone = btnSave
        // = (AppCustomButton) v the cast runs once and both fields get the same reference; a view
        // whose class does not fit its id, such as a plain TextView passed as et_otp1, throws
        // ClassCastException and ends the constructor with only the earlier views kept.
        if (id == R.id.btn_add_profile) btnAddProfile = actionButton = (AppCustomButton) v;
        else if (id == R.id.btn_discard_profile) btnDiscardProfile = (AppCustomButton) v;
        else if (id == R.id.btn_delete) btnDelete = (AppCustomButton) v;
        else if (id == R.id.btn_done) btnDone = btnSave = (AppCustomButton) v;
        else if (id == R.id.iv_avatar) ivAvatar = (AppCompatImageView) v;
        else if (id == R.id.layout_edit_avatar) layoutEditAvatar = (LinearLayout) v;
        else if (id == R.id.layout_edit_name) layoutEditName = topFocusView = (LinearLayout) v;
        else if (id == R.id.layout_family_mode) layoutFamilyMode = familyModeLayout = adultFamilyContainer = (LinearLayout) v;
        else if (id == R.id.layout_family_mode_text) layoutFamilyModeText = (LinearLayout) v;
        else if (id == R.id.layout_kids_profile) layoutKidsProfile = profileTypeLayout = kidsProfileContainer = (LinearLayout) v;
        else if (id == R.id.layout_kids_profile_text) layoutKidsProfileText = (LinearLayout) v;
        else if (id == R.id.layout_profile_lock) layoutProfileLock = (LinearLayout) v;
        else if (id == R.id.layout_lock_bg) layoutLockBg = pinSection = changePinText = (TvCustomTextView) v;
        else if (id == R.id.tv_change_name) tvChangeName = secondFocusText = secondFocusLabel = (TvCustomTextView) v;
        else if (id == R.id.tv_edit_icon) tvEditIcon = firstFocusText = thirdFocusLabel = (TvCustomTextView) v;
        else if (id == R.id.tv_family_mode) tvFamilyMode = thirdFocusText = firstFocusLabel = (TvCustomTextView) v;
        else if (id == R.id.tv_family_mode_bg) tvFamilyModeBg = (TvCustomTextView) v;
        else if (id == R.id.tv_family_mode_desc) tvFamilyModeDesc = (TvCustomTextView) v;
        else if (id == R.id.tv_family_mode_off) tvFamilyModeOff = familyModeOffText = familyModeOff = tvIsOff = (TvCustomTextView) v;
        else if (id == R.id.tv_family_mode_on) tvFamilyModeOn = familyModeOnText = familyModeOn = tvIsOn = (TvCustomTextView) v;
        else if (id == R.id.tv_heading) tvHeading = (TvCustomTextView) v;
        else if (id == R.id.tv_is_this_kids_profile) tvIsThisKidsProfile = fourthFocusText = (TvCustomTextView) v;
        else if (id == R.id.tv_is_this_kids_profile_desc) tvIsThisKidsProfileDesc = kidsNote = (TvCustomTextView) v;
        else if (id == R.id.tv_maturity_rating) tvMaturityRating = (TvCustomTextView) v;
        else if (id == R.id.tv_name) tvName = (TvCustomTextView) v;
        else if (id == R.id.tv_off) tvOff = adultLabel = adultText = unlockedText = (TvCustomTextView) v;
        else if (id == R.id.tv_on) tvOn = kidsLabel = kidsText = lockedText = (TvCustomTextView) v;
        else if (id == R.id.tv_pin_msg) tvPinMsg = (TvCustomTextView) v;
        else if (id == R.id.tv_profile_lock) tvProfileLock = fourthFocusLabel = (TvCustomTextView) v;
        else if (id == R.id.tv_sub_heading) tvSubHeading = (TvCustomTextView) v;
        else if (id == R.id.btn_call) btnCall = (LinearLayout) v;
        else if (id == R.id.btn_resend_otp) btnResendOtp = smsButton = (AppCustomButton) v;
        else if (id == R.id.btn_resend_otp_2) btnResendOtp2 = (TvCustomButton) v;
        else if (id == R.id.btn_sms) btnSms = (LinearLayout) v;
        else if (id == R.id.btn_verify_otp) btnVerifyOtp = (AppCustomButton) v;
        else if (id == R.id.et_otp1) etOtp1 = otpDigit1 = (AppCompatEditText) v;
        else if (id == R.id.et_otp2) etOtp2 = otpDigit2 = (AppCompatEditText) v;
        else if (id == R.id.et_otp3) etOtp3 = otpDigit3 = (AppCompatEditText) v;
        else if (id == R.id.et_otp4) etOtp4 = otpDigit4 = (AppCompatEditText) v;
        else if (id == R.id.et_otp5) etOtp5 = otpDigit5 = (AppCompatEditText) v;
        else if (id == R.id.et_otp6) etOtp6 = otpDigit6 = (AppCompatEditText) v;
        else if (id == R.id.iv_call) ivCall = callIcon = (AppCompatImageView) v;
        else if (id == R.id.iv_sms) ivSms = smsIcon = (AppCompatImageView) v;
        else if (id == R.id.ll_otp) llOtp = otpInputLayout = (LinearLayout) v;
        else if (id == R.id.ll_otp_error_message) llOtpErrorMessage = (LinearLayout) v;
        else if (id == R.id.number_keyboard) numberKeyboard = (TvCustomNumberKeyboard) v;
        else if (id == R.id.tv_call) tvCall = callText = (TvCustomTextView) v;
        else if (id == R.id.tv_maximum_limit_error) tvMaximumLimitError = errorText = (TvCustomTextView) v;
        else if (id == R.id.tv_otp_error_message) tvOtpErrorMessage = (TvCustomTextView) v;
        else if (id == R.id.tv_otp_number) tvOtpNumber = (TvCustomTextView) v;
        else if (id == R.id.tv_resend_otp_timer) tvResendOtpTimer = (TvCustomTextView) v;
        else if (id == R.id.tv_resend_otp_via) tvResendOtpVia = (TvCustomTextView) v;
        else if (id == R.id.tv_sms) tvSms = smsText = (TvCustomTextView) v;
        else if (id == R.id.tv_verify_otp) tvVerifyOtp = (TvCustomTextView) v;
        else if (id == R.id.browse_frame) browseFrame = (BrowseFrameLayout) v;
        else if (id == R.id.gradient) gradient = carouselActionLayout = v;
        else if (id == R.id.gradient_bottom) gradientBottom = rowFragment = v;
        else if (id == R.id.gradient_to_right) gradientToRight = v;
        else if (id == R.id.home_screen_curosel_button_bg) carouselButtonContainer = (LinearLayout) v;
        else if (id == R.id.home_screen_curosel_button_text) carouselButtonText = (TvCustomTextView) v;
        else if (id == R.id.home_screen_preview_background_row_image) backgroundRowImage = (AppCompatImageView) v;
        else if (id == R.id.home_screen_preview_background_view_pager) previewBackgroundViewPager = (RecyclerView) v;
        else if (id == R.id.home_screen_preview_detail_text_view) detailTextView = (TvCustomTextView) v;
        else if (id == R.id.home_screen_preview_details_layout) detailsLayout = previewLayout = (ConstraintLayout) v;
        else if (id == R.id.home_screen_preview_genere_text_view) genreTextView = (TvCustomTextView) v;
        else if (id == R.id.home_screen_preview_provider_name) providerNameView = (TvCustomTextView) v;
        else if (id == R.id.home_screen_preview_tags_recycler_view) tagsRecyclerView = (RecyclerView) v;
        else if (id == R.id.home_screen_preview_title_text_view) titleTextView = (TvCustomTextView) v;
        else if (id == R.id.home_screen_spotlight_button_icon) spotlightButtonIcon = homeScreenSpotlightButtonIcon = (AppCompatImageView) v;
        else if (id == R.id.iv_app_logo) appLogo = (AppCompatImageView) v;
        else if (id == R.id.iv_home_screen_preview_title) titleImageView = (CustomImageView) v;
        else if (id == R.id.loader_sport_row) loader = (Loader) v;
        else if (id == R.id.pager_dots_layout) dotsLayout = carouselButtonBg = (LinearLayout) v;
        else if (id == R.id.preview_carousel_focus_helper) focusHelper = carouselButton = (LinearLayout) v;
        else if (id == R.id.shimmer_sport_banner) shimmerSportBanner = (ShimmerFrameLayout) v;
        else if (id == R.id.shimmer_sports_rows) shimmerSportsRows = (ShimmerFrameLayout) v;
        else if (id == R.id.title_frame) titleFrame = (FrameLayout) v;
    }
}
