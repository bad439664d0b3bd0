/*
 * Runs one of several fixed actions, picked by an index set at construction, on a target object
 * that each case casts to the type it needs. invoke handles cases 19 and 21 itself: it returns the
 * target, or builds static access-key credentials. Every other index goes to performAction. There
 * the cases cover the device-management dialog, resetting the programme guide, closing or
 * restarting screens, app exit with a session-end analytics event, the profile type choice,
 * reloading profiles, and sending an auto-renew subscription request. Several actions are launched
 * as coroutines on the IO dispatcher in a view model's scope.
 */
package app.fenvivan.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;

import app.account.ContentHelper;
import app.analytics.AnalyticsRepository;

import aws.sdk.kotlin.runtime.config.imds.EC2MetadataError;
import aws.smithy.kotlin.runtime.identity.IdentityProviderException;

import app.binding.AddProfileBinding;
import app.binding.MultiLayoutBinding;

import com.selbeto.fenvivan.view.epg.EPGActivity;
import com.selbeto.fenvivan.view.newGenreLanguage.GenreLanguageDetailActivity;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.view.menu.TvMenuFragment;
import com.selbeto.fenvivan.viewmodel.SettingViewModal;
import com.selbeto.fenvivan.viewmodel.TvCommonViewModel;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.di2.AppComponent;
import app.di2.AppPackageHelper;
import app.dialog.ManageDevicesDialog;


import app.epg.ui.LiveTvProgramFragment;
import app.epg.ui.LiveTvSearchFragment;
import app.holder.FragmentHolder;
import app.tv.home.TvHomeFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import app.viewmodel.jobs.SettingDeviceLoader;
import app.viewmodel.jobs.SettingsFetchContinuation;
import app.viewmodel.jobs.TvCommonFetchContinuation;
import app.metadata.AnalyticsEntryPoint;
import metadata.DeviceInfo;
import app.model.AutoRenewIspRequest;
import app.model.Language;
import app.model.UserSubscriptionDetails;
import app.profile2.AddProfileFragment;
import app.profile2.ManageProfilesFragment;
import app.fenvivan.callback.MySubscriptionFragment;
import util.ToStringHelper;
import app.analytics2.AnalyticsTracker;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import dagger.hilt.android.EntryPointAccessors;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class TaskFunction extends kotlin.jvm.internal.Lambda implements app.functions.NullaryFunction {
    /**
     * Picks the branch in both invoke and performAction. It is final, so one instance always runs
     * the same action.
     */
    public final int caseIndex;
    /**
     * The object the chosen case works on. Its runtime type must match the cast in that case, or
     * the cast throws ClassCastException.
     */
    public final Object target;

    public TaskFunction(Object target, int caseIndex) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Cases 0 to 21 return a value. Cases 22 to 28 and any unlisted index fall through to
     * performAction and return kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        // Only 19 and 21 return here. Cases 22 to 28 break just as default does, so every other
        // index reaches performAction.
        switch (this.caseIndex) {
            case 19:
                // Returns the target unchanged, so the callback acts as a constant supplier.
                return this.target;
            case 21:
                FragmentHolder fragmentHolder = (FragmentHolder) this.target;
                // The configuring function is applied to an empty builder, which is expected to
                // have both a and b set afterwards. These are read as the access key id and the
                // secret in that order.
                PinCreateFragment configure = new PinCreateFragment(fragmentHolder, 20);
                k5.b1_2 credentialsBuilder = new k5.b1_2();
                configure.invoke(credentialsBuilder);
                String accessKeyId = credentialsBuilder.a;
                // If either key is null, construction stops with IllegalArgumentException before
                // any provider is made.
                if (accessKeyId == null || credentialsBuilder.b == null) {
                    throw new IllegalArgumentException("StaticCredentialsProvider - accessKeyId and secretAccessKey must not be null");
                }
                Intrinsics.checkNotNull(accessKeyId);
                String secretAccessKey = credentialsBuilder.b;
                Intrinsics.checkNotNull(secretAccessKey);
                // Wraps the result of cg.i_2.q for the two keys and the tag "Static" in k5.c1_2.
                // The trailing argument is passed through as is.
                return new k5.c1_2(cg.i_2.q(accessKeyId, secretAccessKey, null, "Static", null, 8));
            case 22:
                break;
            case 23:
                break;
            case 24:
                break;
            case 25:
                break;
            case 26:
                break;
            case 27:
                break;
            case 28:
                break;
            default:
                break;
        }
        // Reached for every index other than 19 and 21, so the caller always receives Unit for
        // these actions.
        performAction();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Each branch works on the target for its case. A null required field ends in Intrinsics.throwUninitializedPropertyAccessException, and if
     * that returns, throw null raises NullPointerException.
     */
    public final void performAction() {
        switch (this.caseIndex) {
            case 22:
                // Takes one of three paths, in order of precedence. A logout in progress comes
                // first, then a reached device limit, and otherwise a toggle for the session shown
                // in the dialog.
                ManageDevicesDialog manageDevicesDialog = (ManageDevicesDialog) this.target;
                String str = null;
                // While logging out, a null streamingSessionId means nothing is launched and the
                // method returns quietly.
                if (manageDevicesDialog.isLoggingOut) {
                    String str2 = manageDevicesDialog.streamingSessionId;
                    if (str2 != null) {
                        SettingViewModal settingViewModal = manageDevicesDialog.settingViewModal;
                        if (settingViewModal != null) {
                            // Runs the device logout for this session id on the IO dispatcher,
                            // tied to the view model's scope.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(settingViewModal), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SettingDeviceLoader(settingViewModal, str2, null));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("settingViewModal");
                        throw null;
                    }
                    return;
                } else if (manageDevicesDialog.isDeviceLimitReached) {
                    SettingViewModal settingViewModal2 = manageDevicesDialog.settingViewModal;
                    if (settingViewModal2 != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(settingViewModal2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SettingsFetchContinuation(settingViewModal2, null));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("settingViewModal");
                    throw null;
                } else {
                    // This device's id comes from the stored device_id preference, with the
                    // Android ID as a fallback when the preference is empty.
                    String string = com.google.android.gms.internal.play_billing.k0_2.o("device_id", "");
                    boolean z = false;
                    if (string.length() == 0) {
                        z = true;
                    }
                    if (z) {
                        // Reading the field makes sure the class is initialized first.
                        int marker = DeviceInfo.initMarker;
                        string = String.valueOf(ContentHelper.getAndroidId());
                    }
                    // If the session shown is this device's own, saveToggle gets false and this
                    // device's id. Otherwise it gets true and the session id. For example, with
                    // stored id "abc", a session "abc" calls saveToggle(user, "abc", false), while
                    // a session "xyz" calls saveToggle(user, "xyz", true).
                    if (Intrinsics.areEqual(string, manageDevicesDialog.streamingSessionId)) {
                        SettingViewModal settingViewModal3 = manageDevicesDialog.settingViewModal;
                        if (settingViewModal3 != null) {
                            String str3 = manageDevicesDialog.streamingUserId;
                            // The id is looked up again with the same fallback rather than reusing
                            // the value compared above.
                            String string2 = com.google.android.gms.internal.play_billing.k0_2.o("device_id", "");
                            if (string2.length() == 0) {
                                int marker = DeviceInfo.initMarker;
                                str = String.valueOf(ContentHelper.getAndroidId());
                            } else {
                                str = string2;
                            }
                            settingViewModal3.saveToggle(str3, str, false);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("settingViewModal");
                        throw null;
                    }
                    SettingViewModal settingViewModal4 = manageDevicesDialog.settingViewModal;
                    if (settingViewModal4 != null) {
                        String str4 = manageDevicesDialog.streamingUserId;
                        String str5 = manageDevicesDialog.streamingSessionId;
                        if (str5 != null) {
                            str = str5;
                        } else {
                            // A null session id is sent as an empty string.
                            str = "";
                        }
                        settingViewModal4.saveToggle(str4, str, true);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("settingViewModal");
                    throw null;
                }
            case 23:
                // Clears the selection on every item of both day lists, then reloads both guide
                // fragments with empty arguments. The casts to ArrayList throw ClassCastException
                // if the view model holds another list type.
                EPGActivity ePGActivity = (EPGActivity) this.target;
                int i = EPGActivity.initMarker;
                Iterator<Language> it = ((ArrayList<Language>) ePGActivity.getViewModel().todayItems).iterator();
                while (it.hasNext()) {
                    it.next().setSelected(false);
                }
                Iterator<Language> it2 = ((ArrayList<Language>) ePGActivity.getViewModel().tomorrowItems).iterator();
                while (it2.hasNext()) {
                    it2.next().setSelected(false);
                }
                // The today fragment is reloaded before the tomorrow fragment is checked. If only
                // the tomorrow fragment is missing, the today reload has already happened when the
                // exception is thrown.
                LiveTvProgramFragment liveTvProgramFragment = ePGActivity.epgFragmentToday;
                if (liveTvProgramFragment != null) {
                    liveTvProgramFragment.loadEpg("", "", false);
                    LiveTvSearchFragment liveTvSearchFragment = ePGActivity.epgFragmentTomorrow;
                    if (liveTvSearchFragment != null) {
                        liveTvSearchFragment.loadEpg("", "", false);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("epgFragmentTomorrow");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("epgFragmentToday");
                throw null;
            case 24:
                ((GenreLanguageDetailActivity) this.target).finish();
                return;
            case 25:
                Context requireContext = ((TvHomeFragment) this.target).requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Relaunches the home activity from the fragment's context. The flags value is
                // passed as is, replacing any flags on the Intent.
                Intent intent = new Intent(requireContext, TvNewHomeActivity.class);
                intent.setFlags(268468224);
                requireContext.startActivity(intent);
                return;
            case 26:
                TvMenuFragment tvMenuFragment = (TvMenuFragment) this.target;
                // The tracker must be set, or the error names "analyticsHelper". The exit event is
                // logged before the session-end event is built.
                AnalyticsTracker analyticsTracker = tvMenuFragment.tvConfigHelper;
                if (analyticsTracker != null) {
                    analyticsTracker.trackAppExit();
                    Context provideContext = AppPackageHelper.getInstance().context;
                    Intrinsics.checkNotNullExpressionValue(provideContext, "provideContext(...)");
                    // The entry point obtained from the application context is cast on to
                    // AppComponent to reach the repository. A different runtime type makes this
                    // cast throw.
                    AppComponent appComponent = (AppComponent) (AnalyticsEntryPoint) EntryPointAccessors.fromApplication(provideContext, AnalyticsEntryPoint.class);
                    AnalyticsRepository analyticsRepository = appComponent.getContentRepository();
                    // start_time is divided by 1000, so it is treated as milliseconds.
                    // currentTimeMillis ends up holding the session length in seconds. For
                    // example, a start of 1,000,000 ms and a now of 1,060,000 ms give 1060 - 1000
                    // = 60.
                    long j = com.google.android.gms.internal.play_billing.k0_2.n("start_time");
                    Intrinsics.checkNotNullParameter(String.valueOf(j / 1000), "value");
                    String str6 = "";
                    long nowSeconds = System.currentTimeMillis() / 1000;
                    long currentTimeMillis = nowSeconds - (j / 1000);
                    boolean h = com.google.android.gms.internal.play_billing.k0_2.p("is_user_logged_in", false);
                    // The plan name is added only for a logged-in user. If the stored subscription
                    // details are missing, String.valueOf turns the null into the text "null", not
                    // an empty string.
                    if (h) {
                        UserSubscriptionDetails userSubscriptionDetails = (UserSubscriptionDetails) com.google.android.gms.internal.play_billing.k0_2.l(UserSubscriptionDetails.class, "user_subscription_details");
                        str6 = String.valueOf(userSubscriptionDetails != null ? userSubscriptionDetails.getName() : null);
                    }
                    // Sends session_end from "home" with the current time in seconds, the plan
                    // name, the duration and the login flag. The other slots are null or false,
                    // and the final integer is passed as is.
                    AnalyticsRepository.trackEvent$default(analyticsRepository, "session_end", "home", null, null, null, null, null, null, nowSeconds, null, str6, null, null, currentTimeMillis, h, null, null, false, null, null, null, 16725500);
                    Activity activity = tvMenuFragment.hostActivity;
                    // The host activity task is finished only when hostActivity is set. Otherwise
                    // the method returns after sending analytics and leaves the app open.
                    if (activity != null) {
                        activity.finishAffinity();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                throw null;
            case 27:
                // A non-empty kid_profile_type_key selects kids mode; an empty one selects adult
                // mode. Each branch gives kidsText and adultText opposite visibility values, gives
                // kidsNote 8, and sets kidsMode and kidProfileType to match.
                AddProfileFragment addProfileFragment = (AddProfileFragment) this.target;
                String string3 = com.google.android.gms.internal.play_billing.k0_2.o("kid_profile_type_key", "");
                Intrinsics.checkNotNullExpressionValue(string3, "getPref(...)");
                if (string3.length() > 0) {
                    // mBinding is read again before each view change. If it is null at any step,
                    // the exception comes after the earlier views were already changed.
                    AddProfileBinding addProfileBinding = addProfileFragment.mBinding;
                    if (addProfileBinding != null) {
                        ((TvCustomTextView) addProfileBinding.kidsText).setVisibility(0);
                        AddProfileBinding addProfileBinding2 = addProfileFragment.mBinding;
                        if (addProfileBinding2 != null) {
                            ((TvCustomTextView) addProfileBinding2.adultText).setVisibility(8);
                            AddProfileBinding addProfileBinding3 = addProfileFragment.mBinding;
                            if (addProfileBinding3 != null) {
                                addProfileBinding3.kidsNote.setVisibility(8);
                                // Kids mode stores 1 and takes the profile type from the same
                                // preference that was just checked.
                                addProfileFragment.kidsMode = 1;
                                String string4 = com.google.android.gms.internal.play_billing.k0_2.o("kid_profile_type_key", "");
                                Intrinsics.checkNotNullExpressionValue(string4, "getPref(...)");
                                addProfileFragment.kidProfileType = string4;
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                AddProfileBinding addProfileBinding4 = addProfileFragment.mBinding;
                if (addProfileBinding4 != null) {
                    ((TvCustomTextView) addProfileBinding4.adultText).setVisibility(0);
                    AddProfileBinding addProfileBinding5 = addProfileFragment.mBinding;
                    if (addProfileBinding5 != null) {
                        ((TvCustomTextView) addProfileBinding5.kidsText).setVisibility(8);
                        AddProfileBinding addProfileBinding6 = addProfileFragment.mBinding;
                        if (addProfileBinding6 != null) {
                            addProfileBinding6.kidsNote.setVisibility(8);
                            // Adult mode stores 0, clears the is_this_kid_profile preference and
                            // sets the type to "adult_all", unlike the kids branch, which writes
                            // no preference.
                            addProfileFragment.kidsMode = 0;
                            com.google.android.gms.internal.play_billing.k0_2.B("is_this_kid_profile", false);
                            addProfileFragment.kidProfileType = "adult_all";
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 28:
                ManageProfilesFragment manageProfilesFragment = (ManageProfilesFragment) this.target;
                // The loader view is shown before the load starts. A null binding throws before
                // load is called.
                MultiLayoutBinding multiLayoutBinding = manageProfilesFragment.mBinding;
                if (multiLayoutBinding != null) {
                    ((Loader) multiLayoutBinding.logConfig).setVisibility(0);
                    manageProfilesFragment.getViewModel().load();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            default:
                // Every index not listed here, including 20, builds the auto-renew request. For
                // example, a stored "919876543210" (12 characters) is sent as "9876543210", while
                // "9198765432" (10 characters) is sent unchanged.
                String string5 = com.google.android.gms.internal.play_billing.k0_2.o("cell_number", "");
                Intrinsics.checkNotNullExpressionValue(string5, "getPref(...)");
                boolean z2 = false;
                if (string5.length() > 0) {
                    z2 = true;
                }
                // The stored number goes through StringsKt.removePrefix with "91" only when it has more than 10
                // characters and StringsKt.startsWith accepts it with "91". Empty or shorter numbers are sent
                // as stored.
                String removePrefix = (!z2 || string5.length() <= 10 || !StringsKt.startsWith(string5, "91", false)) ? string5 : StringsKt.removePrefix(string5, "91");
                String string6 = com.google.android.gms.internal.play_billing.k0_2.o("name", "");
                Intrinsics.checkNotNullExpressionValue(string6, "getPref(...)");
                String string7 = com.google.android.gms.internal.play_billing.k0_2.o("email", "");
                Intrinsics.checkNotNullExpressionValue(string7, "getPref(...)");
                // The stored subscription details are read twice, once for the plan code and once
                // for the ISP partner id. If they are missing, both request fields are null while
                // name and email default to empty strings.
                UserSubscriptionDetails userSubscriptionDetails2 = (UserSubscriptionDetails) com.google.android.gms.internal.play_billing.k0_2.l(UserSubscriptionDetails.class, "user_subscription_details");
                String plan_code = userSubscriptionDetails2 != null ? userSubscriptionDetails2.getPlan_code() : null;
                UserSubscriptionDetails userSubscriptionDetails3 = (UserSubscriptionDetails) com.google.android.gms.internal.play_billing.k0_2.l(UserSubscriptionDetails.class, "user_subscription_details");
                AutoRenewIspRequest autoRenewIspRequest = new AutoRenewIspRequest(string6, removePrefix, string7, plan_code, userSubscriptionDetails3 != null ? userSubscriptionDetails3.getIspPartnerId() : null, "tv");
                // The target must be a MySubscriptionFragment. Its lazily created
                // TvCommonViewModel runs the request on the IO dispatcher in its own scope.
                MySubscriptionFragment mySubscriptionFragment = (MySubscriptionFragment) this.target;
                int i3 = MySubscriptionFragment.initMarker;
                TvCommonViewModel tvCommonViewModel = (TvCommonViewModel) mySubscriptionFragment.tvCommonViewModelLazy.getValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(tvCommonViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TvCommonFetchContinuation(tvCommonViewModel, autoRenewIspRequest, null));
                return;
        }
    }
}
