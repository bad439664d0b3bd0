/*
 * Reacts to values from the three TvHomeViewModel streams that NewFeaturesAnimationDialog
 * observes, choosing the behaviour by kind. Kind 0 takes WhatsNewData and stores its feature list
 * on the dialog. When that list is non-empty, it also hands the list to the adapter and rebuilds
 * one page dot per feature. Kinds 1 and 2 take a OneShot, then make the dialog cancelable and
 * dismiss it when take returns a value. invoke returns Unit from each branch.
 */
package app.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.w_2;
import androidx.fragment.app.FragmentActivity;

import com.htlabs.fenvivan.R;

import app.account.ContentHelper;
import app.metadata.CryptoConstants;
import app.metadata.OneShot;
import app.model.NewFeaturesList;
import app.model.WhatsNewData;
import app.tv.cards.ContentAdapter;

import app.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NewFeaturesObserver extends Lambda implements Function1 {

    /**
     * 0 handles the feature list; 1 and any other value handle the dismiss streams.
     */
    public final int kind;

    public final NewFeaturesAnimationDialog owner;

    public NewFeaturesObserver(NewFeaturesAnimationDialog newFeaturesAnimationDialog, int kind) {
        // Arity 1, for the single observed value.
        super(1);
        this.kind = kind;
        this.owner = newFeaturesAnimationDialog;
    }

    /**
     * Both switch branches behave the same: setCancelable(true) and dismiss run only when take
     * returns non-null, and a null result leaves the dialog open.
     */
    public final void dismissOnResult(OneShot oneShot) {
        int kind = this.kind;
        NewFeaturesAnimationDialog newFeaturesAnimationDialog = this.owner;
        switch (kind) {
            case 1:
                if (oneShot.take() != null) {
                    int code = NewFeaturesAnimationDialog.requestCode;
                    newFeaturesAnimationDialog.setCancelable(true);
                    newFeaturesAnimationDialog.dismiss();
                    return;
                }
                return;
            default:
                if (oneShot.take() != null) {
                    int code2 = NewFeaturesAnimationDialog.requestCode;
                    newFeaturesAnimationDialog.setCancelable(true);
                    newFeaturesAnimationDialog.dismiss();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                WhatsNewData whatsNewData = (WhatsNewData) obj;
                // A null value or null list changes nothing. A non-null list is stored first, so
                // an empty list replaces newFeatures but leaves the adapter and dots as they were.
                if (whatsNewData != null) {
                    ArrayList<NewFeaturesList> newFeaturesList = whatsNewData.getNewFeaturesList();
                    if (newFeaturesList != null) {
                        NewFeaturesAnimationDialog newFeaturesAnimationDialog = this.owner;

                        NewFeaturesAnimationDialog newFeaturesAnimationDialog2 = newFeaturesAnimationDialog;

                        newFeaturesAnimationDialog2.newFeatures = newFeaturesList;

                        if (!newFeaturesList.isEmpty()) {
                            ContentAdapter contentAdapter2 = newFeaturesAnimationDialog2.featuresAdapter;
                            // Throws if featuresAdapter is still null, which is the case before
                            // onViewCreated has created it.
                            if (contentAdapter2 != null) {
                                contentAdapter2.setData(newFeaturesAnimationDialog2.newFeatures);
                                // Dots are cleared from both dotViews and the layout before
                                // rebuilding, so repeated emissions do not add extra dots.
                                newFeaturesAnimationDialog2.dotViews.clear();
                                w_2 dialogBinding = newFeaturesAnimationDialog2.binding;
                                if (dialogBinding != null) {
                                    ((LinearLayout) dialogBinding.e).removeAllViews();
                                    int size = newFeaturesAnimationDialog2.newFeatures.size();
                                    // One dot per feature: a list of 4 gives 4 entries in dotViews
                                    // and 4 children in the dots layout.
                                    for (int i = 0; i < size; i++) {
                                        FragmentActivity requireActivity = newFeaturesAnimationDialog2.requireActivity();

                                        ImageView imageView = new ImageView(requireActivity);

                                        int keySize = CryptoConstants.keySizeBits;

                                        Context requireContext = newFeaturesAnimationDialog2.requireContext();

                                        // Each dot gets elevation from 16 dp, a square size from 8
                                        // dp on both sides, 3 px side margins and the unselected
                                        // drawable.
                                        imageView.setElevation(ContentHelper.dpToPx(16.0f, requireContext));

                                        float dimension = (float) 8.0d;

                                        Context requireContext2 = newFeaturesAnimationDialog2.requireContext();

                                        int dpToPx = (int) ContentHelper.dpToPx(dimension, requireContext2);

                                        Context requireContext3 = newFeaturesAnimationDialog2.requireContext();

                                        int dpToPx2 = (int) ContentHelper.dpToPx(dimension, requireContext3);

                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx, dpToPx2);

                                        layoutParams.setMargins(3, 0, 3, 0);

                                        imageView.setLayoutParams(layoutParams);

                                        imageView.setImageResource(R.drawable.shape_pager_dot_unselected);

                                        newFeaturesAnimationDialog2.dotViews.add(imageView);

                                        w_2 dialogBinding2 = newFeaturesAnimationDialog2.binding;
                                        if (dialogBinding2 != null) {
                                            ((LinearLayout) dialogBinding2.e).addView(imageView);
                                            w_2 dialogBinding3 = newFeaturesAnimationDialog2.binding;
                                            if (dialogBinding3 != null) {
                                                ((LinearLayout) dialogBinding3.e).bringToFront();
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                    }
                                    // Marks the dot at currentPage as selected; with three
                                    // features and currentPage 0, three dots are built and the
                                    // first one is selected. currentPage must be below the list
                                    // size, or get throws IndexOutOfBoundsException.
                                    ImageView imageView2 = (ImageView) newFeaturesAnimationDialog2.dotViews.get(newFeaturesAnimationDialog2.currentPage);
                                    int selectedDrawable = R.drawable.shape_pager_dot_selected;
                                    imageView2.setImageResource(selectedDrawable);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("newFeaturesAdapter");
                                throw null;
                            }
                        }
                    }
                }
                return unit;
            case 1:
                // Kind 1 and every other non-zero kind share dismissOnResult.
                dismissOnResult((OneShot) obj);
                return unit;
            default:
                dismissOnResult((OneShot) obj);
                return unit;
        }
    }

}
