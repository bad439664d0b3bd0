/*
 * Shows a configurable error or confirmation dialog whose content and buttons are picked by a
 * "DialogType" string in the fragment arguments. onCreateView inflates the layout, checks that the
 * required child views exist, builds the binding and copies the argument strings into fields.
 * onViewCreated then finds the title, description, buttons and icon and switches on that type to
 * fill them, so both methods must have run before any branch works. Each branch takes its text
 * from an argument override (title, message, button text) or from a string resource, and wires
 * each button through setButton with a DialogAction built from this fragment and a number. Several
 * types hand off to configureErrorType, which always ends with a single first button and a hidden
 * second one.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;
import app.account.ContentHelper;
import app.base2.InjectedDialogFragment;
import app.binding.ConfirmDialogBinding;
import app.functions.NullaryFunction;
import kotlin.jvm.internal.Reflection;
import app.util.StringUtils;
import unnamed.WindowUtils;

public final class ErrorDialogFragment2 extends InjectedDialogFragment {
    /**
     * Assigned only in onCreateView; the branches that touch illustrationView dereference it
     * without a check, so they depend on onCreateView having finished.
     */
    public ConfirmDialogBinding binding;
    /**
     * Each setOnDismissListener call replaces the previous function held here.
     */
    public NullaryFunction callback;
    // Private, so a Kotlin caller's "dialog.arguments = ..." reaches setArguments, not this copy.
    private Bundle arguments;
    /**
     * These view fields stay null until onViewCreated looks them up, which is why every helper
     * checks them for null before use.
     */
    public ImageView iconImageView;
    public TextView titleTextView;
    public TextView descTextView;
    public Button firstButton;
    public Button secondButton;
    /**
     * The type and text fields below are filled in onCreateView from the arguments; each is null
     * when there are no arguments or the key is missing.
     */
    public String dialogType;
    public String errorMessage;
    public String errorTitleMessage;
    /**
     * message is the fallback title for the force-update and logout types, and platform picks the
     * logout illustration.
     */
    public String message, singleButtonText, platform;
    public static final int FLAG_NONE=0;

    /** A two-button dialog's buttons as a caller hears them: the positive one runs in place of callback. */
    public interface OnDismissListener {
        void onPositiveButtonClick();

        void onNegativeButtonClick();
    }

    /**
     * Only onPositiveButtonClick is wired: it becomes the new callback, and nothing in this path
     * ever calls onNegativeButtonClick.
     */
    public final void setOnDismissListener(OnDismissListener listener) {
        this.callback = () -> {
            listener.onPositiveButtonClick();
            // NullaryFunction returns a value, so the lambda returns Kotlin's Unit after calling
            // the listener.
            return kotlin.Unit.INSTANCE;
        };
    }

    static {
        // Runs once when this class is initialized: it resolves the Kotlin class object for
        // ContentHelper and discards its simple name.
        Reflection.getOrCreateKotlinClass(ContentHelper.class).getSimpleName();
    }
    /**
     * Shared setup for the single-button types: the switch sets the title and sometimes the
     * description, then the code after it always installs one first button and hides the second.
     */
    public final void configureErrorType(String dialogType) {
        // Java throws NullPointerException when it switches on a null String, so callers must pass
        // a non-null key; every call in this class passes a literal.
        switch (dialogType) {
            case "subscription_cancelled":
                String errorTitle6 = errorTitleMessage != null ? errorTitleMessage : getString(R.string.auto_renew_cancelled);
                setTitle(errorTitle6);
                break;

            case "region_not_supported":
                String errorTitle5 = errorTitleMessage != null ? errorTitleMessage : getString(R.string.something_went_wrong);
                setTitle(errorTitle5);
                // This type hides the description and never sets its text, so only the title
                // shows.
                View view3 = descTextView;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
                break;

            case "free_trial_error":
                String errorTitle4 = errorTitleMessage != null ? errorTitleMessage : getString(R.string.msg_free_trial_error);
                setTitle(errorTitle4);
                break;

            case "logout_for_email_user":
                String errorTitle8 = errorTitleMessage != null ? errorTitleMessage : getString(R.string.msg_logout_with_email);
                setTitle(errorTitle8);
                break;

            case "free_trial_activated":
                String errorTitle7 = errorTitleMessage != null ? errorTitleMessage : getString(R.string.msg_free_trial);
                setTitle(errorTitle7);
                break;
            // The deep-link type shows the illustration and falls back to the same generic
            // resource for both title and description when no overrides are given.
            case "DEEP_LINK":
                binding.illustrationView.setVisibility(View.VISIBLE);
                binding.illustrationView.setBackgroundResource(R.drawable.icon_how_to_play);
                String errorTitleDeep = errorTitleMessage != null ? errorTitleMessage : getString(R.string.something_went_wrong);
                setTitle(errorTitleDeep);
                String errorMessageD = errorMessage  != null ? errorMessage : getString(R.string.something_went_wrong);
                setDescription(errorMessageD);
                break;

            // Reached by the empty key from SimpleErrorDialogWithSingleButton; it is the only
            // branch here that falls back to the longer screen-content description.
            default:
                String errorTitle1 = errorTitleMessage != null ? errorTitleMessage : getString(R.string.something_went_wrong);
                setTitle(errorTitle1);
                String errorMessage1 = this.errorMessage != null ? this.errorMessage : getString(R.string.something_went_wrong_screen_content);
                setDescription(errorMessage1);
                break;
        }

        // Runs for every type after the switch, so each one gets a first button labelled with
        // singleButtonText or the close string.
        String buttonText = singleButtonText != null ? singleButtonText : getString(R.string.close);
        setButton(1, buttonText, new DialogAction(this, 18));

        // setButton(1, ...) never touches the second button, so it is hidden here explicitly in
        // case the layout shows it.
        View view5 = secondButton;
        if (view5 != null) {
            view5.setVisibility(View.GONE);
        }
    }

    // Opens the primary URI, then the fallback one, and closes the dialog if neither can be handled.
    public static final void openStore(ErrorDialogFragment2 fragment, String str, String str2) {
        Intent intent;
        // With no context (the fragment is not attached) nothing happens at all, and the dialog
        // stays open.
        Context context = fragment.getContext();
        if (context != null) {
            // The URI is the given prefix with the app's package name appended; prefix "p:" and
            // package "a.b" give "p:a.b".
            intent = new Intent("android.intent.action.VIEW", Uri.parse(str + context.getApplicationContext().getPackageName()));
            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // When no app can handle the first URI, the same package name is appended to the
                // second prefix and tried once.
                intent = new Intent("android.intent.action.VIEW", Uri.parse(str2 + context.getApplicationContext().getPackageName()));
                try {
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e2) {
                    // If neither URI can be handled, the dialog is closed instead of leaving the
                    // user on it.
                    fragment.closeDialog();
                }
            }
        }
    }

    /**
     * Index 1 targets the first button and 2 the second; any other index does nothing.
     */
    public final void setButton(int i, String str, NullaryFunction nullaryFunction) {
        if (i == 1) {
            TextView textView = firstButton;
            if (textView != null) {
                textView.setText(str);
            }
            View view = firstButton;
            if (view != null) {
                // The listener gets the supplied function, so the button's action is replaced each
                // time setButton is called.
                view.setOnClickListener(new InvokeClickListener(nullaryFunction, 2));
            }
            view = firstButton;
            if (view != null) {
                // Visibility is set to VISIBLE last, so a branch that wants this button hidden
                // must hide it after calling setButton, never before.
                view.setVisibility(View.VISIBLE);
            }
        } else if (i == 2) {
            TextView textView = secondButton;
            if (textView != null) {
                textView.setText(str);
            }
            View view = secondButton;
            if (view != null) {
                view.setOnClickListener(new InvokeClickListener(nullaryFunction, 3));
            }
            view = secondButton;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Always makes the description VISIBLE, so a branch that hides the description must not call
     * this afterwards.
     */
    public final void setDescription(String str) {
        TextView textView = descTextView;
        if (textView != null) {
            textView.setText(str);
        }
        View view = descTextView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same contract as setDescription: sets the text and forces the title VISIBLE.
     */
    public final void setTitle(String str) {
        TextView textView = titleTextView;
        if (textView != null) {
            textView.setText(str);
        }
        View view = titleTextView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Inflates the layout and checks each required child by id in a fixed order; only when all are
     * present does it build the binding, read the arguments and return the root.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.layout_error_dialog_new, viewGroup, false);
        // i always holds the id most recently checked, so when a lookup fails the exception after
        // the nested ifs names exactly that view.
        int i = R.id.background;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
        if (appCompatImageView != null) {
            i = R.id.error_screen_desc_text_view;
            // The description and title views are only checked here and not kept; onViewCreated
            // looks them up again by id.
            if (((TvCustomTextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                i = R.id.error_screen_first_button;
                AppCustomButton appCustomButton = (AppCustomButton) ViewBindings.findChildViewById(inflate, i);
                if (appCustomButton != null) {
                    i = R.id.error_screen_second_button;
                    AppCustomButton appCustomButton2 = (AppCustomButton) ViewBindings.findChildViewById(inflate, i);
                    if (appCustomButton2 != null) {
                        i = R.id.error_screen_title_text_view;
                        if (((TvCustomTextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                            i = R.id.rl_top;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                            if (appCompatImageView2 != null) {
                                this.binding = new app.binding.ConfirmDialogBinding((ConstraintLayout) inflate, appCompatImageView, appCustomButton, appCustomButton2, appCompatImageView2, 2);
                                Window window;
                                Dialog dialog = getDialog();
                                // getDialog() or its window can be null (for example when the
                                // fragment is not shown as a dialog), and styling is then skipped.
                                if (!(dialog == null || (window = dialog.getWindow()) == null)) {
                                    WindowUtils.styleWindow(0, window);
                                }
                                // A copy of the arguments is kept in the private field, and each
                                // string below is read from it.
                                Bundle arguments = getArguments();
                                this.arguments = arguments;
                                // The argument keys are case-sensitive and mixed in style
                                // ("DialogType", "error_message", "SingleButtonText"), so callers
                                // must use these exact spellings.
                                dialogType = arguments !=null ? arguments.getString("DialogType") : null;
                                errorMessage= arguments!=null ? arguments.getString("error_message") :null;
                                errorTitleMessage= arguments!=null ? arguments.getString("error_title_message") :null;
                                message= arguments!=null ? arguments.getString("message") :null;
                                platform= arguments!=null ? arguments.getString("platform") :null;
                                singleButtonText= arguments!=null ? arguments.getString("SingleButtonText") :null;
                                dialog = getDialog();
                                if (!(dialog == null || (window = dialog.getWindow()) == null)) {
                                    WindowUtils.styleWindow(0, window);
                                }
                                ConstraintLayout layout = binding.rootLayout;
                                return layout;
                            }
                        }
                    }
                }
            }
        }
        // Example: if error_screen_second_button is missing, i still holds that id, so the message
        // names that resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The dialog is made cancelable before it is dismissed.
     */
    public final void closeDialog(){
        setCancelable(true);
        dismiss();
    }

    /**
     * Content is filled only after the view exists, because it needs both the found views and the
     * fields set in onCreateView.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // iv_download was not checked in onCreateView, so iconImageView can be null here and is
        // null-checked wherever it is used.
        titleTextView = (TextView)view.findViewById(R.id.error_screen_title_text_view);
        descTextView = (TextView)view.findViewById(R.id.error_screen_desc_text_view);
        firstButton = (Button)view.findViewById(R.id.error_screen_first_button);
        secondButton = (Button)view.findViewById(R.id.error_screen_second_button);
        iconImageView = (ImageView)view.findViewById(R.id.iv_download);

        // A null type is mapped to "" so the switch cannot throw; it then falls to the default
        // branch with Retry and Back.
        switch (dialogType != null ? dialogType : "") {
            case "delete_account_dialog":
                // Two-button confirm: the illustration shows a delete icon, and the title and
                // description can be overridden by arguments while the button labels are fixed.
                binding.illustrationView.setVisibility(View.VISIBLE);
                binding.illustrationView.setBackgroundResource(R.drawable.icon_delete_white);
                String title = errorTitleMessage != null ? errorTitleMessage : getString(R.string.are_you_sure_you_want_to_delete_your_account);
                setTitle(title);
                String desc = errorMessage != null ? errorMessage : getString(R.string.desc_delete_account);
                setDescription(desc);
                String text1 = getString(R.string.txt_continue);
                setButton(1, text1, new DialogAction(this, 2));
                String text2 = getString(R.string.cancel);
                setButton(2, text2, new DialogAction(this, 3));
                break;

            // Single-button notice: the first button uses singleButtonText or "ok", and the second
            // is hidden after setButton so it stays hidden.
            case "WatchListRemoveInfoDialog":
                binding.illustrationView.setVisibility(View.VISIBLE);
                binding.illustrationView.setBackgroundResource(R.drawable.baseline_delete_outline);
                String desc2 = errorTitleMessage != null ? errorTitleMessage : getString(R.string.removed_watchlist);
                setTitle(desc2);
                String desc3 = errorMessage != null ? errorMessage : getString(R.string.msg_watchlist_remove);
                setDescription(desc3);
                String desc4 = singleButtonText != null ? singleButtonText : getString(R.string.ok);
                setButton(1, desc4, new DialogAction(this, 21));
                View secondButtonWatchlist = secondButton;
                if (secondButtonWatchlist != null) {
                    secondButtonWatchlist.setVisibility(View.GONE);
                }
                break;

            // Title and description are fixed resources that ignore the override arguments; the
            // first button is hidden and only the second carries the back action.
            case "PlaybackErrorDialog":

                String playbackText1 = getString(R.string.playback_error_title_text);
                setTitle(playbackText1);
                String playbackDesc = getString(R.string.playback_error_desc_text);
                setDescription(playbackDesc);
                View playbackView = firstButton;
                if (playbackView != null) {
                    playbackView.setVisibility(View.GONE);
                }
                String playbackText = getString(R.string.back);
                setButton(2, playbackText, new DialogAction(this, 15));
                break;

            // Fixed texts with a reset action on the first button and cancel on the second, and no
            // argument overrides.
            case "DeviceLimitDialog":
                String deviceLimitText2 = getString(R.string.device_limit_error_title_text);
                setTitle(deviceLimitText2);
                String deviceLimitText1 = getString(R.string.device_limit_error_desc_text_with_reset);
                setDescription(deviceLimitText1);
                String deviceLimitText = getString(R.string.reset);
                setButton(1, deviceLimitText, new DialogAction(this, 4));
                String deviceLimitText3 = getString(R.string.cancel);
                setButton(2, deviceLimitText3, new DialogAction(this, 5));
                break;

            // Title only, description hidden; setButton(1) below would make the first button
            // visible anyway.
            case "FallbackErrorDialog":
                String errorTitle3 = errorTitleMessage != null ? errorTitleMessage : getString(R.string.facing_issue);
                setTitle(errorTitle3);
                View fallbackView = descTextView;
                if (fallbackView != null) {
                    fallbackView.setVisibility(View.GONE);
                }
                View firstviewButton = firstButton;
                if (firstviewButton != null) {
                    firstviewButton.setVisibility(View.VISIBLE);
                }
                String fallbackText1 = getString(R.string.back);
                setButton(1, fallbackText1, new DialogAction(this, 6));
                String fallbackText2 = getString(R.string.play_here);
                setButton(2, fallbackText2, new DialogAction(this, 7));
                break;

            // Single-button notice with an illustration; the title, message and button label each
            // accept an argument override.
            case "f1_dialog":
                binding.illustrationView.setVisibility(View.VISIBLE);
                binding.illustrationView.setBackgroundResource(R.drawable.f1_dialog_icon);
                String f1Title = errorTitleMessage != null ? errorTitleMessage : getString(R.string.formula_1_live);
                setTitle(f1Title);
                String f1Message = errorMessage != null ? errorMessage : getString(R.string.to_watch_formula_1_live_log_in_to_fancode_using_your_registered_fenvivan_mobile_number);
                setDescription(f1Message);
                String f1ButtonText = singleButtonText != null ? singleButtonText : getString(R.string.ok);
                setButton(1, f1ButtonText, new DialogAction(this, 8));
                View f1SecondButton = secondButton;
                if (f1SecondButton != null) {
                    f1SecondButton.setVisibility(View.GONE);
                }
                break;
            // The title is the override, or else message; if both are null the title keeps the
            // layout's text. The description and second button are hidden, so only the update
            // button remains.
            case "ForceUpdateDialog":
                String forceUpdateMessage = message;
                ImageView imageView= iconImageView;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                ImageView imageView2= iconImageView;
                if (imageView2 != null) {
                    imageView2.setBackgroundResource(R.drawable.ic_download);
                }
                String forceUpdateTitle = errorTitleMessage != null ? errorTitleMessage : forceUpdateMessage;
                if (forceUpdateTitle != null) {
                    setTitle(forceUpdateTitle);
                }
                View forceTextView = descTextView;
                if (forceTextView != null) {
                    forceTextView.setVisibility(View.GONE);
                }
                String forceUpdateText = getString(R.string.btn_update_now);
                setButton(1, forceUpdateText, new DialogAction(this, 9));
                View forcebutton = secondButton;
                if (forcebutton != null) {
                    forcebutton.setVisibility(View.GONE);
                }
                break;

            // The description uses errorMessage first, then message, and stays as laid out when
            // both are null; the first button updates and the second means later.
            case "AppUpdateDialog":
                String updateMessage = message;
                ImageView appimageView= iconImageView;
                if (appimageView != null) {
                    appimageView.setVisibility(View.VISIBLE);
                }
                ImageView appiconImageView= iconImageView;
                if (appiconImageView != null) {
                    appiconImageView.setBackgroundResource(R.drawable.ic_download);
                }
                String updateTitle = errorTitleMessage != null ? errorTitleMessage : getString(R.string.title_app_upgrade);
                setTitle(updateTitle);
                String msg= errorMessage != null ? errorMessage : updateMessage;
                if (msg != null) {
                    setDescription(msg);
                }
                String updateText = getString(R.string.btn_update_now);
                setButton(1, updateText, new DialogAction(this, 0));
                String laterText = getString(R.string.btn_later);
                setButton(2, laterText, new DialogAction(this, 1));
                break;

            // Fixed texts and a single request button; the second button is hidden.
            case "isp_auto_renewal_dialog":
                binding.illustrationView.setVisibility(View.VISIBLE);
                binding.illustrationView.setBackgroundResource(R.drawable.ic_dialog_bell);
                String autoRenewalTitle = getString(R.string.auto_renewal_pending);
                setTitle(autoRenewalTitle);
                String autoRenewalDesc = getString(R.string.please_reach_out_to_your_internet_provider_to_turn_your_auto_renewal_on);
                setDescription(autoRenewalDesc);
                String requestTxt = getString(R.string.request_for_auto_renewal);
                setButton(1, requestTxt, new DialogAction(this, 10));
                View requestTxtSecondButton = secondButton;
                if (requestTxtSecondButton != null) {
                    requestTxtSecondButton.setVisibility(View.GONE);
                }
                break;

            // The title comes from the override or message (unchanged if both are null), and the
            // description is always the fixed log-out-all text.
            case "logout_all_devices_dialog":
                String logoutAllMsg = message;
                binding.illustrationView.setVisibility(View.VISIBLE);
                binding.illustrationView.setBackgroundResource(R.drawable.icon_logout_white);
                String logoutAllTitle = errorTitleMessage != null ? errorTitleMessage : logoutAllMsg;
                if (logoutAllTitle != null) {
                    setTitle(logoutAllTitle);
                }
                String logoutAllDesc = getString(R.string.msg_logout_all);
                setDescription(logoutAllDesc);
                String logoutAllYesTxt = getString(R.string.yes);
                setButton(1, logoutAllYesTxt, new DialogAction(this, 11));
                String logoutAllNoTxt = getString(R.string.not_now);
                setButton(2, logoutAllNoTxt, new DialogAction(this, 12));
                break;

            // These aliases map dialog type names onto configureErrorType keys, which is why the
            // two sets of names differ.
            case "subscription_cancelled_dialog":
                configureErrorType("subscription_cancelled");
                break;
            case "free_trial_error_dialog":
                configureErrorType("free_trial_error");
                break;

            case "FreeTrialDialog":
                configureErrorType("free_trial_activated");
                break;

            case "PlayerErrorDialogWithSingleButton":
                configureErrorType("region_not_supported");
                break;

            // Passing "" reaches configureErrorType's default: the generic title and description
            // with a single close button, unlike this switch's own default, which offers Retry and
            // Back.
            case "SimpleErrorDialogWithSingleButton":
                configureErrorType("");
                break;

            case "logout_dialog":
                String logoutMsg = message;
                binding.illustrationView.setVisibility(View.VISIBLE);
                // && binds tighter than ||, so this reads (platform non-null and containing "web")
                // or platform equal to "wap"; the literal.equals calls also accept a null
                // platform.
                if (platform != null && StringUtils.contains(platform, "web", false) || "wap".equals(platform)) {
                    binding.illustrationView.setBackgroundResource(R.drawable.ic_dialog_web);
                }
                else if ("android".equals(platform) || "ios".equals(platform)) {
                    binding.illustrationView.setBackgroundResource(R.drawable.ic_dialog_mobile);
                }
                else if ("tv".equals(platform)) {
                    binding.illustrationView.setBackgroundResource(R.drawable.ic_dialog_tv);
                }
                else {
                    // An unknown or null platform makes the illustration INVISIBLE, which hides it
                    // but keeps its space in the layout, unlike GONE.
                    binding.illustrationView.setVisibility(View.INVISIBLE);
                }
                String logoutTitle = errorTitleMessage != null ? errorTitleMessage : logoutMsg;
                if (logoutTitle != null) {
                    setTitle(logoutTitle);
                }
                String logoutDesc = errorMessage != null ? errorMessage : getString(R.string.are_you_sure_you_want_to_logout_from_this_device);
                setDescription(logoutDesc);
                String logoutYesTxt = getString(R.string.yes);
                setButton(1, logoutYesTxt, new DialogAction(this, 13));
                String logoutNoTxt = getString(R.string.not_now);
                setButton(2, logoutNoTxt, new DialogAction(this, 14));
                break;

            case "logut_for_email_user_dialog":
                configureErrorType("logout_for_email_user");
                break;

            case "deep_link_dialog":
                configureErrorType("DEEP_LINK");
                break;

            // The illustration and title are both hidden, leaving only the description and the two
            // buttons.
            case "SubscribeNextEpisodeDialog":
                binding.illustrationView.setVisibility(View.GONE);
                View nextepisodeTitle = titleTextView;
                if (nextepisodeTitle != null) {
                    nextepisodeTitle.setVisibility(View.GONE);
                }
                String nextepisodeDescText = getString(R.string.subscribe_to_watch_the_next_episode);
                setDescription(nextepisodeDescText);
                String nextepisodeText1 = getString(R.string.go_back);
                setButton(1, nextepisodeText1, new DialogAction(this, 19));
                String nextepisodeText2 = getString(R.string.subscribe);
                setButton(2, nextepisodeText2, new DialogAction(this, 20));
                break;

            // Any unlisted type, including a missing one, gets a generic error with Retry on the
            // first button and Back on the second.
            default:
                String defaultTitle = errorTitleMessage != null ? errorTitleMessage : getString(R.string.something_went_wrong);
                setTitle(defaultTitle);
                String defaultMessage = errorMessage != null ? errorMessage : getString(R.string.something_went_wrong_screen_content);
                setDescription(defaultMessage);
                String defaultButtonText1 = getString(R.string.retry);
                setButton(1, defaultButtonText1, new DialogAction(this, 16));
                String defaultButtonText2 = getString(R.string.back);
                setButton(2, defaultButtonText2, new DialogAction(this, 17));
                break;
        }
        // The key listener is attached only after the content is set, and only when a dialog
        // object exists.
        Dialog dialog=getDialog();
        if (dialog !=null){
            dialog.setOnKeyListener(new DialogKeyListener(this,2));
        }
    }
}
