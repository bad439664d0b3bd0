/*
 * Handles the results an EditProfileNameFragment observes, with kind choosing what invoke does
 * with each value. Kind 0 takes a profile-update response. On success it shows a toast, passes the
 * trimmed new name to k0_2.A, sends two analytics events and pops the back stack; otherwise it
 * shows a generic error toast. Every other kind takes a OneShot event and shows a toast only when
 * take() yields a value. The toast is the event's own text for kind 1, a screen error for kind 2,
 * and a network error for anything else.
 */
package app.profile2;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;

import app.analytics2.AnalyticsTracker;
import app.metadata.AnalyticsEntryPoint;
import app.metadata.CryptoConstants;
import app.metadata.OneShot;
import app.di2.AppComponent;
import app.di2.AppPackageHelper;
import app.coroutines.job.CommonUtils;
import dagger.hilt.EntryPoints;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.model.MultipleProfilesResponse;
import app.analytics.AnalyticsRepository;

public final class ProfileResultHandler extends Lambda implements Function1 {

    /**
     * Fixed at construction: 0 for the update response, 1 for message events, 2 for screen errors,
     * and any other value for network errors.
     */
    public final int kind;
    public final EditProfileNameFragment fragment;

    public ProfileResultHandler(EditProfileNameFragment fragment, int kind) {
        // Arity 1, matching the single argument Function1.invoke takes.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void handleEvent(OneShot event) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 1:
                // Acts only when take() returns non-null. The toast text is read from
                // getContent(), not from what take() returned.
                if (event.take() != null) {
                    // requireActivity throws if the fragment is detached. The other two branches
                    // use getActivity instead and just skip the toast.
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    CommonUtils.showToast(requireActivity, (String) event.getContent());
                }
                return;
            case 2:
                if (event.take() != null) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        CommonUtils.showToast(activity, fragment.getString(R.string.something_went_wrong_screen_content));
                    }
                }
                return;
            // Covers kind 0 and any value above 2. invoke sends only non-zero kinds here, so kind
            // 3, for example, shows the network-connection message.
            default:
                if (event.take() != null) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        CommonUtils.showToast(activity, fragment.getString(R.string.something_went_wrong_network_connection));
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    MultipleProfilesResponse multipleProfilesResponse = (MultipleProfilesResponse) obj;
                    // Only an explicit Boolean.TRUE counts as success. A null or false status goes
                    // to the error path.
                    boolean success = Intrinsics.areEqual(multipleProfilesResponse.getStatus(), Boolean.TRUE);
                    EditProfileNameFragment fragment = this.fragment;
                    if (success) {
                        String message = multipleProfilesResponse.getMessage();
                        // Success also needs a non-null, non-empty message. A TRUE status with a
                        // missing message falls through to the something_went_wrong toast below.
                        if (message != null && message.length() != 0) {
                            FragmentActivity requireActivity = fragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                            String string = fragment.getString(R.string.profile_name_updated);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            CommonUtils.showToast(requireActivity, string);
                            android.support.v4.media.d_2 binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            // The stored name is the edit text's content with surrounding
                            // whitespace trimmed, so "  Kids  " becomes "Kids".
                            String profileName = StringsKt.trim((CharSequence) String.valueOf(((AppCompatEditText) binding.f).getText())).toString();
                            Intrinsics.checkNotNullParameter(profileName, "profileName");
                            k0_2.A("profile_name", profileName);
                            android.support.v4.media.d_2 binding2 = fragment.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            // Reads the same field again, so editedName matches profileName unless
                            // the text changed between the two reads.
                            String editedName = StringsKt.trim((CharSequence) String.valueOf(((AppCompatEditText) binding2.f).getText())).toString();
                            String selectedIndex = fragment.avatarId;
                            AnalyticsTracker analyticsTracker = fragment.analyticsTracker;
                            // If the fragment's tracker was never injected, this throws instead of
                            // skipping the analytics call.
                            if (analyticsTracker == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                                throw null;
                            }
                            analyticsTracker.trackProfileEdited(fragment.isKid, fragment.isProfilePinCreated, fragment.profileId, editedName, selectedIndex);
                            // The second analytics event goes through a repository taken from the
                            // application context's entry point, not from the fragment's injected
                            // fields.
                            Context appContext = AppPackageHelper.getInstance().context;
                            Intrinsics.checkNotNullExpressionValue(appContext, "provideContext(...)");
                            AnalyticsRepository analyticsRepository = ((AppComponent)
                                    (AnalyticsEntryPoint) EntryPoints.get(appContext, AnalyticsEntryPoint.class)).getContentRepository();
                            boolean pinCreated = fragment.isProfilePinCreated;
                            int initToken = CryptoConstants.keySizeBits;
                            // Only the event name, page name, pin flag and formatted profile ID
                            // carry values here. The other slots are passed as null or false,
                            // along with the trailing int argument.
                            AnalyticsRepository.trackEventWithDefaults(analyticsRepository, "profile_edited", "Who's Watching Page", null, null, null, null, null, null,
                                    null, null, null, null, null, null, false, null, null, pinCreated, helpers.CommonUtils.formatProfileId(fragment.profileId), null,
                                    null, 13107196);
                            // Returns to the previous back-stack entry. If the fragment has no
                            // activity, nothing is popped and the method still returns Unit.
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                if (supportFragmentManager != null) {
                                    supportFragmentManager.popBackStack();
                                    return unit;
                                }
                            }
                            return unit;
                        }
                    }
                    // Error path, reached for a non-TRUE status or a missing message.
                    FragmentActivity requireActivity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    String string2 = fragment.getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    CommonUtils.showToast(requireActivity2, string2);
                    return unit;
                }
            case 1:
                // Kinds 1, 2 and every other non-zero value go to handleEvent, which switches on
                // kind again to pick the toast.
                handleEvent((OneShot) obj);
                return unit;
            case 2:
                handleEvent((OneShot) obj);
                return unit;
            default:
                handleEvent((OneShot) obj);
                return unit;
        }
    }
}
