/*
 * Keeps the settings page's 22 views, passed to the constructor in a fixed order, in 44 final
 * fields, and returns the root through getRoot. Seventeen of the views are stored under two to
 * four names each. Every name is set once from one argument and never looked up again. All names
 * of a view hold the same object, so a change made through one name shows under the others.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomTextView;

/**
 * The view binding of the settings page (NewSettingFragment), with some views also under the
 * names its listeners read (firstSwitchButton, tvParentalStatus, ...): each name is the view of the
 * listener kind that NewSettingFragment gives that view (the focus highlight of kind 0 is the
 * next-video switch's, kind 1 the parental switch's, 2 manage devices', 3 delete account's, any
 * other autoplay's; the D-pad map's btnFirst is the next-video switch, below manage devices). As in
 * the parental control dialog, tv_parental_switch_text is the switch's On or Off and
 * tv_parental_state the words beside it.
 */
public final class FragmentNewSettingBinding {
    public final RelativeLayout root;
    public final TvCustomTextView bottomForYouMsg;
    public final TvCustomTextView bottomMessage;
    public final LinearLayout btnDeleteAccount;
    public final LinearLayout btnLogout;
    public final LinearLayout btnManageDevices;
    /**
     * btnFirst is declared as View, not AppCompatImageView, so code that reads it sees only View
     * methods. The constructor sets it to the same object as ivNextVideoSwitch.
     */
    public final View btnFirst;
    public final AppCompatImageView ivDeleteAccount;
    public final AppCompatImageView labelIcon;
    public final AppCompatImageView ivNextVideoSwitch;
    public final AppCompatImageView nextVideoSwitch;
    public final AppCompatImageView secondSwitchButton;
    public final AppCompatImageView ivParentalSwitch;
    public final AppCompatImageView thirdSwitchButton;
    public final AppCompatImageView ivVideoAutoPlaySwitch;
    public final AppCompatImageView videoAutoPlaySwitch;
    public final AppCompatImageView firstSwitchButton;
    public final LinearLayout llManageDevices;
    public final LinearLayout llProfile;
    public final Loader loaderView;
    public final Loader llLoader;
    public final Loader loaderHome;
    public final TvCustomTextView noData;
    public final TvCustomTextView llNoData;
    public final TvCustomTextView llRetry;
    public final RecyclerView rvPreferredLanguage;
    public final RecyclerView llLanguage;
    public final View splitLine2;
    public final TvCustomTextView tvDeleteAccount;
    public final TvCustomTextView plainLabelText;
    public final TvCustomTextView tvManageDevices;
    public final TvCustomTextView iconLabelText;
    public final TvCustomTextView tvNextVideoSwitchText;
    public final TvCustomTextView nextVideoStatus;
    public final TvCustomTextView tvParentalState;
    public final TvCustomTextView tvParentalStatus;
    public final TvCustomTextView tvParentalSwitchText;
    public final TvCustomTextView tvParentalDescription;
    public final TvCustomTextView tvPreferredLanguageTitle;
    public final TvCustomTextView tvLanguageHeader;
    public final TvCustomTextView tvResetPin;
    public final TvCustomTextView llPin;
    public final TvCustomTextView tvVideoAutoPlaySwitchText;
    public final TvCustomTextView videoAutoPlayStatus;

    /**
     * Arguments are stored without null checks. The eleven TvCustomTextView arguments share one
     * type, so passing two of them in swapped order still compiles, but each view is then bound
     * under the other's names.
     */
    public FragmentNewSettingBinding(RelativeLayout root,
            TvCustomTextView bottomForYouMsg,
            TvCustomTextView bottomMessage,
            LinearLayout btnDeleteAccount,
            LinearLayout btnManageDevices,
            AppCompatImageView ivDeleteAccount,
            AppCompatImageView ivNextVideoSwitch,
            AppCompatImageView ivParentalSwitch,
            AppCompatImageView ivVideoAutoPlaySwitch,
            LinearLayout llManageDevices,
            Loader loaderView,
            TvCustomTextView noData,
            RecyclerView rvPreferredLanguage,
            View splitLine2,
            TvCustomTextView tvDeleteAccount,
            TvCustomTextView tvManageDevices,
            TvCustomTextView tvNextVideoSwitchText,
            TvCustomTextView tvParentalState,
            TvCustomTextView tvParentalSwitchText,
            TvCustomTextView tvPreferredLanguageTitle,
            TvCustomTextView tvResetPin,
            TvCustomTextView tvVideoAutoPlaySwitchText) {
        this.root = root;
        this.bottomForYouMsg = bottomForYouMsg;
        this.bottomMessage = bottomMessage;
        this.btnDeleteAccount = btnDeleteAccount;
        // btnLogout is the delete-account row, not a separate view. Android keeps one click
        // listener per view, so a listener set through btnLogout replaces one set through
        // btnDeleteAccount, and the reverse.
        this.btnLogout = btnDeleteAccount;
        this.btnManageDevices = btnManageDevices;
        this.ivDeleteAccount = ivDeleteAccount;
        this.labelIcon = ivDeleteAccount;
        this.ivNextVideoSwitch = ivNextVideoSwitch;
        this.nextVideoSwitch = ivNextVideoSwitch;
        // The next-video switch carries four names, the most of any view here: ivNextVideoSwitch,
        // nextVideoSwitch, firstSwitchButton and btnFirst.
        this.firstSwitchButton = ivNextVideoSwitch;
        this.btnFirst = ivNextVideoSwitch;
        this.ivParentalSwitch = ivParentalSwitch;
        // secondSwitchButton is the parental switch, and thirdSwitchButton below is the autoplay
        // switch. The numbers follow the order of assignment in this constructor.
        this.secondSwitchButton = ivParentalSwitch;
        this.ivVideoAutoPlaySwitch = ivVideoAutoPlaySwitch;
        this.videoAutoPlaySwitch = ivVideoAutoPlaySwitch;
        this.thirdSwitchButton = ivVideoAutoPlaySwitch;
        this.llManageDevices = llManageDevices;
        this.llProfile = llManageDevices;
        this.loaderView = loaderView;
        // llLoader and loaderHome are the one loader. Showing or hiding it through any of its
        // three names changes the same view.
        this.llLoader = loaderView;
        this.loaderHome = loaderView;
        this.noData = noData;
        this.llNoData = noData;
        // llNoData and llRetry are the no-data text itself. A no-data message and a retry prompt
        // cannot be shown apart, because setting text under one name replaces what the others
        // show.
        this.llRetry = noData;
        this.rvPreferredLanguage = rvPreferredLanguage;
        // llLanguage is the preferred-language RecyclerView. It is not a LinearLayout, whatever
        // its prefix suggests.
        this.llLanguage = rvPreferredLanguage;
        this.splitLine2 = splitLine2;
        this.tvDeleteAccount = tvDeleteAccount;
        // iconLabelText is the delete-account text, and labelIcon, set earlier, is the
        // delete-account icon.
        this.iconLabelText = tvDeleteAccount;
        this.tvManageDevices = tvManageDevices;
        // plainLabelText is the manage-devices text.
        this.plainLabelText = tvManageDevices;
        this.tvNextVideoSwitchText = tvNextVideoSwitchText;
        this.nextVideoStatus = tvNextVideoSwitchText;
        this.tvParentalState = tvParentalState;
        this.tvParentalDescription = tvParentalState;
        this.tvParentalSwitchText = tvParentalSwitchText;
        // tvParentalStatus is the switch's text, the same view as tvParentalSwitchText, and not
        // tvParentalState. The two names differ only in their last word but hold different views.
        this.tvParentalStatus = tvParentalSwitchText;
        this.tvPreferredLanguageTitle = tvPreferredLanguageTitle;
        this.tvLanguageHeader = tvPreferredLanguageTitle;
        this.tvResetPin = tvResetPin;
        // llPin is the reset-PIN TvCustomTextView, not a layout.
        this.llPin = tvResetPin;
        this.tvVideoAutoPlaySwitchText = tvVideoAutoPlaySwitchText;
        this.videoAutoPlayStatus = tvVideoAutoPlaySwitchText;
    }

    public final RelativeLayout getRoot() {
        return root;
    }
}
