package app.profile2;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;

import app.coroutines.job.CommonUtils;
import app.metadata.OneShot;
import app.model.AddProfileResponse;
import app.model.MultipleProfilesResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The answers the PIN dialog waits for; id picks which: 0 the profile was locked or unlocked with
 * the PIN, 1 the profile was switched to, 2 the PIN was wrong, 3 a refusal, 4 no connection. A
 * success closes the dialog and runs its pinCallback.
 */
public final class PinEntryCallback extends Lambda implements Function1 {
    public final PinEntryDialogFragment dialog;
    public final int id;

    public PinEntryCallback(PinEntryDialogFragment dialog, int id) {
        super(1);
        this.dialog = dialog;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (id) {
            case 0: {
                MultipleProfilesResponse response = (MultipleProfilesResponse) obj;
                if (response != null && Boolean.TRUE.equals(response.getStatus())) {
                    k0_2.B("is_profile_locked", response.isProfileLocked());
                    done();
                }
                break;
            }
            case 1: {
                AddProfileResponse response = (AddProfileResponse) obj;
                if (response != null && Boolean.TRUE.equals(response.getStatus())) {
                    done();
                }
                break;
            }
            case 2:
                if (((OneShot) obj).take() != null) {
                    dialog.showError(dialog.getString(R.string.incorrect_pin_please_enter_a_valid_pin));
                }
                break;
            case 3:
                toast(obj, R.string.something_went_wrong);
                break;
            default:
                toast(obj, R.string.something_went_wrong_network_connection);
                break;
        }
        return Unit.INSTANCE;
    }

    private void done() {
        dialog.dismissDialog();
        Function0 callback = dialog.pinCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    private void toast(Object event, int message) {
        if (((OneShot) event).take() != null) {
            FragmentActivity activity = dialog.getActivity();
            if (activity != null) {
                CommonUtils.showToast(activity, dialog.getString(message));
            }
        }
    }
}
