/*
 * Opens the app's screens and dialogs: error dialogs with callbacks, fragment transactions, deep
 * links into other apps, and the login, partner detail, purchase and video player activities. Each
 * opener packs its inputs into Intent extras under fixed string keys, which the receiving activity
 * must read by the same keys. The two $default entry points and the defaultsMask argument let
 * callers leave arguments unset, and each recognised bit in the mask replaces one argument with
 * its default before the intent is built. Dialogs are shown only when there is a FragmentActivity
 * to show them on.
 */
package app.metadata;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.coroutines.job.CommonUtils;
import app.coroutines2.DialogStyle;
import app.dialog.ErrorDialogFragment;
import app.dialog.ErrorDialogFragment3;
import app.di2.AppPackageHelper;
import app.model.Provider;
import app.model.ProviderChannel;
import app.model.SubscriptionPlan;
import app.model.UpgradePlan;
import app.model.Video;
import app.session.SessionManager2;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.videoplayer.VideoPlayerActivity;
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity;
import com.selbeto.fenvivan.view.newDetail.TvDetailActivity;
import com.selbeto.fenvivan.view.ottPartnerDetail.OttPartnerDetailActivity;
import com.selbeto.fenvivan.view.purchaseJourney.PurchaseActivity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function0;
import app.functions.NullaryFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class Navigator {
    /**
     * Hands a callback on under the type the error dialog keeps its callbacks in.
     */
    private static NullaryFunction asNullary(Function0 function) {
        // A null function stays null, so the dialog sees no callback; otherwise the method
        // reference calls that function's invoke each time.
        return function == null ? null : function::invoke;
    }

    public static ErrorDialogFragment3 showDialogWithCallbacks(FragmentActivity fragmentActivity, Bundle args, Function0 nullaryFunction, Function0 nullaryFunction2, Function0 nullaryFunction3) {
        FragmentManager supportFragmentManager;
        ErrorDialogFragment3 errorDialogFragment = new ErrorDialogFragment3();
        // Retry, reload and back take the three functions in argument order, and report-issue is
        // always cleared.
        errorDialogFragment.onRetry = asNullary(nullaryFunction);
        errorDialogFragment.onReload = asNullary(nullaryFunction2);
        errorDialogFragment.onBack = asNullary(nullaryFunction3);
        errorDialogFragment.onReportIssue = null;
        errorDialogFragment.setArguments(args);
        // With no activity or no fragment manager the dialog is built but not shown. It is
        // returned either way, so callers can still show or dismiss it.
        if (fragmentActivity != null && (supportFragmentManager = fragmentActivity.getSupportFragmentManager()) != null) {
            errorDialogFragment.show(supportFragmentManager, "");
        }
        return errorDialogFragment;
    }

    /**
     * args is tagged with DialogType only when non-null. The dialog is shown only when context is
     * an FragmentActivity; otherwise it is returned unshown.
     */
    public static ErrorDialogFragment showSimpleErrorDialog(Context context, Bundle args, Function0 nullaryFunction) {
        FragmentManager supportFragmentManager;
        // Throws on a null context before anything is created.
        Intrinsics.checkNotNullParameter(context, "context");
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        errorDialogFragment.callback = nullaryFunction;
        if (args != null) {
            // The tag is written into the caller's own Bundle, so the caller sees the DialogType
            // key after the call.
            args.putString("DialogType", "SimpleErrorDialogWithSingleButton");
        }
        errorDialogFragment.setArguments(args);
        FragmentActivity fragmentActivity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
        if (fragmentActivity != null && (supportFragmentManager = fragmentActivity.getSupportFragmentManager()) != null) {
            errorDialogFragment.show(supportFragmentManager, "SimpleErrorDialogWithSingleButton");
        }
        return errorDialogFragment;
    }

    /**
     * Same as the six-argument form with commitNow false.
     */
    public static void addFragment(Fragment fragment, FragmentManager fragmentManager, int containerId, Boolean isBackStack, boolean isInit) {
        addFragment(fragment, fragmentManager, containerId, isBackStack, isInit, false);
    }

    public static void addFragment(Fragment fragment, FragmentManager fragmentManager, int containerId, Boolean isBackStack, boolean isInit, boolean commitNow) {
        androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
        // The fragment's simple class name is its tag, so two fragments of one class share a tag.
        String tag = Reflection.getOrCreateKotlinClass(fragment.getClass()).getSimpleName();
        if (isInit) {
            // Only the isInit path rejects a zero container id, and it throws before the fragment
            // is added.
            if (containerId == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            fragmentTransaction.c(containerId, fragment, tag, 2);
        } else {
            fragmentTransaction.c(containerId, fragment, tag, 1);
        }
        // Only Boolean.TRUE puts the transaction on the back stack; null and FALSE both leave it
        // off.
        if (Intrinsics.areEqual(isBackStack, Boolean.TRUE)) {
            if (!fragmentTransaction.j) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            fragmentTransaction.i = true;
            fragmentTransaction.k = tag;
        }
        if (commitNow) {
            fragmentTransaction.g(true);
        } else {
            fragmentTransaction.f();
        }
    }

    /** addFragment under the name the movies screen calls it by. */
    public static void showFragment(Fragment fragment, FragmentManager fragmentManager, int containerId, Boolean isBackStack, boolean isInit, boolean commitNow) {
        addFragment(fragment, fragmentManager, containerId, isBackStack, isInit, commitNow);
    }

    public static void openDeepLink(Context context, String deepLinkUrl, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deepLinkUrl, "deepLinkUrl");
        try {
            Intent action = new Intent("android.intent.action.VIEW").setData(Uri.parse(deepLinkUrl));
            if (packageName != null) {
                // packageName is read as a query such as "details?id=x.y.z": the text after the
                // first '=' ("x.y.z") becomes the intent's package, so only that app may open the
                // link. With no '=', or nothing after it, any app may handle the link.
                int separatorIndex = StringsKt.indexOf(packageName, "=", 0, false);
                if (separatorIndex != -1) {
                    String substring = packageName.substring(separatorIndex + 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    if (substring.length() > 0) {
                        action.setPackage(substring);
                    }
                }
            }
            context.startActivity(action);
        } catch (ActivityNotFoundException notFound) {
            // Reached when no app can handle the link, including the package restriction if one
            // was set.
            notFound.getLocalizedMessage();
            // A SecurityException or any other Exception from this fallback is caught and dropped,
            // so the fallback never throws out of openDeepLink.
            try {
                // With a packageName, the fallback opens packageName itself as a VIEW uri. Without
                // one, an oops / app-not-installed dialog is built, and it appears only when
                // context is a FragmentActivity.
                if (packageName != null) {
                    context.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(packageName)));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("error_title_message", context.getString(R.string.oops));
                    bundle.putString("error_message", context.getString(R.string.app_not_installed));
                    showSimpleErrorDialog(context, bundle, DialogStyle.defaultCallback);
                }
            } catch (SecurityException securityException) {
                securityException.getMessage();
            } catch (Exception exception) {
                exception.getMessage();
            }
        }
    }

    public static void openLogin(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, (Class<?>) NewLoginActivity.class));
    }

    /** openPartnerDetail under the name of its default-arguments form, as the card click dispatcher calls it. */
    public static void openPartnerDetail$default(Context context, Provider partner, String sourcePageName, boolean isFromDeeplink, boolean isFromSportTab, String sportSubCategoryName, boolean isFromProviderChannel, ProviderChannel providerChannel, int defaultsMask) {
        // The mask is passed on unchanged, so its bits choose the same defaults as in the full
        // form; openPurchase$default below does the same.
        openPartnerDetail(context, partner, sourcePageName, isFromDeeplink, isFromSportTab, sportSubCategoryName, isFromProviderChannel, providerChannel, defaultsMask);
    }

    /** openPurchase under the name of its default-arguments form, as the card click dispatcher calls it. */
    public static void openPurchase$default(Context context, SubscriptionPlan subscriptionPlan, UpgradePlan upgradePlan, boolean isRenewalPlanDetailSelected, String journeySource, Integer unusedAmountForUpgrade, boolean isUpgradePlanDetailSelected, String planCodeUpgradePlan, int defaultsMask) {
        openPurchase(context, subscriptionPlan, upgradePlan, isRenewalPlanDetailSelected, journeySource, unusedAmountForUpgrade, isUpgradePlanDetailSelected, planCodeUpgradePlan, defaultsMask);
    }

    public static void openPartnerDetail(Context context, Provider partner, String sourcePageName, boolean isFromDeeplink, boolean isFromSportTab, String sportSubCategoryName, boolean isFromProviderChannel, ProviderChannel providerChannel, int defaultsMask) {
        // Bits of defaultsMask mark arguments that take their default value
        if ((defaultsMask & 4) != 0) {
            sourcePageName = "";
        }
        if ((defaultsMask & 8) != 0) {
            isFromDeeplink = false;
        }
        if ((defaultsMask & 0x10) != 0) {
            isFromSportTab = false;
        }
        if ((defaultsMask & 0x20) != 0) {
            sportSubCategoryName = "";
        }
        if ((defaultsMask & 0x40) != 0) {
            isFromProviderChannel = false;
        }
        if ((defaultsMask & 0x80) != 0) {
            providerChannel = null;
        }
        // Bits 1 and 2 stand for context and partner, which have no default; a mask of 0xFC
        // (4+8+16+32+64+128) resets all six others to empty strings, false flags and no channel.
        // The null checks run after the defaults, so a null string argument passes when its bit is
        // set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourcePageName, "sourcePageName");
        Intrinsics.checkNotNullParameter(sportSubCategoryName, "sportSubCategoryName");
        Intent intent = new Intent(context, (Class<?>) OttPartnerDetailActivity.class);
        // A null partner still opens the screen, with its name, id, SEO url and logo extras set to
        // null.
        intent.putExtra("partner_name", partner != null ? partner.getName() : null);
        intent.putExtra("partner_id", partner != null ? partner.getId() : null);
        intent.putExtra("partner_seo_url", partner != null ? partner.getSeourl() : null);
        intent.putExtra("partner_logo_url", partner != null ? partner.getLogoUrl() : null);
        intent.putExtra("source_page", sourcePageName);
        intent.putExtra("is_from_deeplink", isFromDeeplink);
        intent.putExtra("is_from_sport_tab", isFromSportTab);
        intent.putExtra("sport_sub_category_name", sportSubCategoryName);
        intent.putExtra("is_from_provider_channel", isFromProviderChannel);
        intent.putExtra("provider_sub_channel_id", providerChannel != null ? providerChannel.getId() : null);
        intent.putExtra("provider_sub_channel_name", providerChannel != null ? providerChannel.getName() : null);
        Collection posters = providerChannel != null ? providerChannel.getPosters() : null;
        String str = "";
        // The channel logo is the first poster when the list is non-empty, and "" otherwise. With
        // a null providerChannel the logo is therefore "" while every other sub-channel extra is
        // null.
        if (!(posters == null || posters.isEmpty())) {
            if (providerChannel != null) {
                ArrayList<String> channelPosters = providerChannel.getPosters();
                str = channelPosters != null ? channelPosters.get(0) : null;
            } else {
                str = null;
            }
        }
        intent.putExtra("provider_sub_channel_logo_url", str);
        intent.putExtra("provider_sub_channel_seo_url", providerChannel != null ? providerChannel.getSeourl() : null);
        context.startActivity(intent);
    }

    public static void openPurchase(Context context, SubscriptionPlan subscriptionPlan, UpgradePlan upgradePlan, boolean isRenewalPlanDetailSelected, String journeySource, Integer unusedAmountForUpgrade, boolean isUpgradePlanDetailSelected, String planCodeUpgradePlan, int defaultsMask) {
        // Bits of defaultsMask mark arguments that take their default value
        if ((defaultsMask & 2) != 0) {
            subscriptionPlan = null;
        }
        if ((defaultsMask & 4) != 0) {
            upgradePlan = null;
        }
        if ((defaultsMask & 8) != 0) {
            isRenewalPlanDetailSelected = false;
        }
        if ((defaultsMask & 0x10) != 0) {
            journeySource = null;
        }
        if ((defaultsMask & 0x20) != 0) {
            unusedAmountForUpgrade = null;
        }
        if ((defaultsMask & 0x40) != 0) {
            isUpgradePlanDetailSelected = false;
        }
        if ((defaultsMask & 0x80) != 0) {
            planCodeUpgradePlan = null;
        }
        // Bit 1 stands for context, which has no default; a mask of 0xFE sends no plans, journey
        // source, unused amount or plan code, and sets both flags false. Only context is checked,
        // so every other argument may be null and is stored as a null extra.
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, (Class<?>) PurchaseActivity.class);
        intent.putExtra("subscription_plan", subscriptionPlan);
        intent.putExtra("upgrade_plan", upgradePlan);
        intent.putExtra("is_renewal_plan_detail_selected", isRenewalPlanDetailSelected);
        intent.putExtra("journey_source", journeySource);
        intent.putExtra("unused_amount_for_upgrade", unusedAmountForUpgrade);
        intent.putExtra("is_upgrade_plan_detail_selected", isUpgradePlanDetailSelected);
        intent.putExtra("plan_code_upgrade_plan", planCodeUpgradePlan);
        context.startActivity(intent);
    }

    public static void playVideo(Context context, Video video, boolean bypassSubscription, androidx.activity.result.ActivityResultLauncher<Intent> videoPlayerLaunch) {
        Intrinsics.checkNotNullParameter(video, "video");
        // Playback goes ahead when SessionManager2 reports an active subscription or the caller
        // passes bypassSubscription; otherwise a toast is shown if there is a context.
        if (SessionManager2.hasActiveSubscription() || bypassSubscription) {
            // A null context falls back to AppPackageHelper's context, which is used only to build
            // the intent.
            Intent intent = new Intent(context != null ? context : AppPackageHelper.getInstance().provideContext(), (Class<?>) VideoPlayerActivity.class);
            intent.putExtra("video", video);
            // A launcher, when given, takes priority so the caller receives the player's result.
            // With neither a launcher nor a context nothing starts, yet the method still returns
            // normally.
            if (videoPlayerLaunch != null) {
                videoPlayerLaunch.launch(intent);
            } else if (context != null) {
                context.startActivity(intent);
            }
            // The fade is applied only for TvDetailActivity. On API 34 and up,
            // overrideActivityTransition with 0 (the open-transition type) replaces the older
            // overridePendingTransition.
            if (context instanceof TvDetailActivity) {
                if (Build.VERSION.SDK_INT >= 34) {
                    ((TvDetailActivity) context).overrideActivityTransition(0, R.anim.fade_in, R.anim.fade_out);
                    return;
                } else {
                    ((TvDetailActivity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    return;
                }
            }
            return;
        }
        if (context != null) {
            CommonUtils.showToast(context, "Sorry, You don't have any active subscription.");
        }
    }
}
