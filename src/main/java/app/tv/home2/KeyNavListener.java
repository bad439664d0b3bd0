/*
 * Handles D-pad key presses for a ChannelsAndCategoriesFragment, with the constructor's int
 * choosing which of six handlers onKey runs. Each handler reacts only to ACTION_DOWN. Returning
 * true consumes the key so the framework runs no focus search of its own, and returning false lets
 * the key through. The handlers move focus among the fragment's views and the host activity's side
 * menu, reaching views through the fragment's binding. A handler that reads the binding while it
 * is still null throws UninitializedPropertyAccessException naming mBinding.
 */
package app.tv.home2;

import android.view.KeyEvent;
import android.view.View;

import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

import app.base2.TimeoutActivity;

import app.binding.BaseViewBinding;

import kotlin.jvm.internal.Intrinsics;

// Key codes: 19 = DPAD_UP, 20 = DPAD_DOWN, 21 = DPAD_LEFT, 22 = DPAD_RIGHT; action 0 = ACTION_DOWN.
public final class KeyNavListener implements View.OnKeyListener {
    /**
     * Selects the handler: 0 to 4 map to onKey$lambda$0 to onKey$lambda$4, and every other value
     * maps to onKey$lambda$5.
     */
    public final int type;
    public final ChannelsAndCategoriesFragment fragment;

    public KeyNavListener(ChannelsAndCategoriesFragment channelsAndCategoriesFragment, int i10) {
        this.type = i10;
        this.fragment = channelsAndCategoriesFragment;
    }

    /**
     * On DOWN, focus moves to the first child of channelGrid, or to headingView when the grid has
     * no children, and the key is consumed. On LEFT, focus goes to the host's side menu, and the
     * key is consumed even when hostActivity is not a TvNewHomeActivity, so focus stays put. UP is
     * consumed with no focus change. Key-up events and other keys return false.
     */
    private final boolean onKey$lambda$0(ChannelsAndCategoriesFragment channelsAndCategoriesFragment, View view, int i10, KeyEvent keyEvent) {
        boolean z5;
        Intrinsics.checkNotNullParameter(channelsAndCategoriesFragment, "this$0");
        TvNewHomeActivity tvNewHomeActivity = null;
        if (i10 == 20 && keyEvent.getAction() == 0) {
            BaseViewBinding baseViewBinding = channelsAndCategoriesFragment.binding;
            if (baseViewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // getChildCount is zero when the grid holds no child views, and focus then falls back
            // to headingView.
            if (baseViewBinding.channelGrid.getChildCount() > 0) {
                BaseViewBinding baseViewBinding2 = channelsAndCategoriesFragment.binding;
                if (baseViewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                baseViewBinding2.channelGrid.getChildAt(0).requestFocus();
            } else {
                BaseViewBinding baseViewBinding3 = channelsAndCategoriesFragment.binding;
                if (baseViewBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                baseViewBinding3.headingView.requestFocus();
            }
            z5 = true;
        } else {
            z5 = false;
        }
        if (i10 == 21 && keyEvent.getAction() == 0) {
            TimeoutActivity timeoutActivity = channelsAndCategoriesFragment.hostActivity;
            // The cast is guarded, so a host of any other type leaves tvNewHomeActivity null and
            // no side-menu call is made.
            if (timeoutActivity instanceof TvNewHomeActivity) {
                tvNewHomeActivity = (TvNewHomeActivity) timeoutActivity;
            }
            if (tvNewHomeActivity != null) {
                tvNewHomeActivity.focusSideMenu();
                return true;
            }
            return true;
        }
        // Reached for every key except LEFT down. For example, DOWN returns true from z5, UP
        // returns true here, and RIGHT returns false.
        return (i10 == 19 && keyEvent.getAction() == 0) ? true : z5;
    }

    /**
     * Follows the same pattern as onKey$lambda$0. DOWN focuses the first child of profilesRecycler
     * or, when it is empty, doNotShowText, and UP is consumed. LEFT is not handled here and
     * returns false.
     */
    private final boolean onKey$lambda$1(ChannelsAndCategoriesFragment channelsAndCategoriesFragment, View view, int i10, KeyEvent keyEvent) {
        boolean z5 = false;
        Intrinsics.checkNotNullParameter(channelsAndCategoriesFragment, "this$0");
        if (i10 == 20 && keyEvent.getAction() == 0) {
            BaseViewBinding baseViewBinding = channelsAndCategoriesFragment.binding;
            if (baseViewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            if (baseViewBinding.profilesRecycler.getChildCount() > 0) {
                BaseViewBinding baseViewBinding2 = channelsAndCategoriesFragment.binding;
                if (baseViewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                baseViewBinding2.profilesRecycler.getChildAt(0).requestFocus();
            } else {
                BaseViewBinding baseViewBinding3 = channelsAndCategoriesFragment.binding;
                if (baseViewBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                baseViewBinding3.doNotShowText.requestFocus();
            }
            z5 = true;
        }
        return (i10 == 19 && keyEvent.getAction() == 0) ? true : z5;
    }

    /**
     * Follows the same pattern: DOWN focuses the first child of secondRecycler, or profileNameText
     * when the list is empty. UP is consumed, and other keys return false.
     */
    private final boolean onKey$lambda$2(ChannelsAndCategoriesFragment channelsAndCategoriesFragment, View view, int i10, KeyEvent keyEvent) {
        boolean z5;
        Intrinsics.checkNotNullParameter(channelsAndCategoriesFragment, "this$0");
        if (i10 == 20 && keyEvent.getAction() == 0) {
            BaseViewBinding baseViewBinding = channelsAndCategoriesFragment.binding;
            if (baseViewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            if (baseViewBinding.secondRecycler.getChildCount() > 0) {
                BaseViewBinding baseViewBinding2 = channelsAndCategoriesFragment.binding;
                if (baseViewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                baseViewBinding2.secondRecycler.getChildAt(0).requestFocus();
            } else {
                BaseViewBinding baseViewBinding3 = channelsAndCategoriesFragment.binding;
                if (baseViewBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                baseViewBinding3.profileNameText.requestFocus();
            }
            z5 = true;
        } else {
            z5 = false;
        }
        return (i10 == 19 && keyEvent.getAction() == 0) ? true : z5;
    }

    /**
     * DOWN always moves focus to addProfileCard, with no child-count check. UP is consumed, and
     * other keys return false.
     */
    private final boolean onKey$lambda$3(ChannelsAndCategoriesFragment channelsAndCategoriesFragment, View view, int i10, KeyEvent keyEvent) {
        boolean z5;
        Intrinsics.checkNotNullParameter(channelsAndCategoriesFragment, "this$0");
        if (i10 == 20 && keyEvent.getAction() == 0) {
            BaseViewBinding baseViewBinding = channelsAndCategoriesFragment.binding;
            if (baseViewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding.addProfileCard.requestFocus();
            z5 = true;
        } else {
            z5 = false;
        }
        return (i10 == 19 && keyEvent.getAction() == 0) ? true : z5;
    }

    /**
     * DOWN is consumed with no focus change, and UP hands focus back through the fragment's
     * requestInitialFocus. LEFT goes to the host's side menu as in onKey$lambda$0. Any other key,
     * and any key-up event, returns false.
     */
    private final boolean onKey$lambda$4(ChannelsAndCategoriesFragment channelsAndCategoriesFragment, View view, int i10, KeyEvent keyEvent) {
        boolean z5;
        Intrinsics.checkNotNullParameter(channelsAndCategoriesFragment, "this$0");
        TvNewHomeActivity tvNewHomeActivity = null;
        if (i10 == 20 && keyEvent.getAction() == 0) {
            z5 = true;
        } else if (i10 != 19 || keyEvent.getAction() != 0) {
            if (i10 != 21 || keyEvent.getAction() != 0) {
                return false;
            }
            TimeoutActivity timeoutActivity = channelsAndCategoriesFragment.hostActivity;
            if (timeoutActivity instanceof TvNewHomeActivity) {
                tvNewHomeActivity = (TvNewHomeActivity) timeoutActivity;
            }
            if (tvNewHomeActivity != null) {
                tvNewHomeActivity.focusSideMenu();
                return true;
            }
            return true;
        } else {
            channelsAndCategoriesFragment.requestInitialFocus();
            z5 = true;
        }
        return z5;
    }

    /**
     * Handler for every selector other than 0 to 4. DOWN and RIGHT are consumed with no focus
     * change, UP calls requestInitialFocus, and LEFT moves focus to addProfileCard. All four
     * directions return true on key-down, while any other key or any key-up returns false.
     */
    private final boolean onKey$lambda$5(ChannelsAndCategoriesFragment channelsAndCategoriesFragment, View view, int i10, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(channelsAndCategoriesFragment, "this$0");
        if (i10 != 20 || keyEvent.getAction() != 0) {
            if (i10 == 19 && keyEvent.getAction() == 0) {
                channelsAndCategoriesFragment.requestInitialFocus();
            } else if (i10 == 22 && keyEvent.getAction() == 0) {
                return true;
            } else {
                if (i10 != 21 || keyEvent.getAction() != 0) {
                    return false;
                }
                BaseViewBinding baseViewBinding = channelsAndCategoriesFragment.binding;
                if (baseViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                baseViewBinding.addProfileCard.requestFocus();
            }
            return true;
        }
        return true;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View v8, int i10, KeyEvent event) {
        // Dispatch depends only on type, so one instance runs the same handler for its whole life.
        switch (this.type) {
            case 0:
                return onKey$lambda$0(this.fragment, v8, i10, event);
            case 1:
                return onKey$lambda$1(this.fragment, v8, i10, event);
            case 2:
                return onKey$lambda$2(this.fragment, v8, i10, event);
            case 3:
                return onKey$lambda$3(this.fragment, v8, i10, event);
            case 4:
                return onKey$lambda$4(this.fragment, v8, i10, event);
            default:
                return onKey$lambda$5(this.fragment, v8, i10, event);
        }
    }
}
