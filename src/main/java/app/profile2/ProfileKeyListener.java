/*
 * Steers D-pad focus between the controls of a profile edit screen, with one rule set per integer
 * given at construction. A rule acts only on key-down (action 0) for key codes 19 (DPAD_UP), 20
 * (DPAD_DOWN) or 22 (DPAD_RIGHT); any other key, and every key-up, returns false so the event goes
 * on to the framework's default focus handling. For a handled key it requests focus on the first
 * VISIBLE view in a fixed order, often falling back to btnSave, and returns true to consume the
 * event. Visibility is compared with 0 (VISIBLE), so INVISIBLE and GONE views are both passed
 * over, and every binding read throws if the binding is null.
 */
package app.profile2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.AddProfileBinding;
import com.selbeto.fenvivan.widget.AppCustomButton;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileKeyListener implements View.OnKeyListener {
    /**
     * 0 to 4 pick a rule set; every other value uses the default rule, which handles only DOWN.
     */
    public final int listenerType;
    public final EditProfileFragment fragment;

    public ProfileKeyListener(EditProfileFragment editProfileFragment, int i) {
        this.listenerType = i;
        this.fragment = editProfileFragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Each flag records whether one candidate view is VISIBLE and is read right after it is
        // set.
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z5;
        boolean z6;
        boolean z8;
        boolean z9;
        boolean z10;
        boolean z11;
        boolean z12;
        KeyEvent keyEvent2 = keyEvent;
        switch (this.listenerType) {
            // Case 0: DOWN goes to layoutProfileLock when it is visible, else to btnSave; RIGHT
            // goes to layoutEditAvatar without a visibility check. Example: with the lock row
            // GONE, DOWN lands on btnSave.
            case 0:
                EditProfileFragment editProfileFragment5 = this.fragment;
                int i6 = EditProfileFragment.DEFAULT_PROFILE_TYPE;
                Intrinsics.checkNotNullParameter(editProfileFragment5, "this$0");
                // The key code and action 0 (ACTION_DOWN) must both match, so the matching key-up
                // is not handled here; a held key's repeats also arrive as ACTION_DOWN and move
                // focus again each time.
                if (i == 20 && keyEvent2.getAction() == 0) {
                    AddProfileBinding addProfileBinding22 = editProfileFragment5.binding;
                    if (addProfileBinding22 != null) {
                        View linearLayout7 = (LinearLayout) addProfileBinding22.layoutProfileLock;
                        Intrinsics.checkNotNullExpressionValue(linearLayout7, "layoutProfileLock");
                        // Only 0 (VISIBLE) counts; INVISIBLE (4) and GONE (8) both send focus to
                        // btnSave.
                        if (linearLayout7.getVisibility() == 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        if (z) {
                            AddProfileBinding addProfileBinding23 = editProfileFragment5.binding;
                            if (addProfileBinding23 != null) {
                                ((LinearLayout) addProfileBinding23.layoutProfileLock).requestFocus();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            AddProfileBinding addProfileBinding24 = editProfileFragment5.binding;
                            if (addProfileBinding24 != null) {
                                ((AppCustomButton) addProfileBinding24.btnSave).requestFocus();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        }
                        // The key is consumed whichever view was asked to take focus, even if
                        // requestFocus declined.
                        return true;
                    }
                    // A binding that is null when the key arrives throws
                    // UninitializedPropertyAccessException; the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } else if (i != 22 || keyEvent2.getAction() != 0) {
                    return false;
                } else {
                    AddProfileBinding addProfileBinding25 = editProfileFragment5.binding;
                    if (addProfileBinding25 != null) {
                        // RIGHT is consumed without a visibility check; if layoutEditAvatar cannot
                        // take focus, requestFocus fails and focus stays where it was.
                        addProfileBinding25.layoutEditAvatar.requestFocus();
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            // Case 1: DOWN prefers layoutFamilyMode and falls back to btnSave; RIGHT moves to
            // layoutLockBg only when that view is visible.
            case 1:
                EditProfileFragment editProfileFragment6 = this.fragment;
                int i7 = EditProfileFragment.DEFAULT_PROFILE_TYPE;
                Intrinsics.checkNotNullParameter(editProfileFragment6, "this$0");
                if (i == 20 && keyEvent2.getAction() == 0) {
                    AddProfileBinding addProfileBinding26 = editProfileFragment6.binding;
                    if (addProfileBinding26 != null) {
                        View linearLayout8 = addProfileBinding26.layoutFamilyMode;
                        Intrinsics.checkNotNullExpressionValue(linearLayout8, "layoutFamilyMode");
                        // Example: family mode VISIBLE sends DOWN there, and GONE sends it to
                        // btnSave.
                        if (linearLayout8.getVisibility() == 0) {
                            z2 = true;
                        } else {
                            z2 = false;
                        }
                        if (z2) {
                            AddProfileBinding addProfileBinding27 = editProfileFragment6.binding;
                            if (addProfileBinding27 != null) {
                                addProfileBinding27.layoutFamilyMode.requestFocus();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            AddProfileBinding addProfileBinding28 = editProfileFragment6.binding;
                            if (addProfileBinding28 != null) {
                                ((AppCustomButton) addProfileBinding28.btnSave).requestFocus();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        }
                        // Consumed on both DOWN outcomes, as in case 0.
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } else if (i != 22 || keyEvent2.getAction() != 0) {
                    return false;
                } else {
                    AddProfileBinding addProfileBinding29 = editProfileFragment6.binding;
                    if (addProfileBinding29 != null) {
                        View lockBackground = addProfileBinding29.layoutLockBg;
                        Intrinsics.checkNotNullExpressionValue(lockBackground, "layoutLockBg");
                        // The visibility test decides only whether focus is requested; it does not
                        // change the return value below.
                        if (lockBackground.getVisibility() == 0) {
                            z12 = true;
                        } else {
                            z12 = false;
                        }
                        if (z12) {
                            AddProfileBinding addProfileBinding30 = editProfileFragment6.binding;
                            if (addProfileBinding30 != null) {
                                addProfileBinding30.layoutLockBg.requestFocus();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        }
                        // Returns true even when layoutLockBg is not visible and no focus was
                        // requested, so that RIGHT press is consumed and the default focus search
                        // does not run.
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            // Case 2: only DOWN is handled, with the same family-mode-then-save choice as case 1;
            // every other key returns false.
            case 2:
                EditProfileFragment editProfileFragment = this.fragment;
                int i2 = EditProfileFragment.DEFAULT_PROFILE_TYPE;
                Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
                // Checked first, so the binding is never read for keys this case ignores.
                if (i != 20 || keyEvent2.getAction() != 0) {
                    return false;
                }
                AddProfileBinding addProfileBinding = editProfileFragment.binding;
                if (addProfileBinding != null) {
                    View linearLayout = addProfileBinding.layoutFamilyMode;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutFamilyMode");
                    if (linearLayout.getVisibility() == 0) {
                        z3 = true;
                    } else {
                        z3 = false;
                    }
                    if (z3) {
                        AddProfileBinding addProfileBinding2 = editProfileFragment.binding;
                        if (addProfileBinding2 != null) {
                            addProfileBinding2.layoutFamilyMode.requestFocus();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        AddProfileBinding addProfileBinding3 = editProfileFragment.binding;
                        if (addProfileBinding3 != null) {
                            ((AppCustomButton) addProfileBinding3.btnSave).requestFocus();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                    // DOWN is always consumed once the binding is present.
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            // Case 3: only UP is handled. It walks layoutFamilyMode, then layoutProfileLock, then
            // layoutEditAvatar and focuses the first that is visible. Example: family mode GONE
            // and lock VISIBLE moves focus to the lock row without checking the avatar.
            case 3:
                EditProfileFragment editProfileFragment2 = this.fragment;
                int i3 = EditProfileFragment.DEFAULT_PROFILE_TYPE;
                Intrinsics.checkNotNullParameter(editProfileFragment2, "this$0");
                // Any key-down other than UP, and every key-up, returns false.
                if (i != 19 || keyEvent2.getAction() != 0) {
                    return false;
                }
                AddProfileBinding addProfileBinding4 = editProfileFragment2.binding;
                if (addProfileBinding4 != null) {
                    View linearLayout2 = addProfileBinding4.layoutFamilyMode;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "layoutFamilyMode");
                    if (linearLayout2.getVisibility() == 0) {
                        z4 = true;
                    } else {
                        z4 = false;
                    }
                    if (z4) {
                        AddProfileBinding addProfileBinding5 = editProfileFragment2.binding;
                        if (addProfileBinding5 != null) {
                            addProfileBinding5.layoutFamilyMode.requestFocus();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        AddProfileBinding addProfileBinding6 = editProfileFragment2.binding;
                        if (addProfileBinding6 != null) {
                            // Second choice, checked only when family mode is not visible.
                            View linearLayout3 = (LinearLayout) addProfileBinding6.layoutProfileLock;
                            Intrinsics.checkNotNullExpressionValue(linearLayout3, "layoutProfileLock");
                            if (linearLayout3.getVisibility() == 0) {
                                z5 = true;
                            } else {
                                z5 = false;
                            }
                            if (z5) {
                                AddProfileBinding addProfileBinding7 = editProfileFragment2.binding;
                                if (addProfileBinding7 != null) {
                                    ((LinearLayout) addProfileBinding7.layoutProfileLock).requestFocus();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            } else {
                                // Last choice; if the avatar is not visible either, no focus
                                // request is made, yet true is still returned below.
                                AddProfileBinding addProfileBinding8 = editProfileFragment2.binding;
                                if (addProfileBinding8 != null) {
                                    View constraintLayout = addProfileBinding8.layoutEditAvatar;
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutEditAvatar");
                                    if (constraintLayout.getVisibility() == 0) {
                                        z6 = true;
                                    } else {
                                        z6 = false;
                                    }
                                    if (z6) {
                                        AddProfileBinding addProfileBinding9 = editProfileFragment2.binding;
                                        if (addProfileBinding9 != null) {
                                            addProfileBinding9.layoutEditAvatar.requestFocus();
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                    // UP is consumed in every outcome of the chain, including the one where
                    // nothing took focus.
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 4:
                EditProfileFragment editProfileFragment3 = this.fragment;
                int i4 = EditProfileFragment.DEFAULT_PROFILE_TYPE;
                Intrinsics.checkNotNullParameter(editProfileFragment3, "this$0");
                // Case 4: UP uses the same three-step chain as case 3; RIGHT moves to btnDelete
                // when it is visible, else to btnSave.
                if (i == 19 && keyEvent2.getAction() == 0) {
                    AddProfileBinding addProfileBinding10 = editProfileFragment3.binding;
                    if (addProfileBinding10 != null) {
                        View linearLayout4 = addProfileBinding10.layoutFamilyMode;
                        Intrinsics.checkNotNullExpressionValue(linearLayout4, "layoutFamilyMode");
                        if (linearLayout4.getVisibility() == 0) {
                            z8 = true;
                        } else {
                            z8 = false;
                        }
                        if (z8) {
                            AddProfileBinding addProfileBinding11 = editProfileFragment3.binding;
                            if (addProfileBinding11 != null) {
                                addProfileBinding11.layoutFamilyMode.requestFocus();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            AddProfileBinding addProfileBinding12 = editProfileFragment3.binding;
                            if (addProfileBinding12 != null) {
                                // Reached only when layoutFamilyMode is not visible, the same
                                // order as in case 3.
                                View linearLayout5 = (LinearLayout) addProfileBinding12.layoutProfileLock;
                                Intrinsics.checkNotNullExpressionValue(linearLayout5, "layoutProfileLock");
                                if (linearLayout5.getVisibility() == 0) {
                                    z9 = true;
                                } else {
                                    z9 = false;
                                }
                                if (z9) {
                                    AddProfileBinding addProfileBinding13 = editProfileFragment3.binding;
                                    if (addProfileBinding13 != null) {
                                        ((LinearLayout) addProfileBinding13.layoutProfileLock).requestFocus();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                } else {
                                    AddProfileBinding addProfileBinding14 = editProfileFragment3.binding;
                                    if (addProfileBinding14 != null) {
                                        // Final choice of the UP chain; if it is hidden, focus is
                                        // left unchanged.
                                        View constraintLayout2 = addProfileBinding14.layoutEditAvatar;
                                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "layoutEditAvatar");
                                        if (constraintLayout2.getVisibility() == 0) {
                                            z10 = true;
                                        } else {
                                            z10 = false;
                                        }
                                        if (z10) {
                                            AddProfileBinding addProfileBinding15 = editProfileFragment3.binding;
                                            if (addProfileBinding15 != null) {
                                                addProfileBinding15.layoutEditAvatar.requestFocus();
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        }
                        // UP is consumed whichever step of the chain took focus.
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } else if (i != 22 || keyEvent2.getAction() != 0) {
                    return false;
                } else {
                    AddProfileBinding addProfileBinding16 = editProfileFragment3.binding;
                    if (addProfileBinding16 != null) {
                        AppCustomButton appCustomButton = (AppCustomButton) addProfileBinding16.btnDelete;
                        Intrinsics.checkNotNullExpressionValue(appCustomButton, "btnDelete");
                        // The button's visibility picks between delete and save; for example,
                        // btnDelete GONE sends RIGHT to btnSave.
                        if (appCustomButton.getVisibility() == 0) {
                            z11 = true;
                        } else {
                            z11 = false;
                        }
                        if (z11) {
                            AddProfileBinding addProfileBinding17 = editProfileFragment3.binding;
                            if (addProfileBinding17 != null) {
                                ((AppCustomButton) addProfileBinding17.btnDelete).requestFocus();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            AddProfileBinding addProfileBinding18 = editProfileFragment3.binding;
                            if (addProfileBinding18 != null) {
                                ((AppCustomButton) addProfileBinding18.btnSave).requestFocus();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        }
                        // RIGHT is consumed on both outcomes.
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            // Default: only DOWN is handled, and it always goes to btnSave with no visibility
            // check; the event is consumed even if the button cannot take focus.
            default:
                EditProfileFragment editProfileFragment4 = this.fragment;
                int i5 = EditProfileFragment.DEFAULT_PROFILE_TYPE;
                Intrinsics.checkNotNullParameter(editProfileFragment4, "this$0");
                // Any key-down other than DOWN, and every key-up, returns false before the binding
                // is read.
                if (i != 20 || keyEvent2.getAction() != 0) {
                    return false;
                }
                AddProfileBinding addProfileBinding19 = editProfileFragment4.binding;
                if (addProfileBinding19 != null) {
                    ((AppCustomButton) addProfileBinding19.btnSave).requestFocus();
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
        }
    }
}
