/*
 * Handles the results that EditAvatarFragment observes, with the type field choosing the branch.
 * Type 0 takes the avatar list: when it succeeds and is non-empty, it hides the loader, shows the
 * frame, marks the current avatar as selected, gives the list to the adapter and posts a delayed
 * CallbackRunnable; otherwise it shows an error and pops the back stack. Type 1 takes the update
 * result: when it succeeds, it shows a confirmation, records the edit in two analytics paths,
 * passes the chosen avatar URL and id to k0_2.A and pops the back stack. Types 2 and 3 show a
 * toast through onError. Every branch reads and writes state that lives on the owning fragment.
 */
package app.profile2;

import android.content.Context;

import androidx.appcompat.widget.w_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.widget.BrowseFrameLayout;

import app.account.ContentHelper;
import app.analytics.AnalyticsRepository;
import app.di2.AppComponent;
import app.di2.AppPackageHelper;
import app.metadata.AnalyticsEntryPoint;
import app.metadata.CryptoConstants;
import app.metadata.OneShot;
import app.model.AvatarsResponse;
import app.model.MultipleProfilesResponse;
import app.model.ProfileAvatar;
import app.profile.ui.AvatarAdapter;
import app.analytics.AnalyticsHelper;
import app.tv.cards.CallbackRunnable;
import app.utils.CollectionUtils;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.Loader;

import java.util.ArrayList;
import java.util.Collection;
import dagger.hilt.android.EntryPointAccessors;
import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;

public final class AvatarEditHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Chooses the branch in invoke and the message in onError; EditAvatarFragment passes 0 to 3,
     * and any value other than 0, 1 or 2 takes the same path as 3.
     */
    public final int type;
    public final EditAvatarFragment owner;

    public AvatarEditHandler(EditAvatarFragment owner, int type) {
        super(1);
        this.type = type;
        this.owner = owner;
    }

    /**
     * Shows a toast only when event.take() returns non-null and the fragment still has an
     * activity, so a detached fragment shows nothing. Type 2 uses the screen-content message;
     * every other type uses the network-connection message.
     */
    public final void onError(OneShot event) {
        int type = this.type;
        Fragment fragment = this.owner;
        switch (type) {
            case 2:
                if (event.take() != null) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        Toast.makeText(activity, fragment.getString(R.string.something_went_wrong_screen_content), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            default:
                if (event.take() != null) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        Toast.makeText(activity, fragment.getString(R.string.something_went_wrong_network_connection), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        EditAvatarFragment owner = this.owner;
        switch (this.type) {

            case 0:
                {
                    AvatarsResponse response = (AvatarsResponse) p1;
                    // Intrinsics.areEqual against Boolean.TRUE treats a null status the same as
                    // false, so both go to the failure path below.
                    if (Intrinsics.areEqual(response.getStatus(), Boolean.TRUE)) {
                        Collection avatars = response.getData();
                        boolean isEmpty;
                        // A null list and an empty list both count as empty, and both fall through
                        // to the failure path, which pops the back stack.
                        if (avatars != null && !(avatars.isEmpty())) {
                            isEmpty = false;
                        } else {
                            isEmpty = true;
                        }
                        if (!isEmpty) {
                            // Each read of owner.binding is checked again; before onCreateView has
                            // run it is null, and Kotlin's helper throws
                            // UninitializedPropertyAccessException, so the throw null after it is
                            // never reached.
                            w_2 binding = owner.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            ((Loader) binding.e).setVisibility(8);
                            binding = owner.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            ((BrowseFrameLayout) binding.c).setVisibility(0);
                            // Selection flags change only when avatarId is non-empty. For example,
                            // with avatarId "a2" and avatars a1, a2, a3, only a2 gets
                            // setSelected(true); with an empty avatarId, the flags stay as they
                            // arrived.
                            boolean hasAvatarId = owner.avatarId.length() > 0;
                            if (hasAvatarId) {
                                Iterable avatarList = response.getData();
                                if (avatarList != null) {
                                    for (ProfileAvatar avatar : (Iterable<ProfileAvatar>) avatarList) {
                                        avatar.setSelected(Intrinsics.areEqual(avatar.getAvatarId(), owner.avatarId));
                                    }
                                }
                            }
                            AvatarAdapter adapter = owner.avatarAdapter;
                            if (adapter != null) {
                                ArrayList<ProfileAvatar> items = response.getData();
                                // The adapter's list is replaced and then only the range 0 to the
                                // new size is notified; a null list gives count 0.
                                adapter.items = (ArrayList) items;
                                int count = items != null ? items.size() : 0;
                                adapter.notifyItemRangeChanged(0, count);
                            }
                            ArrayList<ProfileAvatar> loaded = response.getData();
                            // checkNotNull throws NullPointerException if getData() returns null
                            // here.
                            Intrinsics.checkNotNull(loaded);
                            binding = owner.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            ((BrowseFrameLayout) binding.c).postDelayed(new CallbackRunnable(8, loaded, owner), 100L);
                            return unit;
                        }
                    }
                    // requireActivity throws IllegalStateException if the fragment is detached.
                    // The message is shown first, and the back stack is then popped so this screen
                    // closes.
                    FragmentActivity requiredActivity = owner.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requiredActivity, "requireActivity(...)");
                    String message = owner.getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    CollectionUtils.showMessage(requiredActivity, message);
                    FragmentActivity activity = owner.getActivity();
                    if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            fragmentManager.popBackStack();
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    MultipleProfilesResponse response = (MultipleProfilesResponse) p1;
                    if (Intrinsics.areEqual(response.getStatus(), Boolean.TRUE)) {
                        String responseMessage = response.getMessage();
                        // Success needs both a true status and a non-empty message; a true status
                        // with a null or empty message goes to the error path below.
                        boolean isEmpty = responseMessage == null || responseMessage.length() == 0;
                        if (!isEmpty) {
                            FragmentActivity requiredActivity = owner.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requiredActivity, "requireActivity(...)");
                            String message = owner.getString(R.string.profile_avatar_updated);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            CollectionUtils.showMessage(requiredActivity, message);
                            String profileName = owner.profileName;
                            String avatarId = owner.avatarId;
                            app.analytics2.AnalyticsTracker analyticsHelper = owner.analyticsHelper;
                            // analyticsHelper is set by injection; if it is still null, the Kotlin
                            // helper throws instead of skipping the event.
                            if (analyticsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                                throw null;
                            }
                            analyticsHelper.trackProfileEdited(owner.isKid, owner.isProfilePinCreated, owner.profileId, profileName, avatarId);

                            Context context = AppPackageHelper.getInstance().context;
                            Intrinsics.checkNotNullExpressionValue(context, "provideContext(...)");
                            // A second event is sent through the Hilt entry point on the
                            // application context. It carries the event name "profile_edited", the
                            // page label, the PIN flag and a client id derived from profileId, and
                            // passes every other argument as null or false.
                            AnalyticsRepository repository = ((AppComponent) (AnalyticsEntryPoint) EntryPointAccessors.fromApplication(context, AnalyticsEntryPoint.class)).getContentRepository();
                            boolean pinCreated = owner.isProfilePinCreated;
                            int keySizeBits = CryptoConstants.keySizeBits;
                            AnalyticsRepository.trackEvent(repository, "profile_edited", "Who's Watching Page", null, null, null, null, null, null,
                                    null, null, null, null, null, null, false, null, null, pinCreated,
                                    ContentHelper.getClientIdForProfile(owner.profileId), null, null, 13107196);
                            String avatarUrl = owner.avatarUrl;
                            // These keys are the ones EditAvatarFragment reads back through k0_2.o
                            // when its arguments give no avatar id or URL; ProfileLoadHandler
                            // passes empty strings for the same keys.
                            k0_2.A("profile_avatar_url", avatarUrl);
                            String selectedAvatarId = owner.avatarId;
                            k0_2.A("profile_avatar_id", selectedAvatarId);
                            // The screen closes only when an activity and its fragment manager are
                            // present; unit is returned either way.
                            FragmentActivity activity = owner.getActivity();
                            if (activity != null) {
                                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                if (fragmentManager != null) {
                                    fragmentManager.popBackStack();
                                    return unit;
                                }
                            }
                            return unit;
                        }
                    }

                    // On a failed update, only the message is shown and the back stack is not
                    // popped, so the user stays on the avatar screen.
                    FragmentActivity requiredActivity = owner.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requiredActivity, "requireActivity(...)");
                    String message = owner.getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    CollectionUtils.showMessage(requiredActivity, message);
                    return unit;
                }
            // Both error types go through onError, which chooses the message from this.type.
            case 2:
                onError((OneShot) p1);
                return unit;
            default:
                onError((OneShot) p1);
                return unit;
        }
    }
}
