/*
 * Routes D-pad key presses on the settings screen either to focus moves or to the home activity's
 * left navigation, and the integer passed at construction fixes which of six key tables applies.
 * Each table reacts only to key-down events for up (19), down (20) and left (21). The return value
 * tells Android whether the key was consumed. Focus targets are read from the fragment's view
 * binding on every key, so the binding must be set before the listener fires. A left press reaches
 * the fragment's host activity only when that host is a TvNewHomeActivity.
 */
package app.settings;

import android.view.KeyEvent;
import android.view.View;

import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

import app.binding.FragmentNewSettingBinding;

import kotlin.jvm.internal.Intrinsics;

import app.base2.TimeoutActivity;

// Handles D-pad keys on the settings screen; screen selects which key handling applies.
public final class DpadKeyListener implements View.OnKeyListener {

    /**
     * Branch selector read by onKey: values 0 to 4 each pick their own table, and any other value
     * falls to the default table, which handles only left and up.
     */
    public final int screen;

    /**
     * Fragment whose mBinding supplies the focus targets and whose hostActivity receives left
     * navigation; both are read when a key arrives, not at construction.
     */
    public final NewSettingFragment fragment;

    public DpadKeyListener(NewSettingFragment fragment, int screen) {
        this.screen = screen;
        this.fragment = fragment;
    }

    /**
     * Returns true to consume the key. The View argument is ignored, so the outcome depends only
     * on screen, keyCode and the action of event.
     */
    @Override
    public final boolean onKey(View u, int keyCode, KeyEvent event) {
        int n;
        TvNewHomeActivity tvHomeActivity = null;
        int which = this.screen;
        // Starts as consumed, and a branch sets it to false only when the key matches none of its
        // cases, so a matched key returns true even when its action ends up doing nothing.
        boolean handled = true;
        NewSettingFragment fragment = this.fragment;
        switch (which) {
            case 0:
                n = NewSettingFragment.DEFAULT_STATE;
                // Throws if the fragment reference is null before any key is examined; every
                // branch repeats this check.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // An up press is consumed without moving focus: keyCode 19 with ACTION_DOWN (0)
                // skips both inner tests and reaches the outer break with handled still true.
                // Releases (action 1) of these same keys are not consumed.
                if (keyCode != 19 || event.getAction() != 0) {
                    if (keyCode != 20 || event.getAction() != 0) {
                        handled = false;
                        break;
                    } else {
                        FragmentNewSettingBinding binding = fragment.mBinding;
                        if (binding == null) {
                            // throwUninitializedPropertyAccessException always throws, so the
                            // throw after it is never reached; a key arriving before mBinding is
                            // set fails here.
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        binding.btnFirst.requestFocus();
                        break;
                    }
                }
                break;

            // Up moves focus to btnManageDevices and down to btnDeleteAccount, each only while
            // that button is VISIBLE (0). A hidden target still consumes the key, so focus stays
            // where it is. Left asks the home activity to navigate left.
            case 1:
                n = NewSettingFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The nested matched tests try up, then down, then left, and every path through
                // this case ends in break, so control never falls into case 2.
                boolean matched = keyCode == 19 && event.getAction() == 0;
                if (!matched) {
                    matched = keyCode == 20 && event.getAction() == 0;
                    if (!matched) {
                        matched = keyCode == 21 && event.getAction() == 0;
                        if (!matched) {
                            handled = false;
                            break;
                        } else {
                            TimeoutActivity host = fragment.hostActivity;
                            // Any host that is not a TvNewHomeActivity, including null, leaves
                            // tvHomeActivity null, so the left press is consumed with no
                            // navigation.
                            if (host instanceof TvNewHomeActivity) {
                                tvHomeActivity = (TvNewHomeActivity) host;
                            } // end if
                            if (tvHomeActivity == null) {
                                break;
                            } else {
                                tvHomeActivity.onNavigateLeft();
                                break;
                            }
                        }
                    } else {
                        FragmentNewSettingBinding binding = fragment.mBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        View view = binding.btnDeleteAccount;
                        Intrinsics.checkNotNullExpressionValue(view, "btnDeleteAccount");
                        if (!(view.getVisibility() == 0)) {
                            break;
                        } else {
                            FragmentNewSettingBinding binding2 = fragment.mBinding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            binding2.btnDeleteAccount.requestFocus();
                            break;
                        }
                    }
                } else {
                    FragmentNewSettingBinding binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    View view = binding.btnManageDevices;
                    Intrinsics.checkNotNullExpressionValue(view, "btnManageDevices");
                    if (!(view.getVisibility() == 0)) {
                        break;
                    } else {
                        FragmentNewSettingBinding binding2 = fragment.mBinding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        binding2.btnManageDevices.requestFocus();
                        break;
                    }
                }
            // Up focuses btnFirst, down is consumed with no focus change, and left navigates left;
            // anything else is passed on.
            case 2:
                n = NewSettingFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (keyCode == 19 && event.getAction() == 0) {
                    FragmentNewSettingBinding binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.btnFirst.requestFocus();
                } else if (keyCode != 20 || event.getAction() != 0) {
                    boolean isLeftPress = keyCode == 21 && event.getAction() == 0;
                    if (!isLeftPress) {
                        handled = false;
                        break;
                    } else {
                        TimeoutActivity host = fragment.hostActivity;
                        if (host instanceof TvNewHomeActivity) {
                            tvHomeActivity = (TvNewHomeActivity) host;
                        } // end if
                        if (tvHomeActivity == null) {
                            break;
                        } else {
                            tvHomeActivity.onNavigateLeft();
                            break;
                        }
                    }
                }
                break;
            // Same layout as case 2 with up and down swapped: up is swallowed, down focuses
            // btnManageDevices, and left navigates left.
            case 3:
                n = NewSettingFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (keyCode != 19 || event.getAction() != 0) {
                    if (keyCode == 20 && event.getAction() == 0) {
                        FragmentNewSettingBinding binding = fragment.mBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        binding.btnManageDevices.requestFocus();
                    } else {
                        boolean isLeftPress = keyCode == 21 && event.getAction() == 0;
                        if (isLeftPress) {
                            TimeoutActivity host = fragment.hostActivity;
                            if (host instanceof TvNewHomeActivity) {
                                tvHomeActivity = (TvNewHomeActivity) host;
                            } // end if
                            if (tvHomeActivity == null) {
                                break;
                            } else {
                                tvHomeActivity.onNavigateLeft();
                                break;
                            }
                        } else {
                            handled = false;
                            break;
                        }
                    }
                }
                break;
            // Up goes to btnManageDevices and down goes to btnFirst, while left again delegates to
            // the host activity.
            case 4:
                n = NewSettingFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (keyCode == 19 && event.getAction() == 0) {
                    FragmentNewSettingBinding binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.btnManageDevices.requestFocus();
                } else if (keyCode != 20 || event.getAction() != 0) {
                    boolean isLeftPress = keyCode == 21 && event.getAction() == 0;
                    if (isLeftPress) {
                        TimeoutActivity host = fragment.hostActivity;
                        if (host instanceof TvNewHomeActivity) {
                            tvHomeActivity = (TvNewHomeActivity) host;
                        } // end if
                        if (tvHomeActivity == null) {
                            break;
                        } else {
                            tvHomeActivity.onNavigateLeft();
                            break;
                        }
                    } else {
                        handled = false;
                        break;
                    }
                } else {
                    FragmentNewSettingBinding binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.btnFirst.requestFocus();
                }
                break;
            // Fallback for any screen value outside 0 to 4. Only left does work, an up press is
            // consumed without action, and down or any other key returns false.
            default:
                n = NewSettingFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean isLeftPress = keyCode == 21 && event.getAction() == 0;
                if (!isLeftPress) {
                    // The up test is kept apart from the left test. keyCode 19 with action 0
                    // breaks with handled true, while keyCode 19 on release falls through to
                    // handled = false.
                    if (keyCode == 19) {
                        if (event.getAction() == 0) {
                            break;
                        }
                    }
                    handled = false;
                    break;
                } else {
                    TimeoutActivity host = fragment.hostActivity;
                    if (host instanceof TvNewHomeActivity) {
                        tvHomeActivity = (TvNewHomeActivity) host;
                    } // end if
                    if (tvHomeActivity == null) {
                        break;
                    } else {
                        tvHomeActivity.onNavigateLeft();
                        break;
                    }
                }
        } // end switch
        // Returning false lets the view system apply its default handling, such as its own focus
        // search, to keys no table matched.
        return handled;
    }
}
