/*
 * Configures a non-cancelable dialog whose title, description, icon and up to two buttons are
 * chosen from a type string passed in the fragment arguments. onCreateView copies the argument
 * values into fields and inflates the layout. onViewCreated then looks up the views and branches
 * on dialogType, filling them through setTitle, setDescription and setButton, or through
 * showPresetMessage for the single-button types. In most branches a caller-supplied title or
 * message takes precedence over the string resource. Button actions are RateActionLambda objects
 * built from this fragment and a numeric index, and openStore and enableCancelAndDismiss are
 * public helpers that open a store page or close the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.base2.InjectedDialogFragment;
import com.htlabs.fenvivan.R;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WindowUtils;

/**
 * All the String and boolean fields are filled from the arguments in onCreateView, and the view
 * fields in onViewCreated, so they hold nothing useful before those callbacks run.
 */
public final class ErrorDialogFragment extends InjectedDialogFragment {
    public static final int $stable;
    /**
     * Read from "DialogType" and used to pick the branch in onViewCreated; null or an unrecognised
     * value gives the generic error content.
     */
    public String dialogType;
    public kotlin.jvm.functions.Function0 callback;
    // Private, so a Kotlin caller's "dialog.arguments = ..." reaches setArguments, not this copy.
    private Bundle arguments;
    /**
     * The view references stay null until onViewCreated assigns them, and findViewById may also
     * return null, which is why each setter checks them before every use.
     */
    public TextView titleView;
    public TextView descriptionView;
    public Button firstButton;
    public Button secondButton;
    public ImageView iconView;
    /**
     * Read from "error_message"; when non-null it replaces the resource description in the
     * branches that set one.
     */
    public String errorMessage;
    /**
     * Read from "error_title_message"; when non-null it replaces the title in every branch except
     * PlaybackErrorDialog and DeviceLimitDialog, which use resources only.
     */
    public String errorTitleMessage;
    /**
     * Read from "message"; it is the fallback title for the logout, logout-all and force-update
     * dialogs, and the fallback description for AppUpdateDialog when errorMessage is null.
     */
    public String message;
    /**
     * Read from "platform" and used only by logout_dialog to choose the device icon.
     */
    public String platform;
    /**
     * Chooses between the PIN-set texts and the PIN-disabled texts of the profile-lock success
     * dialog.
     */
    public boolean isProfileLocked;

    static {
        $stable = 0;
        // Resolves the Kotlin class reference; the result is not kept.
        Reflection.getOrCreateKotlinClass(ErrorDialogFragment.class).getSimpleName();
    }

    /**
     * Turns cancelation back on before dismissing, because onCreateView switched it off for every
     * dialog type.
     */
    public final void enableCancelAndDismiss() {
        setCancelable(true);
        dismiss();
    }

    // Opens the store through the primary URI prefix, then the fallback one; dismisses if neither resolves.
    public static final void openStore(ErrorDialogFragment fragment, String primaryUri, String fallbackUri) {
        Context context = fragment.getContext();
        // Without a context no intent can be built, so nothing happens and the dialog stays open.
        if (context != null) {
            try {
                // The URI is the prefix followed directly by the app's package name with no
                // separator added. For a prefix "x/" and package "a.b" the URI is "x/a.b", so the
                // prefix must already end where the package name belongs.
                fragment.startActivity(
                        new Intent(
                                "android.intent.action.VIEW",
                                Uri.parse(primaryUri + context.getApplicationContext().getPackageName())
                        )
                );
            } catch (ActivityNotFoundException e) {
                // Reached only when no activity handles the first URI; the same URI construction
                // is tried again with the fallback prefix.
                try {
                    fragment.startActivity(
                            new Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse(fallbackUri + context.getApplicationContext().getPackageName())
                            )
                    );
                } catch (ActivityNotFoundException e1) {
                    // Both prefixes failed to resolve, so the dialog is made cancelable and closed
                    // instead of being left open.
                    fragment.enableCancelAndDismiss();
                }
            }

        }
    }

    /**
     * Position 1 targets the first button and 2 the second; any other value changes nothing. Each
     * call sets the text, attaches an InvokeClickListener wrapping the action with index 0 or 1,
     * and makes the button visible (0 is View.VISIBLE). A branch that wants only one button must
     * therefore hide the other one itself.
     */
    public final void setButton(int position, String text, final kotlin.jvm.functions.Function0 action) {
        switch (position) {
            case 1:

                if (firstButton != null) {
                    firstButton.setText(text);
                }
                if (firstButton != null) {
                    firstButton.setOnClickListener(new InvokeClickListener(action, 0));
                }
                if (firstButton != null) {
                    firstButton.setVisibility(0);
                }
                break;
            case 2:

                if (secondButton != null) {
                    secondButton.setText(text);
                }
                if (secondButton != null) {
                    secondButton.setOnClickListener(new InvokeClickListener(action, 1));
                }
                if (secondButton != null) {
                    secondButton.setVisibility(0);
                }
                break;
        }

    }

    /**
     * The view is also forced visible, so calling this after the description was hidden shows it
     * again.
     */
    public final void setDescription(String text) {
        if (descriptionView != null) {
            descriptionView.setText(text);
        }
        if (descriptionView != null) {
            descriptionView.setVisibility(0);
        }
    }

    /**
     * The title view is made visible as well, so a layout that starts with it hidden still shows
     * the text.
     */
    public final void setTitle(String text) {
        if (titleView != null) {
            titleView.setText(text);
        }
        if (titleView != null) {
            titleView.setVisibility(0);
        }

    }

    /**
     * Runs before onViewCreated, so every field read from the arguments here is ready by the time
     * the branch is chosen.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Back press and outside touch no longer close the dialog; it stays open until code calls
        // dismiss, for example through enableCancelAndDismiss.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.styleWindow(0, window);
            }
        }

        Bundle args = getArguments();
        this.arguments = args;
        // Each key is read on its own; a missing key or missing arguments leave the field null,
        // and the branches then fall back to resource texts.
        dialogType = args != null ? args.getString("DialogType") : null;
        errorMessage = arguments != null ? arguments.getString("error_message") : null;
        errorTitleMessage = arguments != null ? arguments.getString("error_title_message") : null;
        message = arguments != null ? arguments.getString("message") : null;
        platform = arguments != null ? arguments.getString("platform") : null;
        Bundle lockArgs = arguments;
        boolean locked = false;
        // Bundle.getBoolean returns false for a missing key, so locked is true only when the
        // arguments exist and hold true under "is_profile_locked". With no arguments, or with the
        // key absent, it stays false.
        if (lockArgs != null) {
            boolean profileLocked = lockArgs.getBoolean("is_profile_locked");
            locked = true;
            if (!profileLocked) {
                locked = false;
            }
        }

        isProfileLocked = locked;
        return inflater.inflate(R.layout.layout_error_dialog, group, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // All five views must be looked up before the switch, since every branch writes to them
        // through the null-checked setters.
        titleView = (TextView) view.findViewById(R.id.error_screen_title_text_view);
        descriptionView = (TextView) view.findViewById(R.id.error_screen_desc_text_view);
        firstButton = (Button) view.findViewById(R.id.error_screen_first_button);
        secondButton = (Button) view.findViewById(R.id.error_screen_second_button);
        iconView = (ImageView) view.findViewById(R.id.iv_download);
        String type = dialogType;
        // A null type skips the switch and falls through to the generic error content at the end
        // of the method.
        if (type != null) {
            // Every matched case returns early, so only unmatched types reach the generic block
            // below.
            switch (type) {
                // Confirm goes on the first button and Cancel on the second; both the title and
                // the description fall back to resource texts.
                case "delete_account_dialog": {

                    if (iconView != null) {
                        iconView.setVisibility(0);
                    }

                    if (iconView != null) {
                        iconView.setBackgroundResource(R.drawable.ic_delete_account);
                    }

                    String title = errorTitleMessage;
                    if (title == null) {
                        title = getString(R.string.are_you_sure_you_want_to_delete_your_account);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    }

                    setTitle(title);
                    String description = errorMessage;
                    if (description == null) {
                        description = getString(R.string.desc_delete_account);
                        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                    }

                    setDescription(description);
                    String positive = getString(R.string.btn_confirm);
                    Intrinsics.checkNotNullExpressionValue(positive, "getString(...)");
                    setButton(1, positive, new RateActionLambda(this, 2));
                    String negative = getString(R.string.cancel);
                    Intrinsics.checkNotNullExpressionValue(negative, "getString(...)");
                    setButton(2, negative, new RateActionLambda(this, 3));
                    return;
                }
                case "AppUpdateDialog": {

                    // The description starts as message and is replaced by errorMessage when that
                    // is set.
                    String description = message;
                    if (iconView != null) {
                        iconView.setVisibility(0);
                    }

                    if (iconView != null) {
                        iconView.setBackgroundResource(R.drawable.ic_download);
                    }

                    String title = errorTitleMessage;
                    if (title == null) {
                        title = getString(R.string.title_app_upgrade);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    }

                    setTitle(title);
                    String error = errorMessage;
                    if (error != null) {
                        description = error;
                    }

                    // If both errorMessage and message are null, the description view keeps
                    // whatever the inflated layout holds.
                    if (description != null) {
                        setDescription(description);
                    }

                    String positive = getString(R.string.btn_update_now);
                    Intrinsics.checkNotNullExpressionValue(positive, "getString(...)");
                    setButton(1, positive, new RateActionLambda(this, 0));
                    String negative = getString(R.string.btn_later);
                    Intrinsics.checkNotNullExpressionValue(negative, "getString(...)");
                    setButton(2, negative, new RateActionLambda(this, 1));
                    return;
                }
                case "logout_dialog": {

                    // The title starts as message and is replaced by errorTitleMessage when that
                    // is set; if both are null the title view is left untouched.
                    String title = message;
                    if (iconView != null) {
                        iconView.setVisibility(0);
                    }

                    String devicePlatform = platform;
                    boolean isWeb;
                    // The substring match is case-sensitive because ignoreCase is false:
                    // "mobile_web" selects the web icon, while "WEB" does not.
                    if (devicePlatform != null && StringsKt.contains(devicePlatform, "web", false)) {
                        isWeb = true;
                    } else {
                        isWeb = false;
                    }

                    // A web match or exactly "wap" gives the web icon, "android" or "ios" the
                    // mobile icon, and "tv" the TV icon. Anything else, including a null platform,
                    // hides the icon (8 is View.GONE).
                    if (!isWeb && !Intrinsics.areEqual(platform, "wap")) {
                        if (Intrinsics.areEqual(platform, "android") || Intrinsics.areEqual(platform, "ios")) {
                            ImageView mobileIcon = iconView;
                            if (mobileIcon != null) {
                                mobileIcon.setBackgroundResource(R.drawable.ic_mobile);
                            }
                        } else if (Intrinsics.areEqual(platform, "tv")) {
                            ImageView tvIcon = iconView;
                            if (tvIcon != null) {
                                tvIcon.setBackgroundResource(R.drawable.ic_tv);
                            }
                        } else {
                            ImageView hiddenIcon = iconView;
                            if (hiddenIcon != null) {
                                hiddenIcon.setVisibility(8);
                            }
                        }
                    } else {
                        ImageView webIcon = iconView;
                        if (webIcon != null) {
                            webIcon.setBackgroundResource(R.drawable.ic_web);
                        }
                    }

                    String customTitle = errorTitleMessage;
                    if (customTitle != null) {
                        title = customTitle;
                    }

                    if (title != null) {
                        setTitle(title);
                    }

                    String description = errorMessage;
                    if (description == null) {
                        description = getString(R.string.are_you_sure_you_want_to_logout_from_this_device);
                        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                    }

                    setDescription(description);
                    String positive = getString(R.string.yes);
                    Intrinsics.checkNotNullExpressionValue(positive, "getString(...)");
                    setButton(1, positive, new RateActionLambda(this, 11));
                    String negative = getString(R.string.not_now);
                    Intrinsics.checkNotNullExpressionValue(negative, "getString(...)");
                    setButton(2, negative, new RateActionLambda(this, 12));
                    return;
                }
                // Each single-button type hands a preset key to showPresetMessage; the key string
                // differs from the type string.
                case "logut_for_email_user_dialog":

                    showPresetMessage("logout_for_email_user");
                    return;
                case "SimpleDialogWithSingleButton":

                    showPresetMessage("no_epg_filter");
                    return;
                case "subscription_cancelled_dialog":

                    showPresetMessage("subscription_cancelled");
                    return;
                case "FreeTrialDialog":

                    showPresetMessage("free_trial_activated");
                    return;
                case "free_trial_error_dialog":

                    showPresetMessage("free_trial_error");
                    return;
                case "SimpleErrorDialogWithSingleButton":

                    // An empty key matches no preset case, so it takes the default branch with the
                    // generic title and description.
                    showPresetMessage("");
                    return;
                // Uses resource texts only and ignores the argument strings; the first button is
                // hidden and Back sits in the second position.
                case "PlaybackErrorDialog": {

                    String title = getString(R.string.playback_error_title_text);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    setTitle(title);
                    String description = getString(R.string.playback_error_desc_text);
                    Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                    setDescription(description);
                    if (firstButton != null) {
                        firstButton.setVisibility(8);
                    }

                    String back = getString(R.string.back);
                    Intrinsics.checkNotNullExpressionValue(back, "getString(...)");
                    setButton(2, back, new RateActionLambda(this, 13));
                    return;
                }
                case "PlayerErrorDialogWithSingleButton":

                    showPresetMessage("region_not_supported");
                    return;
                // The icon is always the success image, and isProfileLocked picks which pair of
                // resource texts is used when no custom strings are given.
                case "profile_lock_enable_disable_success_dialog": {

                    boolean locked = isProfileLocked;
                    if (iconView != null) {
                        iconView.setVisibility(0);
                    }

                    if (iconView != null) {
                        iconView.setBackgroundResource(R.drawable.ic_success_white);
                    }

                    if (locked) {
                        String title = errorTitleMessage;
                        if (title == null) {
                            title = getString(R.string.pin_set_successfully);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        }

                        setTitle(title);
                        String description = errorMessage;
                        if (description == null) {
                            description = getString(R.string.use_this_4_digit_pin_to_access_your_profile);
                            Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                        }

                        setDescription(description);
                    } else {
                        String title = errorTitleMessage;
                        if (title == null) {
                            title = getString(R.string.pin_disable_successfully);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        }

                        setTitle(title);
                        String description = errorMessage;
                        if (description == null) {
                            description = getString(R.string.you_will_have_access_to_all_profile_without_pin);
                            Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                        }

                        setDescription(description);
                    }

                    String done = getString(R.string.btn_done);
                    Intrinsics.checkNotNullExpressionValue(done, "getString(...)");
                    // A single Done button in the first position; the second is hidden below.
                    setButton(1, done, new RateActionLambda(this, 14));
                    if (secondButton != null) {
                        secondButton.setVisibility(8);
                    }
                    return;
                }
                // The title comes from errorTitleMessage or else message and is left as inflated
                // if both are null; the description view is hidden.
                case "logout_all_devices_dialog": {

                    String title = message;
                    String customTitle = errorTitleMessage;
                    if (customTitle != null) {
                        title = customTitle;
                    }

                    if (title != null) {
                        setTitle(title);
                    }

                    if (descriptionView != null) {
                        descriptionView.setVisibility(8);
                    }

                    String positive = getString(R.string.yes);
                    Intrinsics.checkNotNullExpressionValue(positive, "getString(...)");
                    setButton(1, positive, new RateActionLambda(this, 9));
                    String negative = getString(R.string.not_now);
                    Intrinsics.checkNotNullExpressionValue(negative, "getString(...)");
                    setButton(2, negative, new RateActionLambda(this, 10));
                    return;
                }
                // Back goes in the first position and Play here in the second; the description is
                // hidden and the title defaults to the facing-issue text.
                case "FallbackErrorDialog": {

                    String title = errorTitleMessage;
                    if (title == null) {
                        title = getString(R.string.facing_issue);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    }

                    setTitle(title);
                    if (descriptionView != null) {
                        descriptionView.setVisibility(8);
                    }

                    if (firstButton != null) {
                        firstButton.setVisibility(0);
                    }

                    String back = getString(R.string.back);
                    Intrinsics.checkNotNullExpressionValue(back, "getString(...)");
                    setButton(1, back, new RateActionLambda(this, 6));
                    String playHere = getString(R.string.play_here);
                    Intrinsics.checkNotNullExpressionValue(playHere, "getString(...)");
                    setButton(2, playHere, new RateActionLambda(this, 7));
                    return;
                }
                // Only the update button remains, and with cancelation off a back press does not
                // close this dialog.
                case "ForceUpdateDialog": {

                    String title = message;
                    if (iconView != null) {
                        iconView.setVisibility(0);
                    }

                    if (iconView != null) {
                        iconView.setBackgroundResource(R.drawable.ic_download);
                    }

                    String customTitle = errorTitleMessage;
                    if (customTitle != null) {
                        title = customTitle;
                    }

                    if (title != null) {
                        setTitle(title);
                    }

                    if (descriptionView != null) {
                        descriptionView.setVisibility(8);
                    }

                    String update = getString(R.string.btn_update_now);
                    Intrinsics.checkNotNullExpressionValue(update, "getString(...)");
                    setButton(1, update, new RateActionLambda(this, 8));
                    if (secondButton != null) {
                        secondButton.setVisibility(8);
                    }

                    return;
                }
                // All texts come from resources, so any title or message in the arguments is
                // ignored; Reset is first and Cancel second.
                case "DeviceLimitDialog": {

                    String title = getString(R.string.device_limit_error_title_text);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    setTitle(title);
                    String description = getString(R.string.device_limit_error_desc_text_with_reset);
                    Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                    setDescription(description);
                    String reset = getString(R.string.reset);
                    Intrinsics.checkNotNullExpressionValue(reset, "getString(...)");
                    setButton(1, reset, new RateActionLambda(this, 4));
                    String cancel = getString(R.string.cancel);
                    Intrinsics.checkNotNullExpressionValue(cancel, "getString(...)");
                    setButton(2, cancel, new RateActionLambda(this, 5));
                    return;
                }
                default:
                    break;
            }
        }

        // Reached for a null or unrecognised type: the generic title and description are used
        // unless the arguments supply them, with Retry first and Back second.
        String title = errorTitleMessage;
        if (title == null) {
            title = getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        }

        setTitle(title);
        String description = errorMessage;
        if (description == null) {
            description = getString(R.string.something_went_wrong_screen_content);
            Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        }

        setDescription(description);
        String retry = getString(R.string.retry);
        Intrinsics.checkNotNullExpressionValue(retry, "getString(...)");
        setButton(1, retry, new RateActionLambda(this, 15));
        String back = getString(R.string.back);
        Intrinsics.checkNotNullExpressionValue(back, "getString(...)");
        setButton(2, back, new RateActionLambda(this, 16));
    }

    // Shows a single-button dialog whose texts depend on the preset key.
    public final void showPresetMessage(String preset) {

        // Each preset sets only the title, except region_not_supported, which also hides the
        // description, and the default, which also sets a description. The other presets leave the
        // description view as inflated.
        switch (preset) {
            case "region_not_supported": {
                String title = errorTitleMessage;
                if (title == null) {
                    title = getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                }

                setTitle(title);
                if (descriptionView != null) {
                    descriptionView.setVisibility(8);
                }
                break;
            }
            case "logout_for_email_user": {
                String title = errorTitleMessage;
                if (title == null) {
                    title = getString(R.string.msg_logout_with_email);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                }

                setTitle(title);
                break;
            }
            case "no_epg_filter": {
                String title = errorTitleMessage;
                if (title == null) {
                    title = getString(R.string.no_filter);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                }

                setTitle(title);
                break;
            }
            case "subscription_cancelled": {
                String title = errorTitleMessage;
                if (title == null) {
                    title = getString(R.string.auto_renew_cancelled);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                }

                setTitle(title);
                break;
            }
            case "free_trial_activated": {
                String title = errorTitleMessage;
                if (title == null) {
                    title = getString(R.string.msg_free_trial);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                }

                setTitle(title);
                break;
            }
            case "free_trial_error": {
                String title = errorTitleMessage;
                if (title == null) {
                    title = getString(R.string.msg_free_trial_error);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                }

                setTitle(title);
                break;
            }
            default: {
                String title = errorTitleMessage;
                if (title == null) {
                    title = getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                }

                setTitle(title);
                String description = errorMessage;
                if (description == null) {
                    description = getString(R.string.something_went_wrong_screen_content);
                    Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                }

                setDescription(description);
                break;
            }
        }

        // Every preset ends with a single Close button in the first position and the second button
        // hidden.
        String close = getString(R.string.close);
        Intrinsics.checkNotNullExpressionValue(close, "getString(...)");
        setButton(1, close, new RateActionLambda(this, 17));
        if (secondButton != null) {
            secondButton.setVisibility(8);
        }

    }
}
