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
 * names its listeners read (firstSwitchButton, tvParentalStatus, ...).
 */
public final class FragmentNewSettingBinding {
    public final RelativeLayout root;
    public final TvCustomTextView bottomForYouMsg;
    public final TvCustomTextView bottomMessage;
    public final LinearLayout btnDeleteAccount;
    public final LinearLayout btnLogout;
    public final LinearLayout btnManageDevices;
    public final LinearLayout btnFirst;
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
        this.btnLogout = btnDeleteAccount;
        this.btnManageDevices = btnManageDevices;
        this.btnFirst = btnManageDevices;
        this.ivDeleteAccount = ivDeleteAccount;
        this.labelIcon = ivDeleteAccount;
        this.ivNextVideoSwitch = ivNextVideoSwitch;
        this.nextVideoSwitch = ivNextVideoSwitch;
        this.secondSwitchButton = ivNextVideoSwitch;
        this.ivParentalSwitch = ivParentalSwitch;
        this.thirdSwitchButton = ivParentalSwitch;
        this.ivVideoAutoPlaySwitch = ivVideoAutoPlaySwitch;
        this.videoAutoPlaySwitch = ivVideoAutoPlaySwitch;
        this.firstSwitchButton = ivVideoAutoPlaySwitch;
        this.llManageDevices = llManageDevices;
        this.llProfile = llManageDevices;
        this.loaderView = loaderView;
        this.llLoader = loaderView;
        this.loaderHome = loaderView;
        this.noData = noData;
        this.llNoData = noData;
        this.llRetry = noData;
        this.rvPreferredLanguage = rvPreferredLanguage;
        this.llLanguage = rvPreferredLanguage;
        this.splitLine2 = splitLine2;
        this.tvDeleteAccount = tvDeleteAccount;
        this.plainLabelText = tvDeleteAccount;
        this.tvManageDevices = tvManageDevices;
        this.iconLabelText = tvManageDevices;
        this.tvNextVideoSwitchText = tvNextVideoSwitchText;
        this.nextVideoStatus = tvNextVideoSwitchText;
        this.tvParentalState = tvParentalState;
        this.tvParentalStatus = tvParentalState;
        this.tvParentalSwitchText = tvParentalSwitchText;
        this.tvParentalDescription = tvParentalSwitchText;
        this.tvPreferredLanguageTitle = tvPreferredLanguageTitle;
        this.tvLanguageHeader = tvPreferredLanguageTitle;
        this.tvResetPin = tvResetPin;
        this.llPin = tvResetPin;
        this.tvVideoAutoPlaySwitchText = tvVideoAutoPlaySwitchText;
        this.videoAutoPlayStatus = tvVideoAutoPlaySwitchText;
    }

    public final RelativeLayout getRoot() {
        return root;
    }
}
