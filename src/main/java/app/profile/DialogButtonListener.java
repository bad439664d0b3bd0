/*
 * Click handler shared by the two buttons of the edit-name dialog, where kind picks the behaviour.
 * Kind 0 makes the dialog cancelable and dismisses it. Any other kind reads the name field, shows
 * the enter_name message if the trimmed text is empty, and otherwise launches a
 * ProfileFetchContinuation on the IO dispatcher in the profile view model's scope with an
 * UpdateProfileNameRequest. It relies on the dialog's binding and profileViewModel having been set
 * in onCreateView, and throws Kotlin's uninitialized-property exception if either is still null.
 */
package app.profile;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.w_2;
import androidx.fragment.app.FragmentActivity;

import app.coroutines.job.CommonUtils;
import kotlinx.coroutines.Dispatchers;
import app.model.UpdateProfileNameRequest;
import app.viewmodel.jobs.ProfileFetchContinuation;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.ProfileViewModal;

import app.util.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * 0 selects cancel; every other value, 1 included, selects save.
     */
    public final int kind;
    public final EditAccountNameDialog owner;

    public DialogButtonListener(EditAccountNameDialog editAccountNameDialog, int kind) {
        this.kind = kind;
        this.owner = editAccountNameDialog;
    }

    @Override
    public final void onClick(View view) {
        // Stays true unless the trimmed text is null or has length 0.
        boolean hasName = true;
        int i = this.kind;
        EditAccountNameDialog editAccountNameDialog = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(editAccountNameDialog, "this$0");
                editAccountNameDialog.setCancelable(true);
                editAccountNameDialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(editAccountNameDialog, "this$0");
                w_2 textBinding = editAccountNameDialog.binding;
                CharSequence charSequence = null;
                if (textBinding == null) {
                    // This call always throws, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Editable text = ((AppCompatEditText) textBinding.f).getText();
                // A null Editable leaves charSequence null, which the check below treats as no
                // name.
                if (text != null) {
                    charSequence = StringUtils.trim(text);
                }
                // A name that is empty after trimming is rejected.
                if (charSequence == null || charSequence.length() == 0) {
                    hasName = false;
                }
                // For example, input "   " trims to an empty sequence, so the user sees the
                // enter_name string and the dialog stays open with nothing sent.
                if (!hasName) {
                    FragmentActivity requireActivity = editAccountNameDialog.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    String string = editAccountNameDialog.getString(R.string.enter_name);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CollectionUtils.showMessage(requireActivity, string);
                    return;
                }
                ProfileViewModal profileViewModal = editAccountNameDialog.profileViewModel;
                // A null view model throws an exception naming profileViewModal.
                if (profileViewModal != null) {
                    w_2 nameBinding = editAccountNameDialog.binding;
                    if (nameBinding != null) {
                        // The request text is read again from the field with String.valueOf, not
                        // taken from the trimmed charSequence checked above. The coroutine starts
                        // immediately and onClick returns without waiting for it.
                        BuildersKt.launch(CommonUtils.getViewModelScope(profileViewModal), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProfileFetchContinuation(profileViewModal, new UpdateProfileNameRequest(String.valueOf(((AppCompatEditText) nameBinding.f).getText())), null));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("profileViewModal");
                    throw null;
                }
        }
    }
}
