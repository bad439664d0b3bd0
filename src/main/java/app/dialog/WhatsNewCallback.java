/*
 * One callback class serves WhatsNewDialogFragment in roles chosen by the constructor index. Index
 * 0 receives WhatsNewData: a non-null feature list is stored on the fragment and, if not empty,
 * given to its adapter, while null data switches the visibility of two layouts in the binding. Any
 * other index treats the argument as a OneShot and dismisses the dialog when take() returns a
 * value. Every call returns Unit.
 */
package app.dialog;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.leanback.widget.BrowseFrameLayout;

import java.util.ArrayList;

import app.functions.UnaryFunction;
import app.metadata.OneShot;
import app.model.NewFeaturesList;
import app.model.WhatsNewData;
import app.tv.cards.ContentAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class WhatsNewCallback extends kotlin.jvm.internal.Lambda implements UnaryFunction {

    // Selects which of the callbacks this instance performs
    public final int $switch_field;
    /**
     * The fragment whose fields, views and dismissal this callback updates.
     */
    public final WhatsNewDialogFragment $tmp0;

    public WhatsNewCallback(WhatsNewDialogFragment whatsNewDialogFragment, int index) {
        // Arity 1: invoke always receives exactly one argument.
        super(1);
        this.$switch_field = index;
        this.$tmp0 = whatsNewDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($switch_field) {
            case 0:
                WhatsNewData whatsNewData = (WhatsNewData) obj;
                WhatsNewDialogFragment whatsNewDialogFragment = $tmp0;
                if (whatsNewData != null) {
                    ArrayList<NewFeaturesList> newFeaturesList = whatsNewData.getNewFeaturesList();
                    if (newFeaturesList != null) {
                        // The list is stored even when it is empty, but only a non-empty list
                        // reaches the adapter, so an empty list leaves the adapter's current data
                        // in place. Non-null data with a null list changes nothing.
                        whatsNewDialogFragment.whatsNewItems = newFeaturesList;
                        if (!newFeaturesList.isEmpty()) {
                            ContentAdapter contentAdapter = whatsNewDialogFragment.whatsNewAdapter;
                            // The adapter must already be set when non-empty data arrives;
                            // otherwise this throws.
                            if (contentAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("whatsNewAdapter");
                                throw null;
                            }
                            contentAdapter.setData(whatsNewDialogFragment.whatsNewItems);
                        }
                    }
                } else {
                    // When the data is null, one layout in the binding is set to GONE and another
                    // to VISIBLE. The binding must already exist.
                    android.support.v4.media.d_2 binding = whatsNewDialogFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((BrowseFrameLayout) binding.c).setVisibility(View.GONE);
                    android.support.v4.media.d_2 binding2 = whatsNewDialogFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((ConstraintLayout) binding2.e).setVisibility(View.VISIBLE);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // Index 1 and every other non-zero index go to handleResult, which treats them the
                // same way.
                handleResult((OneShot) obj);
                return kotlin.Unit.INSTANCE;
            default:
                handleResult((OneShot) obj);
                return kotlin.Unit.INSTANCE;
        }
    }

    public final void handleResult(OneShot oneShot) {
        int index = $switch_field;
        DialogFragment fragment = $tmp0;
        switch (index) {
            case 1:
                // Only a non-null value from take() dismisses the dialog; a null value leaves it
                // open. The dialog is made cancelable before it is dismissed.
                if (oneShot.take() != null) {
                    int defaultValue = WhatsNewDialogFragment.DEFAULT_VALUE;
                    fragment.setCancelable(true);
                    fragment.dismiss();
                    return;
                }
                return;
            default:
                if (oneShot.take() != null) {
                    int defaultValue2 = WhatsNewDialogFragment.DEFAULT_VALUE;
                    fragment.setCancelable(true);
                    fragment.dismiss();
                    return;
                }
                return;
        }
    }
}
