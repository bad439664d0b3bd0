/*
 * Serves as one TextWatcher shared by several screens, with `type` choosing both the target
 * fragment class and the behaviour. afterTextChanged handles types 0 to 3 by enabling or disabling
 * buttons and clearing error looks as text changes. onTextChanged acts only for types above 3,
 * showing or hiding the LiveTvFragment clear button.
 */
package login;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import app.base2.InjectedFragment;
import app.binding.CarouselBinding;
import app.livetv.LiveTvFragment;
import app.profile2.AddMobileNumberFragment;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.AppCustomButton;

public final class TextChangeListener implements TextWatcher {
    // Selects which screen this watcher serves.
    public final int type;
    /**
     * Cast at each use to the fragment class that matches type. A mismatched pair throws
     * ClassCastException.
     */
    public final InjectedFragment target;

    public TextChangeListener(InjectedFragment injectedFragment, int type) {
        this.type = type;
        this.target = injectedFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (type) {
            case 0: {
                // Email screen: non-empty text enables both buttons and clears the error look, and
                // empty text disables them.
                if (!(s == null || s.length() == 0)) {
                    ((LoginViaEmailFragment) this.target).setButtonsEnabled(true);
                    LoginViaEmailFragment.clearErrorState((LoginViaEmailFragment) this.target);
                    return;
                }
                ((LoginViaEmailFragment) this.target).setButtonsEnabled(false);
                return;
            }
            case 1: {
                // Empty text disables the button and returns before anything else, so the error
                // look stays.
                if (s == null || s.length() == 0) {
                    ((MobileLoginFragment) this.target).setRequestOtpEnabled(false);
                    return;
                }
                // The field look is reset before the length check, so partial input also clears
                // the error state.
                MobileLoginFragment mobileLoginFragment = (MobileLoginFragment) this.target;
                ((AppCompatEditText) mobileLoginFragment.binding.d).setBackgroundResource(R.drawable.shape_login_edit_text);
                ((LinearLayout) mobileLoginFragment.binding.e).setVisibility(4);
                // A complete mobile number has 10 digits.
                if (s.toString().length() != 10) {
                    mobileLoginFragment.setRequestOtpEnabled(false);
                    return;
                }
                // Only a length of exactly 10 enables the button and moves focus to it. Any other
                // length disables it.
                mobileLoginFragment.setRequestOtpEnabled(true);
                ((AppCustomButton) mobileLoginFragment.binding.c).requestFocus();
                return;
            }
            case 2: {
                // Password screen, with the same pattern as type 0.
                if (!(s == null || s.length() == 0)) {
                    ((LoginNewPasswordFragment) this.target).setSubmitEnabled(true);
                    LoginNewPasswordFragment.clearPasswordError((LoginNewPasswordFragment) this.target);
                    return;
                }
                ((LoginNewPasswordFragment) this.target).setSubmitEnabled(false);
                return;
            }
            case 3: {
                if (s == null || s.length() == 0) {
                    ((AddMobileNumberFragment) this.target).setButtonEnabled(false);
                    return;
                }
                // Same flow as type 1, but it uses the shape_rect_edit_text drawable on
                // AddMobileNumberFragment.
                AddMobileNumberFragment addMobileNumberFragment = (AddMobileNumberFragment) this.target;
                ((AppCompatEditText) addMobileNumberFragment.binding.d).setBackgroundResource(R.drawable.shape_rect_edit_text);
                ((LinearLayout) addMobileNumberFragment.binding.e).setVisibility(4);
                if (s.toString().length() != 10) {
                    addMobileNumberFragment.setButtonEnabled(false);
                    return;
                }
                addMobileNumberFragment.setButtonEnabled(true);
                ((AppCustomButton) addMobileNumberFragment.binding.c).requestFocus();
                return;
            }
            default:
        }
        if (s != null) {
            s.length();
        }
    }

    /**
     * No work is needed before a change.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Types 0 to 3 return at once. Any other type treats the target as a LiveTvFragment.
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
                return;
            default: {
                CarouselBinding carouselBinding = ((LiveTvFragment) this.target).binding;
                // The clear button is shown only while there is text.
                boolean bl = charSequence != null && charSequence.length() != 0;
                // 0 is VISIBLE and 8 is GONE, so the button takes no space while the text is
                // empty.
                int visibility = bl ? 0 : 8;
                carouselBinding.clearButton.setVisibility(visibility);
                return;
            }
        }
    }
}
