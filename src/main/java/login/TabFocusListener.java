/*
 * Drives the two login-method tabs on NewLoginActivity: type 0 handles the mobile tab and any
 * other type handles the email tab. On every focus change, gained or lost, the listener marks its
 * own tab selected with the rounded background and clears the other tab's selection and
 * background. It also puts the other tab's label back in the regular font. Only a gained focus
 * recolors both labels, sets the own label to the medium font and, when currentFragmentTag names a
 * different fragment, adds MobileLoginFragment or LoginViaEmailFragment into fr_keyboard_screen.
 * currentFragmentTag is state shared by the two listeners through the activity.
 */
package login;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity;

import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityLoginBinding;
import app.tasks.FontLoader;
import app.metadata.Navigator;

public final class TabFocusListener implements View.OnFocusChangeListener {

    /**
     * 0 selects the mobile-tab branch, and every other value falls to the email-tab branch.
     */
    public final int type;
    public final NewLoginActivity activity;

    public TabFocusListener(NewLoginActivity newLoginActivity, int i) {
        this.type = i;
        this.activity = newLoginActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.type) {
            case 0:
                int i = NewLoginActivity.initialValue;
                NewLoginActivity newLoginActivity = this.activity;
                // Every binding access below repeats the null check. A focus event arriving before
                // the activity has set activityLoginBinding therefore throws an
                // uninitialized-property exception.
                Intrinsics.checkNotNullParameter(newLoginActivity, "this$0");
                ActivityLoginBinding activityLoginBinding = newLoginActivity.activityLoginBinding;
                if (activityLoginBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityLoginBinding");
                    throw null;
                }
                ((ConstraintLayout) activityLoginBinding.mobileTab).setSelected(true);
                ActivityLoginBinding activityLoginBinding2 = newLoginActivity.activityLoginBinding;
                if (activityLoginBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityLoginBinding");
                    throw null;
                }
                ((ConstraintLayout) activityLoginBinding2.mobileTab).setBackgroundResource(R.drawable.selector_with_100_radius);
                ActivityLoginBinding activityLoginBinding3 = newLoginActivity.activityLoginBinding;
                if (activityLoginBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityLoginBinding");
                    throw null;
                }
                ((ConstraintLayout) activityLoginBinding3.emailTab).setSelected(false);
                ActivityLoginBinding activityLoginBinding4 = newLoginActivity.activityLoginBinding;
                if (activityLoginBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityLoginBinding");
                    throw null;
                }
                ((ConstraintLayout) activityLoginBinding4.emailTab).setBackground(null);
                ActivityLoginBinding activityLoginBinding5 = newLoginActivity.activityLoginBinding;
                if (activityLoginBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityLoginBinding");
                    throw null;
                }
                activityLoginBinding5.emailTabText.setTypeface(FontLoader.getFont(newLoginActivity, R.font.outfit_regular));
                // Only a gained focus recolors the labels and may swap the fragment; a lost focus
                // ends here.
                if (z) {
                    ActivityLoginBinding activityLoginBinding6 = newLoginActivity.activityLoginBinding;
                    if (activityLoginBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityLoginBinding");
                        throw null;
                    }
                    ((AppCompatTextView) activityLoginBinding6.mobileTabText).setTextColor(ContextCompat.getColor(newLoginActivity, R.color.colorBlack));
                    ActivityLoginBinding activityLoginBinding7 = newLoginActivity.activityLoginBinding;
                    if (activityLoginBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityLoginBinding");
                        throw null;
                    }
                    activityLoginBinding7.emailTabText.setTextColor(ContextCompat.getColor(newLoginActivity, R.color.colorWhite_50));
                    ActivityLoginBinding activityLoginBinding8 = newLoginActivity.activityLoginBinding;
                    if (activityLoginBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityLoginBinding");
                        throw null;
                    }
                    ((AppCompatTextView) activityLoginBinding8.mobileTabText).setTypeface(FontLoader.getFont(newLoginActivity, R.font.outfit_medium));
                    // The tag comparison stops the fragment from being added again when focus
                    // returns to the tab already shown. For example, with the tag at
                    // "loginEmailFragment", the tag becomes "loginMobileFragment" and
                    // MobileLoginFragment is added, while a second focus on the mobile tab adds
                    // nothing.
                    if (!Intrinsics.areEqual(newLoginActivity.currentFragmentTag, "loginMobileFragment")) {
                        // The tag is updated before the finishing check, so it changes even when
                        // the add is skipped.
                        newLoginActivity.currentFragmentTag = "loginMobileFragment";
                        Fragment fragmentChooseLoginFragment = new MobileLoginFragment();
                        // The activity's fragmentArguments bundle is handed to the new fragment.
                        fragmentChooseLoginFragment.setArguments(newLoginActivity.fragmentArguments);
                        // The add is skipped while the activity is finishing.
                        if (!newLoginActivity.isFinishing()) {
                            FragmentManager supportFragmentManager = newLoginActivity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                            Navigator.addFragment(fragmentChooseLoginFragment, supportFragmentManager, R.id.fr_keyboard_screen, Boolean.FALSE, true, true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Mirrors the mobile branch with the two tabs swapped. The email branch adds its
            // fragment without an isFinishing check and passes Boolean.TRUE with one fewer
            // trailing flag.
            default:
                int i2 = NewLoginActivity.initialValue;
                NewLoginActivity newLoginActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(newLoginActivity2, "this$0");
                ActivityLoginBinding activityLoginBinding9 = newLoginActivity2.activityLoginBinding;
                if (activityLoginBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityLoginBinding");
                    throw null;
                }
                ((ConstraintLayout) activityLoginBinding9.emailTab).setSelected(true);
                ActivityLoginBinding activityLoginBinding10 = newLoginActivity2.activityLoginBinding;
                if (activityLoginBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityLoginBinding");
                    throw null;
                }
                ((ConstraintLayout) activityLoginBinding10.emailTab).setBackgroundResource(R.drawable.selector_with_100_radius);
                ActivityLoginBinding activityLoginBinding11 = newLoginActivity2.activityLoginBinding;
                if (activityLoginBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityLoginBinding");
                    throw null;
                }
                ((ConstraintLayout) activityLoginBinding11.mobileTab).setSelected(false);
                ActivityLoginBinding activityLoginBinding12 = newLoginActivity2.activityLoginBinding;
                if (activityLoginBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityLoginBinding");
                    throw null;
                }
                ((ConstraintLayout) activityLoginBinding12.mobileTab).setBackground(null);
                ActivityLoginBinding activityLoginBinding13 = newLoginActivity2.activityLoginBinding;
                if (activityLoginBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityLoginBinding");
                    throw null;
                }
                ((AppCompatTextView) activityLoginBinding13.mobileTabText).setTypeface(FontLoader.getFont(newLoginActivity2, R.font.outfit_regular));
                if (z) {
                    ActivityLoginBinding activityLoginBinding14 = newLoginActivity2.activityLoginBinding;
                    if (activityLoginBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityLoginBinding");
                        throw null;
                    }
                    activityLoginBinding14.emailTabText.setTextColor(ContextCompat.getColor(newLoginActivity2, R.color.colorBlack));
                    ActivityLoginBinding activityLoginBinding15 = newLoginActivity2.activityLoginBinding;
                    if (activityLoginBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityLoginBinding");
                        throw null;
                    }
                    ((AppCompatTextView) activityLoginBinding15.mobileTabText).setTextColor(ContextCompat.getColor(newLoginActivity2, R.color.colorWhite_50));
                    ActivityLoginBinding activityLoginBinding16 = newLoginActivity2.activityLoginBinding;
                    if (activityLoginBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityLoginBinding");
                        throw null;
                    }
                    activityLoginBinding16.emailTabText.setTypeface(FontLoader.getFont(newLoginActivity2, R.font.outfit_medium));
                    // The same tag guard applies here: a tag of "loginMobileFragment" leads to
                    // LoginViaEmailFragment being added and the tag becoming "loginEmailFragment",
                    // while a repeat focus on the email tab adds nothing.
                    if (!Intrinsics.areEqual(newLoginActivity2.currentFragmentTag, "loginEmailFragment")) {
                        newLoginActivity2.currentFragmentTag = "loginEmailFragment";
                        Fragment fragmentChooseLoginFragment2 = new LoginViaEmailFragment();
                        fragmentChooseLoginFragment2.setArguments(newLoginActivity2.fragmentArguments);
                        FragmentManager supportFragmentManager2 = newLoginActivity2.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                        Navigator.addFragment(fragmentChooseLoginFragment2, supportFragmentManager2, R.id.fr_keyboard_screen, Boolean.TRUE, true);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
