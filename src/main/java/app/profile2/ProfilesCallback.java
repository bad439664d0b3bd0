/*
 * Handles results for AddProfileFragment as a one-argument Kotlin function whose behavior is
 * picked by id. Id 0 handles the add-profile response, 1 the profile categories and 2 the maturity
 * ratings, while 3, 4 and any other id handle one-shot events. invoke casts its argument to the
 * type its id expects and returns Unit in every case. handleEvent switches on id again to choose
 * which message to show.
 */
package app.profile2;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.play_billing.PrefsHelper;
import com.htlabs.fenvivan.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.analytics2.AnalyticsTracker;
import app.di2.AppPackageHelper;
import common.CommonUtils;
import app.binding.AddProfileBinding;
import dagger.hilt.android.EntryPointAccessors;
import app.util.EventParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.metadata.AnalyticsEntryPoint;
import app.metadata.OneShot;
import app.model.AddProfileResponse;
import app.model.MaturityRatingsResponse;
import app.model.ProfileCategories;
import app.model.ProfileCategoriesResponse;
import app.model.ProfileMaturityRatings;
import app.analytics.AnalyticsRepository;
import app.util.CollectionUtils;

public final class ProfilesCallback extends Lambda implements Function1 {
    /**
     * Fixed at construction. If a value of another type is passed for this id, invoke's cast
     * throws ClassCastException.
     */
    public final int id;
    public final AddProfileFragment fragment;

    public ProfilesCallback(AddProfileFragment fragment, int id) {
        super(1);
        this.id = id;
        this.fragment = fragment;
    }

    /**
     * Acts only when take() returns non-null, so an event that was already taken shows nothing.
     * Kind 3 uses requireActivity, which throws when the fragment has no activity; the other kinds
     * skip the toast when getActivity is null.
     */
    public final void handleEvent(OneShot oneShot) {
        switch (id) {
            case 3:
                if (oneShot.take() != null) {
                    FragmentActivity activity = fragment.requireActivity();
                    // Kind 3 shows the event's own string value, while the other kinds show fixed
                    // resource strings.
                    CollectionUtils.showMessage(activity, (String) oneShot.value);
                }
                return;
            case 4:
                if (oneShot.take() != null) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        CommonUtils.showToast(activity, fragment.getString(R.string.something_went_wrong_screen_content));
                    }
                }
                return;
            default:
                if (oneShot.take() != null) {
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
        switch (id) {
            case 0: {
                AddProfileResponse addProfileResponse = (AddProfileResponse) obj;
                // Only a response with status TRUE and a non-empty message counts as success; any
                // other response changes nothing.
                if (Objects.equals(addProfileResponse.getStatus(), Boolean.TRUE) && addProfileResponse.getMessage() != null && addProfileResponse.getMessage().length() != 0) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        CommonUtils.showToast(activity, addProfileResponse.getMessage());
                    }
                    // A kidsMode of 1 gives true, so eventAction becomes "kids_profile_/true"; any
                    // other value gives "kids_profile_/false".
                    Boolean isKidsProfile = fragment.kidsMode == 1;
                    AnalyticsTracker analyticsHelper = fragment.analyticsHelper;
                    // Failures while logging are caught and printed, so the repository tracking
                    // and the back-stack pop below still run.
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("eventCategory", "profile_created");
                        EventParams payload = new EventParams(26);
                        payload.put("profile_created", "eventCategory");
                        bundle.putString("eventAction", "kids_profile_/" + isKidsProfile);
                        payload.put("kids_profile_/" + isKidsProfile, "eventAction");
                        bundle.putString("eventLabel", "profile_pin_enabled/null");
                        payload.put("profile_pin_enabled/null", "eventLabel");
                        bundle.putString("eventValue", "null");
                        payload.put("null", "eventValue");
                        // The same event goes two ways: the Bundle goes to
                        // analyticsHelper.analytics, and the EventParams payload goes to
                        // AnalyticsTracker.sendEvent.
                        analyticsHelper.analytics.logEvent("profile_created", bundle);
                        AnalyticsTracker.sendEvent("profile_created", payload);
                        bundle.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Context context = AppPackageHelper.getInstance().context;
                    AnalyticsRepository contentRepository = ((AnalyticsEntryPoint) EntryPointAccessors.fromApplication(context, AnalyticsEntryPoint.class)).analyticsRepository();
                    String clientId = PrefsHelper.getPref("client_id", "");
                    AnalyticsRepository.trackEvent(contentRepository, "profile_created", "Who's Watching Page", null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, clientId, null, null, 14155772);
                    // After a successful add, the top entry of the host activity's back stack is
                    // popped; if the fragment has no activity, nothing is popped.
                    FragmentActivity hostActivity = fragment.getActivity();
                    if (hostActivity != null) {
                        FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            supportFragmentManager.popBackStack();
                        }
                    }
                }
                return unit;
            }
            case 1: {
                ProfileCategoriesResponse profileCategoriesResponse = (ProfileCategoriesResponse) obj;
                // A null list does nothing. Each entry is checked on its own: a name of "Adult"
                // stores that entry's category in the view model, and a later match overwrites an
                // earlier one.
                ArrayList<ProfileCategories> data = profileCategoriesResponse.getData();
                if (data != null) {
                    for (ProfileCategories profileCategories : data) {
                        if (Objects.equals(profileCategories.getProfileName(), "Adult")) {
                            fragment.getViewModel().setAdultProfileCategory(profileCategories.getProfileCategory());
                        }
                        Integer profileCategory = profileCategories.getProfileCategory();
                        // A null category or any value other than 1 skips to the next entry;
                        // category 1 makes the kids container visible.
                        if (profileCategory == null || profileCategory.intValue() != 1) {
                            continue;
                        }
                        AddProfileBinding addProfileBinding = fragment.mBinding;
                        ((LinearLayout) addProfileBinding.kidsProfileContainer).setVisibility(0);
                    }
                }
                return unit;
            }
            case 2: {
                ArrayList<ProfileMaturityRatings> data2 = ((MaturityRatingsResponse) obj).getData();
                if (data2 != null) {
                    Iterator<ProfileMaturityRatings> it = data2.iterator();
                    // Stops at the first "adult_family" rating, or returns when there is none.
                    do {
                        if (!it.hasNext()) {
                            return unit;
                        }
                    } while (!Objects.equals(it.next().getProfileTypeKey(), "adult_family"));
                    // Family mode is marked available whenever such a rating exists. The container
                    // is shown only when the is_this_kid_profile preference is false, and its
                    // default of true keeps it hidden when the preference is unset.
                    fragment.familyModeAvailable = true;
                    if (!PrefsHelper.getBooleanPref("is_this_kid_profile", true)) {
                        AddProfileBinding addProfileBinding2 = fragment.mBinding;
                        addProfileBinding2.adultFamilyContainer.setVisibility(0);
                        return unit;
                    }
                }
                return unit;
            }
            // Kinds 3 and 4 and the default all hand off to handleEvent, which repeats the switch
            // on id to pick the message.
            case 3:
                handleEvent((OneShot) obj);
                return unit;
            case 4:
                handleEvent((OneShot) obj);
                return unit;
            default:
                handleEvent((OneShot) obj);
                return unit;
        }
    }
}
