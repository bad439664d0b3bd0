/*
 * Keeps the search and filter buttons of the content-type screen in step with focus. Mode 0 drives
 * the search button and its icon, and any other mode drives the filter button and its icon. On
 * each focus change the button's selected state copies hasFocus, and the icon is tinted black
 * while focused and white otherwise. Every view is reached through the activity's binding, which
 * must be assigned before focus can move, or the check throws.
 */
package app.contenttype;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.ottPartnerDetail.ContentTypeDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import app.binding.SubtitlePresetBinding;

import app.metadata.CryptoConstants;

import app.account.ContentHelper;

/**
 * One instance is attached to each button, and the mode given at construction fixes which button
 * it controls.
 */
public final class ContentTypeFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final ContentTypeDetailActivity activity;

    public ContentTypeFocusListener(ContentTypeDetailActivity contentTypeDetailActivity, int i) {
        this.mode = i;
        this.activity = contentTypeDetailActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int keySizeBits;
        int keySizeBits2;
        // Mode 0 handles the search button, and any other value handles the filter button.
        int i = this.mode;
        ContentTypeDetailActivity activity = this.activity;
        switch (i) {
            case 0:
                int state = ContentTypeDetailActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The binding is checked here and again before every later use, so an unassigned
                // binding throws before any view is touched.
                SubtitlePresetBinding subtitlePresetBinding = activity.mBinding;
                if (subtitlePresetBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Selected copies focus, so the button is selected exactly while it holds focus
                // and is cleared when focus leaves.
                subtitlePresetBinding.searchButton.setSelected(hasFocus);
                if (hasFocus) {
                    keySizeBits2 = CryptoConstants.keySizeBits;
                    SubtitlePresetBinding subtitlePresetBinding2 = activity.mBinding;
                    if (subtitlePresetBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The binding field is cast to an image view before tinting; the tint helper
                    // takes that view and a color resource.
                    AppCompatImageView imageViewSearch = (AppCompatImageView) subtitlePresetBinding2.imageViewSearch;
                    Intrinsics.checkNotNullExpressionValue(imageViewSearch, "imageViewSearch");
                    // A focused button gets a black icon.
                    ContentHelper.tintIcon(imageViewSearch, R.color.colorBlack);
                    return;
                }
                keySizeBits = CryptoConstants.keySizeBits;
                SubtitlePresetBinding subtitlePresetBinding3 = activity.mBinding;
                if (subtitlePresetBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Losing focus takes this path, so after any change the icon is in one of exactly
                // two tints.
                AppCompatImageView imageViewSearch2 = (AppCompatImageView) subtitlePresetBinding3.imageViewSearch;
                Intrinsics.checkNotNullExpressionValue(imageViewSearch2, "imageViewSearch");
                // Without this white tint, the icon would stay black after focus moves away.
                ContentHelper.tintIcon(imageViewSearch2, R.color.colorWhite);
                return;
            // Covers every mode other than 0, not only 1.
            default:
                int currentState = ContentTypeDetailActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SubtitlePresetBinding subtitlePresetBinding4 = activity.mBinding;
                if (subtitlePresetBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Same rule as the search button: selected state copies focus.
                subtitlePresetBinding4.filterButton.setSelected(hasFocus);
                if (hasFocus) {
                    keySizeBits2 = CryptoConstants.keySizeBits;
                    SubtitlePresetBinding subtitlePresetBinding5 = activity.mBinding;
                    if (subtitlePresetBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    AppCompatImageView ivFilters = (AppCompatImageView) subtitlePresetBinding5.ivFilters;
                    Intrinsics.checkNotNullExpressionValue(ivFilters, "ivFilters");
                    // The focused filter button gets a black icon, matching the search branch.
                    ContentHelper.tintIcon(ivFilters, R.color.colorBlack);
                    return;
                }
                keySizeBits = CryptoConstants.keySizeBits;
                SubtitlePresetBinding subtitlePresetBinding6 = activity.mBinding;
                if (subtitlePresetBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                AppCompatImageView ivFilters2 = (AppCompatImageView) subtitlePresetBinding6.ivFilters;
                Intrinsics.checkNotNullExpressionValue(ivFilters2, "ivFilters");
                // The unfocused filter icon returns to white.
                ContentHelper.tintIcon(ivFilters2, R.color.colorWhite);
                return;
        }
    }
}
