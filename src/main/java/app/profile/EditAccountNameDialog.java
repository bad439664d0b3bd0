/*
 * Dialog fragment for editing the account name with an on-screen keyboard. onCreateView inflates
 * layout_edit_account_name, looks up five views, wraps them in a w_2 and gets a fragment-scoped
 * ProfileViewModal. It then returns the root or throws for the first view it could not find.
 * onViewCreated relies on both fields from that step. It attaches DialogButtonListener kinds 0 and
 * 1 to cancel and save, gives the keyboard focus plus its focus-search and item-click listeners,
 * and observes the view model's updateNameResponse and errorEvent through ProfileResultCallback
 * kinds 0 and 1. Last, it fills the name field from the "UserName" argument. Running onViewCreated
 * before onCreateView fills these fields makes it throw.
 */
package app.profile;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.w_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.app.l_2;

import app.contenttype.LiveDataObserver;
import app.dispatch.SwitchingDispatcher;
import app.functions.NullaryFunction;

import com.bumptech.glide.c_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.ProfileViewModal;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.ProfileAlphaNumericKeyboard;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class EditAccountNameDialog extends HiltDialogFragment {
    public static final int CLASS_INIT = 0;
    public static final int MODE_DEFAULT;
    /**
     * Stays null until onCreateView finds all five views; each reader throws naming mBinding while
     * it is null.
     */
    public w_2 binding;

    // binding under the name the on-screen keypad (androidx.leanback.app.l_2) reads.
    public final w_2 getMBinding() {
        return binding;
    }
    /**
     * Set in onCreateView only after binding is set; readers throw naming profileViewModal while
     * it is null.
     */
    public ProfileViewModal profileViewModel;
    /**
     * Passed to the keyboard as its focus-search listener in onViewCreated.
     */
    public final SwitchingDispatcher focusSearchHelper = new SwitchingDispatcher(24);
    /**
     * May stay null; ProfileResultCallback calls it only after a successful save and skips it when
     * it is null.
     */
    public NullaryFunction onSaveListener;

    static {
        MODE_DEFAULT = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.setCancelable(true);
        View view = inflater.inflate(R.layout.layout_edit_account_name, container, false);
        // Tracks the id of the view being looked up, for the error message.
        int viewId = R.id.alphanumeric_keyboard;
        // Each lookup is nested in the previous one, so the first null result stops the chain. For
        // example, if btn_save is absent, viewId still holds R.id.btn_save, and the exception
        // message ends with that id's resource name.
        ProfileAlphaNumericKeyboard profileAlphaNumericKeyboard = (ProfileAlphaNumericKeyboard) c_2.q(view, R.id.alphanumeric_keyboard);
        if(profileAlphaNumericKeyboard != null) {
            viewId = R.id.btn_cancel;
            AppCustomButton appCustomButton = (AppCustomButton) c_2.q(view, R.id.btn_cancel);
            if(appCustomButton != null) {
                viewId = R.id.btn_save;
                AppCustomButton appCustomButton2 = (AppCustomButton) c_2.q(view, R.id.btn_save);
                if(appCustomButton2 != null) {
                    viewId = R.id.et_name;
                    AppCompatEditText appCompatEditText = (AppCompatEditText) c_2.q(view, R.id.et_name);
                    if(appCompatEditText != null) {
                        viewId = R.id.tv_heading;
                        TvCustomTextView tvCustomTextView = (TvCustomTextView) c_2.q(view, R.id.tv_heading);
                        if(tvCustomTextView != null) {
                            // Argument order sets which field holds what: onViewCreated casts c to
                            // the keyboard, d to cancel, e to save and f to the name field.
                            this.binding = new w_2((ConstraintLayout)view, profileAlphaNumericKeyboard, appCustomButton, appCustomButton2, appCompatEditText, tvCustomTextView, 9);
                            // ViewModelProvider(this) scopes the view model to this fragment, so a
                            // fragment recreated under the same owner gets the same instance back.
                            this.profileViewModel = (ProfileViewModal)new ViewModelProvider(this).get(ProfileViewModal.class);
                            w_2 rootBinding = this.binding;
                            if(rootBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            ConstraintLayout root = rootBinding.g();
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        String byIdName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(byIdName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        w_2 cancelBinding = this.binding;
        if(cancelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCustomButton)cancelBinding.d).setOnClickListener(new DialogButtonListener(this, 0));
        w_2 saveBinding = this.binding;
        if(saveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCustomButton)saveBinding.e).setOnClickListener(new DialogButtonListener(this, 1));
        w_2 focusBinding = this.binding;
        if(focusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ProfileAlphaNumericKeyboard)focusBinding.c).requestFocus();
        w_2 searchBinding = this.binding;
        if(searchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ProfileAlphaNumericKeyboard)searchBinding.c).setOnFocusSearchListener(this.focusSearchHelper);
        w_2 keyboardBinding = this.binding;
        if(keyboardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ProfileAlphaNumericKeyboard)keyboardBinding.c).setKeyboardItemClickListener(new l_2(this, 1));
        ProfileViewModal profileViewModal = this.profileViewModel;
        if(profileViewModal != null) {
            // Observing with getViewLifecycleOwner() ties both observers to the view's lifecycle,
            // so they are removed when the view is destroyed.
            profileViewModal.updateNameResponse.observe(this.getViewLifecycleOwner(), new LiveDataObserver(4, new ProfileResultCallback(this, 0)));
            ProfileViewModal errorViewModal = this.profileViewModel;
            if(errorViewModal != null) {
                errorViewModal.errorEvent.observe(this.getViewLifecycleOwner(), new LiveDataObserver(4, new ProfileResultCallback(this, 1)));
                // With no arguments, or no "UserName" string in them, the name field keeps its
                // inflated content.
                BaseBundle arguments = this.getArguments();
                if(arguments != null) {
                    String s = arguments.getString("UserName");
                    if(s != null) {
                        w_2 nameBinding = this.binding;
                        if(nameBinding != null) {
                            ((AppCompatEditText)nameBinding.f).setText(s);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("profileViewModal");
            throw null;
        }
        // A null view model fails here before either observer is registered.
        Intrinsics.throwUninitializedPropertyAccessException("profileViewModal");
        throw null;
    }
}
