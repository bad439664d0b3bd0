/*
 * One-argument callback used by the edit-name dialog for two LiveData streams, with kind choosing
 * the handler. Kind 0 takes an UpdateProfileNameResponse. A non-empty name in its data counts as
 * success: it shows the response message, passes the name to k0_2.A under the key "name", runs the
 * dialog's onSaveListener if set and dismisses the dialog. Any other response shows
 * something_went_wrong and dismisses. Any other kind takes a OneShot; when take() gives a non-null
 * value, it shows the network-error message and dismisses, and otherwise does nothing. Every path
 * returns Unit.
 */
package app.profile;

import androidx.fragment.app.FragmentActivity;

import app.functions.NullaryFunction;
import app.functions.UnaryFunction;
import app.metadata.OneShot;
import app.model.UpdateProfileNameResponse;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;

import app.util.CollectionUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileResultCallback extends Lambda implements UnaryFunction {
    public final int kind;
    public final EditAccountNameDialog owner;

    public ProfileResultCallback(EditAccountNameDialog editAccountNameDialog, int kind) {
        // Declares an arity of one for the Lambda base.
        super(1);
        this.kind = kind;
        this.owner = editAccountNameDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // True means no usable name; it is cleared only when data is present and the name is
        // non-null and non-empty. For example, name "" keeps it true and leads to the error
        // message.
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        EditAccountNameDialog editAccountNameDialog = this.owner;
        switch (i) {
            case 0:
                UpdateProfileNameResponse updateProfileNameResponse = (UpdateProfileNameResponse) obj;
                if (updateProfileNameResponse.getData() != null) {
                    String name = updateProfileNameResponse.getData().getName();
                    if (name != null && name.length() != 0) {
                        z = false;
                    }
                    if (!z) {
                        FragmentActivity requireActivity = editAccountNameDialog.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        // String.valueOf turns a null message into the text "null" instead of
                        // throwing.
                        CollectionUtils.showMessage(requireActivity, String.valueOf(updateProfileNameResponse.getMessage()));
                        String name2 = updateProfileNameResponse.getData().getName();
                        Intrinsics.checkNotNullParameter(name2, "name");
                        k0_2.A("name", name2);
                        // The save listener runs before the dialog is dismissed.
                        NullaryFunction nullaryFunction = editAccountNameDialog.onSaveListener;
                        if (nullaryFunction != null) {
                            nullaryFunction.invoke();
                        }
                        editAccountNameDialog.setCancelable(true);
                        editAccountNameDialog.dismiss();
                        return unit;
                    }
                }
                // Reached when data is null or its name is null or empty; the dialog is closed in
                // this case too.
                FragmentActivity requireActivity2 = editAccountNameDialog.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                String string = editAccountNameDialog.getString(R.string.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                CollectionUtils.showMessage(requireActivity2, string);
                editAccountNameDialog.setCancelable(true);
                editAccountNameDialog.dismiss();
                return unit;
            default:
                // A null result from take() shows nothing and leaves the dialog open.
                if (((OneShot) obj).take() != null) {
                    FragmentActivity requireActivity3 = editAccountNameDialog.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                    String networkMessage = editAccountNameDialog.getString(R.string.something_went_wrong_network_connection);
                    Intrinsics.checkNotNullExpressionValue(networkMessage, "getString(...)");
                    CollectionUtils.showMessage(requireActivity3, networkMessage);
                    editAccountNameDialog.setCancelable(true);
                    editAccountNameDialog.dismiss();
                }
                return unit;
        }
    }
}
