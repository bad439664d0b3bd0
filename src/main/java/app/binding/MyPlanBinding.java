/*
 * Binds a plan screen that nests another layout: a 23-slot view array is built from an include
 * table and an id table, slot 4 becomes the nested ViewBaseBinding, and slots 1 and 2 are the two
 * LinearLayouts passed to MyPlanBaseBinding. Before use, the view in slot 3 is checked for six
 * required children and construction fails if one is absent. Dirty state has two bits, bit 1 set
 * by g() and bit 0 set when j() sees field 0 with state 0. e() and b() both reach into the nested
 * binding, so it must exist before g() runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;


public final class MyPlanBinding extends MyPlanBaseBinding {
    /**
     * Bit 0 (value 1) records a change reported for the nested binding; bit 1 (value 2) is set by
     * g(). Starts at -1 until the constructor's g() resets it to 2.
     */
    public long dirtyFlags = -1L;
    public static final cg.a_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include entry is registered with 1 and names slot 4 with layout profile_my_plan,
        // which is why slot 4 is cast to ViewBaseBinding below; 23 matches the slot count passed
        // to i().
        cg.a_2 cardHolderBinding = new cg.a_2(23);
        sIncludes = cardHolderBinding;
        cardHolderBinding.y(1, new String[] {"profile_my_plan"}, new int[] {4}, new int[] {R.layout.profile_my_plan});
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.layout_upgrade_plan, 3);
        sViewsWithIds.put(R.id.gl_start, 5);
        sViewsWithIds.put(R.id.gl_end, 6);
        sViewsWithIds.put(R.id.gl_top, 7);
        sViewsWithIds.put(R.id.rl_username_letter, 8);
        sViewsWithIds.put(R.id.tv_username_letter, 9);
        sViewsWithIds.put(R.id.iv_account, 10);
        sViewsWithIds.put(R.id.tv_username, 11);
        sViewsWithIds.put(R.id.tv_emailId, 12);
        sViewsWithIds.put(R.id.tv_mobile, 13);
        sViewsWithIds.put(R.id.btn_logout, 14);
        sViewsWithIds.put(R.id.tv_my_subscription, 15);
        sViewsWithIds.put(R.id.myplan, 16);
        sViewsWithIds.put(R.id.subscriptionMessage, 17);
        sViewsWithIds.put(R.id.allPlans, 18);
        sViewsWithIds.put(R.id.bottomMessage, 19);
        sViewsWithIds.put(R.id.upgradableUI, 20);
        sViewsWithIds.put(R.id.loader_home, 21);
        sViewsWithIds.put(R.id.loader, 22);
    }


    /**
     * The id table's highest slot is 22, so 23 slots (0 to 22) are requested.
     */
    public MyPlanBinding(View root) {
        // The views are mapped once and handed on to the constructor below.
        this(root, t0.n_2.i(root, 23, sIncludes, sViewsWithIds));
    }

    private MyPlanBinding(View root, Object[] bindings) {
        super(null, root, (ViewBaseBinding) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[2]);

        // The upgrade plan layout must contain all of its required children.
        Object upgradePlan = bindings[3];
        // When slot 3 is null, none of the six checks run.
        if (upgradePlan != null) {
            View upgradeView = (View) upgradePlan;
            int missingId;
            // Ids are tested in this fixed order and the first one for which q returns null is
            // reported; for example, if ottDetails is found but packageMessage is not, missingId
            // becomes packageMessage and the later ids are not tested.
            if (com.bumptech.glide.c_2.q(upgradeView, R.id.ottDetails) == null) {
                missingId = R.id.ottDetails;
            } else if (com.bumptech.glide.c_2.q(upgradeView, R.id.packageMessage) == null) {
                missingId = R.id.packageMessage;
            } else if (com.bumptech.glide.c_2.q(upgradeView, R.id.parentTop) == null) {
                missingId = R.id.parentTop;
            } else if (com.bumptech.glide.c_2.q(upgradeView, R.id.primiumName) == null) {
                missingId = R.id.primiumName;
            } else if (com.bumptech.glide.c_2.q(upgradeView, R.id.upgradable_plan) == null) {
                missingId = R.id.upgradable_plan;
            } else if (com.bumptech.glide.c_2.q(upgradeView, R.id.upradePrice) == null) {
                missingId = R.id.upradePrice;
            } else {
                // 0 is the marker for all six found; generated resource ids are non-zero, so it
                // cannot clash with a real id.
                missingId = 0;
            }
            if (missingId != 0) {
                // getResourceName yields the full package:type/entry form, so the message names
                // the absent view exactly.
                String resourceName = upgradeView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        if (this.profileBinding != null) {
            setContainedBinding(this.profileBinding);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.upgradeLayout.setTag(null);
        this.subscriptionLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must follow super(), which stores profileBinding, because g() calls profileBinding.g().
        g();
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Sets only bit 1, so any pending bit 0 is dropped; the nested binding is reset
            // through its own g().
            this.dirtyFlags = 2L;
        }
        this.profileBinding.g();
        l();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            // Own flags are read under the lock and the nested binding is asked outside it; the
            // result is true if either reports dirty state.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.profileBinding.e()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean j(Object localFieldObject, int fieldId, int state) {
        switch (fieldId) {
            case 0:
                // Field 0 is the nested ViewBaseBinding; the state argument, not the field id, is
                // what onChangeProfileBinding tests.
                return onChangeProfileBinding((ViewBaseBinding) localFieldObject, state);
        }
        return false;
    }

    private boolean onChangeProfileBinding(ViewBaseBinding ProfileBinding, int fieldId) {
        // This parameter receives state from j(). Example: flags are 2 after g(), then j(x, 0, 0)
        // makes them 3 and returns true, while j(x, 0, 1) leaves them at 2 and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The nested binding's executePendingBindings runs after this binding's flags are cleared.
        this.profileBinding.executePendingBindings();
    }
}
