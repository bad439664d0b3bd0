/*
 * Moves remote or keyboard focus between views of an AddProfileFragment when a directional key is
 * pressed. The caseIndex fixed at construction selects one focus route. Each route reads the
 * fragment's binding at key time, requests focus on the first visible target in its chain and
 * returns true to consume the key. Any other key or action returns false, so normal handling goes
 * on. A binding that is still null raises Kotlin's UninitializedPropertyAccessException naming
 * mBinding, so keys must only arrive once the fragment has set its binding.
 */
package app.profile2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.AddProfileBinding;
import com.selbeto.fenvivan.widget.AppCustomButton;
import kotlin.jvm.internal.Intrinsics;

public final class DpadKeyListener implements View.OnKeyListener {
    /**
     * Selects the route. 0 sends a down press to family mode or the action button, and 1 sends a
     * down press to the action button. 2 sends an up press through family mode, kids profile, edit
     * avatar and the top focus view. Any other value uses the same chain as 2, but on a down
     * press.
     */
    public final int caseIndex;
    /**
     * Fragment whose binding supplies every focus target; the reference stays fixed for the
     * listener's lifetime.
     */
    public final AddProfileFragment fragment;

    public DpadKeyListener(AddProfileFragment addProfileFragment, int index) {
        this.caseIndex = index;
        this.fragment = addProfileFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int index = this.caseIndex;
        AddProfileFragment profileFragment = this.fragment;
        switch (index) {
            case 0:
                int firstCaseFlag = AddProfileFragment.DEFAULT_FLAG;
                // Fails at once if the listener was built with a null fragment, before any binding
                // is read.
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // Key code 20 is DPAD down
                if (keyCode != 20 || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    // Only the press (ACTION_DOWN) is acted on; the matching ACTION_UP and all
                    // other keys fall through unconsumed, so one press moves focus once.
                    return false;
                }
                // Family mode is chosen only when its visibility is exactly VISIBLE; INVISIBLE and
                // GONE both fall through to the action button.
                AddProfileBinding familyBinding = profileFragment.binding;
                if (familyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    // The throw null is never reached, because
                    // throwUninitializedPropertyAccessException always throws.
                    throw null;
                } else if (familyBinding.layoutFamilyMode.getVisibility() == View.VISIBLE) {
                    AddProfileBinding visibleBinding = profileFragment.binding;
                    if (visibleBinding != null) {
                        visibleBinding.layoutFamilyMode.requestFocus();
                        // Returning true marks the event as handled, so Android does not also
                        // apply its own DPAD focus move for this press.
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } else {
                    AddProfileBinding fallbackBinding = profileFragment.binding;
                    if (fallbackBinding != null) {
                        ((AppCustomButton) fallbackBinding.actionButton).requestFocus();
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            case 1:
                int secondCaseFlag = AddProfileFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // Also a DPAD down press, but with a single fixed target, so no visibility check
                // is made.
                if (keyCode != 20 || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                // The binding is read again on each key rather than cached, so a binding replaced
                // on the fragment is picked up by the next press.
                AddProfileBinding buttonBinding = profileFragment.binding;
                if (buttonBinding != null) {
                    ((AppCustomButton) buttonBinding.actionButton).requestFocus();
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 2:
                int thirdCaseFlag = AddProfileFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // Key code 19 is DPAD up
                if (keyCode != 19 || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                // Tries targets top-down in a fixed order and stops at the first VISIBLE one:
                // family mode, kids profile, edit avatar, then topFocusView, which is taken with
                // no check. Example: family mode GONE and kids profile VISIBLE gives focus to the
                // kids profile and returns true.
                AddProfileBinding upBinding = profileFragment.binding;
                if (upBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } else if (upBinding.layoutFamilyMode.getVisibility() == View.VISIBLE) {
                    AddProfileBinding visibleBinding = profileFragment.binding;
                    if (visibleBinding != null) {
                        visibleBinding.layoutFamilyMode.requestFocus();
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } else {
                    AddProfileBinding kidsBinding = profileFragment.binding;
                    if (kidsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    } else if (((LinearLayout) kidsBinding.layoutKidsProfile).getVisibility() == View.VISIBLE) {
                        AddProfileBinding visibleBinding = profileFragment.binding;
                        if (visibleBinding != null) {
                            ((LinearLayout) visibleBinding.layoutKidsProfile).requestFocus();
                            return true;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    } else {
                        AddProfileBinding avatarBinding = profileFragment.binding;
                        if (avatarBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        } else if (avatarBinding.layoutEditAvatar.getVisibility() == View.VISIBLE) {
                            AddProfileBinding visibleBinding = profileFragment.binding;
                            if (visibleBinding != null) {
                                visibleBinding.layoutEditAvatar.requestFocus();
                                return true;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        } else {
                            AddProfileBinding fallbackBinding = profileFragment.binding;
                            if (fallbackBinding != null) {
                                // Last resort, reached only when the three earlier targets are all
                                // not VISIBLE, so every up press on this route is consumed.
                                fallbackBinding.topFocusView.requestFocus();
                                return true;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                }
            default:
                // Any index other than 0, 1 or 2 lands here, for example 3 or -1.
                AddProfileFragment currentFragment = profileFragment;
                int defaultCaseFlag = AddProfileFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(currentFragment, "this$0");
                // Same chain as case 2, but triggered by DPAD down (20) rather than up.
                if (keyCode != 20 || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                AddProfileBinding downBinding = currentFragment.binding;
                if (downBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } else if (downBinding.layoutFamilyMode.getVisibility() == View.VISIBLE) {
                    AddProfileBinding visibleBinding = currentFragment.binding;
                    if (visibleBinding != null) {
                        visibleBinding.layoutFamilyMode.requestFocus();
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } else {
                    AddProfileBinding kidsBinding = currentFragment.binding;
                    if (kidsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    } else if (((LinearLayout) kidsBinding.layoutKidsProfile).getVisibility() == View.VISIBLE) {
                        AddProfileBinding visibleBinding = currentFragment.binding;
                        if (visibleBinding != null) {
                            ((LinearLayout) visibleBinding.layoutKidsProfile).requestFocus();
                            return true;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    } else {
                        AddProfileBinding avatarBinding = currentFragment.binding;
                        if (avatarBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        } else if (avatarBinding.layoutEditAvatar.getVisibility() == View.VISIBLE) {
                            AddProfileBinding visibleBinding = currentFragment.binding;
                            if (visibleBinding != null) {
                                visibleBinding.layoutEditAvatar.requestFocus();
                                return true;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        } else {
                            AddProfileBinding fallbackBinding = currentFragment.binding;
                            if (fallbackBinding != null) {
                                // Reached only when family mode, kids profile and edit avatar are
                                // all not VISIBLE, so a down press here is always consumed.
                                fallbackBinding.topFocusView.requestFocus();
                                return true;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                }
        }
    }
}
