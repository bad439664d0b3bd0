/*
 * Receives the results behind the OTP dialog and updates OtpVerificationFragment according to a
 * type fixed at construction. invoke sends types 0 and 2 to 4 to handleApiResult and all other
 * types to handleVerifyResponse. Type 1 handles the verify response: on success it either reloads
 * profiles, when a profile is being deleted, or closes the dialog and runs onVerified. Any other
 * type routed to handleVerifyResponse handles a delete response by logging analytics, running
 * onVerified and closing the dialog. handleApiResult handles the OTP send result for type 0, a
 * verify error message for type 2, and generic or network failures for types 3 and 4, hiding the
 * loader where it applies.
 */
package app.profile2;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import app.binding.DeleteAccountOtpBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import app.coroutines.job.CommonUtils;
import kotlinx.coroutines.Dispatchers;
import app.di2.AppComponent;
import app.di2.AppPackageHelper;
import app.dialog.ViewCountDownTimer;
import app.functions.NullaryFunction;
import app.functions.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.metadata.AnalyticsEntryPoint;
import app.metadata.OneShot;
import app.model.GenerateOtpResponse;
import app.model.Message2;
import app.model.MultipleProfilesResponse;
import app.util.StringUtils;
import app.util.EventParams;
import app.viewmodel.jobs.ProfilesLoader2;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel;

/**
 * Extends Lambda with arity 1 and implements UnaryFunction so an instance can be passed as a
 * one-argument callback.
 */
public final class OtpResultCallback extends Lambda implements UnaryFunction {
    public final int type;
    public final OtpVerificationFragment dialog;

    public OtpResultCallback(OtpVerificationFragment dialog, int type) {
        super(1);
        this.type = type;
        this.dialog = dialog;
    }

    public final void handleVerifyResponse(MultipleProfilesResponse response) {
        int type = this.type;
        OtpVerificationFragment fragment = this.dialog;
        switch (type) {
            case 1:
                // areEqual against Boolean.TRUE treats a null status the same as false.
                if (Intrinsics.areEqual(response.getStatus(), Boolean.TRUE)) {
                    DeleteAccountOtpBinding binding04 = fragment.binding;
                    if (binding04 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding04.loader.setVisibility(View.INVISIBLE);
                    // In delete mode the dialog stays open and ProfilesLoader2 runs on IO in the
                    // view model scope instead.
                    if (fragment.isDeleteProfile) {
                        MultipleProfilesViewModel viewmodel04 = fragment.getProfilesViewModel();
                        BuildersKt.launch(
                          CommonUtils.getViewModelScope(viewmodel04),
                          Dispatchers.getIO(),
                          CoroutineStart.DEFAULT,
                          new ProfilesLoader2(viewmodel04, null));
                    } else {
                        // Closes the dialog, stops the countdown, shows a toast and then runs the
                        // optional onVerified callback.
                        fragment.dismiss();
                        CountDownTimer timer16 = fragment.resendTimer;
                        if (timer16 != null) {
                            timer16.cancel();
                        }
                        FragmentActivity activity00 = fragment.getActivity();
                        if (activity00 != null) {
                            CommonUtils.showToast(activity00, "OTP verified successfully");
                        }
                        NullaryFunction onVerified32 = fragment.onVerified;
                        if (onVerified32 != null) {
                            onVerified32.invoke();
                        }
                    }
                } else {
                    // Failure hides the loader in both branches; a server message is shown inline,
                    // otherwise a generic toast appears.
                    String errMsg = response.getMessage();
                    if (errMsg != null) {
                        DeleteAccountOtpBinding binding17 = fragment.binding;
                        if (binding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        binding17.loader.setVisibility(View.INVISIBLE);
                        fragment.showError(errMsg);
                    } else {
                        DeleteAccountOtpBinding binding5 = fragment.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        binding5.loader.setVisibility(View.INVISIBLE);
                        FragmentActivity activity018 = fragment.getActivity();
                        if (activity018 != null) {
                            CommonUtils.showToast(activity018, fragment.getString(R.string.something_went_wrong));
                        }
                    }
                }
                return;
            default:
                // Reached through invoke only for types other than 0 to 4; with a status that is
                // not true, or a null or empty message, the method changes nothing.
                if (Intrinsics.areEqual(response.getStatus(), Boolean.TRUE)) {
                    String message22 = response.getMessage();
                    if (message22 != null && message22.length() != 0) {
                        FragmentActivity activity10 = fragment.getActivity();
                        if (activity10 != null) {
                            CommonUtils.showToast(activity10, fragment.getString(R.string.profile_deleted_successfully));
                        }
                        // The tracker is read from otpCallback; an unset value throws with the
                        // name analyticsHelper.
                        AnalyticsTracker analyticsHelper = fragment.otpCallback;
                        if (analyticsHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                            throw null;
                        }
                        Boolean kid04 = fragment.isKid;
                        Boolean pin25 = fragment.isPinCreated;
                        String profileId = fragment.profileId;
                        // The bundle and EventParams carry the same four values; for example kid
                        // true, pin false and profile id "p1" give "kids_profile_/true",
                        // "profile_pin_enabled/false" and "p1". A null Boolean or id becomes the
                        // text "null". Any exception is printed and swallowed, so the repository
                        // event, onVerified and dismissal still run.
                        try {
                            Bundle bundle03 = new Bundle();
                            bundle03.putString("eventCategory", "delete_profile");
                            EventParams params = new EventParams(26);
                            params.addParam("delete_profile", "eventCategory");
                            bundle03.putString("eventAction", "kids_profile_/" + kid04);
                            params.addParam("kids_profile_/" + kid04, "eventAction");
                            bundle03.putString("eventLabel", "profile_pin_enabled/" + pin25);
                            params.addParam("profile_pin_enabled/" + pin25, "eventLabel");
                            bundle03.putString("eventValue", String.valueOf(profileId));
                            params.addParam(String.valueOf(profileId), "eventValue");
                            params.addParam(AnalyticsTracker.getDevicePlatform(), "Device_Platform");
                            // Logs the bundle through the tracker's analytics field, then sends
                            // the same event through AnalyticsTracker.sendEvent with the params.
                            analyticsHelper.analytics.logEvent("delete_profile", bundle03);
                            AnalyticsTracker.sendEvent("delete_profile", params);
                            Intrinsics.checkNotNullExpressionValue(bundle03.toString(), "toString(...)");
                        } catch (Exception e10) {
                            e10.printStackTrace();
                        }
                        // The repository comes from a Hilt entry point on the application context,
                        // not from the fragment's injected fields.
                        Context appContext = AppPackageHelper.getInstance().context;
                        Intrinsics.checkNotNullExpressionValue(appContext, "provideContext(...)");
                        AnalyticsRepository analyticsManager = ((AppComponent) (AnalyticsEntryPoint)
                                dagger.hilt.android.EntryPointAccessors.fromApplication(appContext, AnalyticsEntryPoint.class)).getAnalyticsRepository();
                        boolean isChildProfile = fragment.isPinCreated;
                        int defaultMode = 0;
                        // An empty string is the default when no client_id preference is stored.
                        String clientId = k0_2.getPref("client_id", "");
                        Intrinsics.checkNotNullExpressionValue(clientId, "getPref(...)");
                        // Sends the event name, the page label, the isPinCreated flag and the
                        // client id; the other arguments are null or false.
                        AnalyticsRepository.trackEvent(analyticsManager, "delete_profile", "Who's Watching Page", null, null,
                                null, null, null, null, null, null, null, null, null, null, false, null, null,
                                isChildProfile, clientId, null, null, 13107196);
                        // Here onVerified runs before dismissal, the reverse of the order in the
                        // verify branch above.
                        NullaryFunction onVerified32 = fragment.onVerified;
                        if (onVerified32 != null) {
                            onVerified32.invoke();
                        }
                        fragment.dismiss();
                        CountDownTimer timer33 = fragment.resendTimer;
                        if (timer33 != null) {
                            timer33.cancel();
                        }
                    }
                }
                return;
        }
    }

    /**
     * Every case first calls event.take() and does nothing when it returns null.
     */
    public final void handleApiResult(OneShot event) {
        int type = this.type;
        OtpVerificationFragment fragment = this.dialog;
        // Stays null unless an error text was shown; null lets control fall through to the generic
        // toast.
        Unit handled = null;
        switch (type) {
            case 0: {
                GenerateOtpResponse response = (GenerateOtpResponse) event.take();
                if (response != null) {
                    // On success the new ViewCountDownTimer is stored in resendTimer so the close
                    // and limit paths can cancel it later.
                    if (response.getSuccess()) {
                        FragmentActivity activity02 = fragment.getActivity();
                        if (activity02 != null) {
                            CommonUtils.showToast(activity02, fragment.getString(R.string.otp_send));
                        }
                        OtpVerificationFragment.toggleProgress(fragment, false);
                        fragment.resendTimer = new ViewCountDownTimer(fragment, 5).start();
                    } else {
                        Message2 message23 = response.getMessage();
                        if (message23 != null) {
                            // A G_036 match selects the limit branch, which shows the limit error,
                            // cancels the countdown, hides the resend timer and fills in the
                            // server text.
                            boolean isLimitError = StringUtils.m0("G_036", message23.getCode(), true);
                            Unit unit = Unit.INSTANCE;
                            if (isLimitError) {
                                DeleteAccountOtpBinding binding04 = fragment.binding;
                                if (binding04 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                binding04.tvMaximumLimitError.setVisibility(View.VISIBLE);
                                CountDownTimer timer45 = fragment.resendTimer;
                                if (timer45 != null) {
                                    timer45.cancel();
                                }
                                DeleteAccountOtpBinding binding5 = fragment.binding;
                                if (binding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                binding5.tvResendOtpTimer.setVisibility(View.GONE);
                                String text = message23.getText();
                                if (text != null) {
                                    DeleteAccountOtpBinding binding6 = fragment.binding;
                                    if (binding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    binding6.tvMaximumLimitError.setText(text);
                                    handled = unit;
                                }
                            } else {
                                String text = message23.getText();
                                if (text != null) {
                                    int initialState = OtpVerificationFragment.INITIAL_STATE;
                                    fragment.showErrorMessage(text);
                                    handled = unit;
                                }
                            }
                            // A null text in either branch leaves handled null; for example, G_036
                            // with no text shows the limit view and the generic toast.
                            if (handled != null) {
                                return;
                            }
                        }
                        // Also reached when the failed response has no message at all.
                        FragmentActivity activity45 = fragment.getActivity();
                        if (activity45 != null) {
                            CommonUtils.showToast(activity45, fragment.getString(R.string.something_went_wrong));
                        }
                    }
                }
                return;
            }
            case 2:
                if (event.take() != null) {
                    // The text is read through getContent rather than from take's return value; a
                    // match with that server string shows entered_otp_is_incorrect inline.
                    if (StringUtils.c0((String) event.getContent(), "OTP is not valid please try again!",
                            true)) {
                        String string2 = fragment.getString(R.string.entered_otp_is_incorrect);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        int i2 = OtpVerificationFragment.INITIAL_STATE;
                        fragment.showError(string2);
                        DeleteAccountOtpBinding binding2 = fragment.binding;
                        if (binding2 != null) {
                            binding2.loader.setVisibility(View.INVISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        // Uses getContext rather than getActivity; a detached fragment gives null
                        // and skips the toast, but the loader is still hidden.
                        Context m2 = fragment.getContext();
                        if (m2 != null) {
                            CommonUtils.showToast(m2, fragment.getString(R.string.something_went_wrong));
                        }
                        DeleteAccountOtpBinding binding9 = fragment.binding;
                        if (binding9 != null) {
                            binding9.loader.setVisibility(View.INVISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }

                    }
                }
                return;
            // A generic failure hides the loader and shows the something_went_wrong toast.
            case 3:
                if (event.take() != null) {
                    DeleteAccountOtpBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding3.loader.setVisibility(View.INVISIBLE);
                    FragmentActivity activity2 = fragment.getActivity();
                    if (activity2 != null) {
                        CommonUtils.showToast(activity2, fragment.getString(R.string.something_went_wrong));
                    }
                }
                return;
            // Through invoke only type 4 reaches this case; it shows the network-specific error
            // toast.
            default:
                if (event.take() != null) {
                    DeleteAccountOtpBinding binding8 = fragment.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding8.loader.setVisibility(View.INVISIBLE);
                    FragmentActivity activity7 = fragment.getActivity();
                    if (activity7 != null) {
                        CommonUtils.showToast(activity7, fragment.getString(R.string.something_went_wrong_network_connection));
                    }
                }
                return;
        }
    }

    /**
     * Types 0, 2, 3 and 4 expect a OneShot. Type 1 and every other value expect a
     * MultipleProfilesResponse. The result is always Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object p1) {
        // Types 0, 2, 3 and 4 all go to handleApiResult, which branches on the same type again.
        switch (type) {
            case 0:
                handleApiResult((OneShot) p1);
                break;
            case 1:
                handleVerifyResponse((MultipleProfilesResponse) p1);
                break;
            case 2:
                handleApiResult((OneShot) p1);
                break;
            case 3:
                handleApiResult((OneShot) p1);
                break;
            case 4:
                handleApiResult((OneShot) p1);
                break;
            default:
                handleVerifyResponse((MultipleProfilesResponse) p1);
                break;
        }
        return Unit.INSTANCE;
    }
}
