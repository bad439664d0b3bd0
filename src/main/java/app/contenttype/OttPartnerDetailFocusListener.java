/*
 * Restyles two focusable areas of OttPartnerDetailActivity when focus changes: mode 0 handles the
 * carousel focus layout and any other mode the search layout. Each mode mirrors focus into the
 * layout's selected state and swaps tints between white and black.
 */
package app.contenttype;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.utils.AppUtils;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.ottPartnerDetail.OttPartnerDetailActivity;
import androidx.core.content.ContextCompat;

public final class OttPartnerDetailFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final OttPartnerDetailActivity activity;

    public OttPartnerDetailFocusListener(OttPartnerDetailActivity ottPartnerDetailActivity, int i) {
        this.mode = i;
        this.activity = ottPartnerDetailActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.mode;
        OttPartnerDetailActivity ottPartnerDetailActivity = this.activity;
        switch (i) {
            case 0:
                {
                    // When focused, the text turns white and the icon tint black. When unfocused,
                    // the text becomes transparent and the icon tint white, so only the icon
                    // stands out.
                    ottPartnerDetailActivity.mBinding.carouselFocusLayout.setSelected(hasFocus);
                    if (hasFocus) {
                        int textColor = ContextCompat.getColor(ottPartnerDetailActivity, R.color.colorWhite);
                        ottPartnerDetailActivity.mBinding.carouselFocusText.setTextColor(textColor);
                        AppCompatImageView carouselFocusImage = ottPartnerDetailActivity.mBinding.carouselFocusImage;
                        AppUtils.setImageTint(carouselFocusImage, R.color.colorBlack);
                    } else {
                        int textColor = ContextCompat.getColor(ottPartnerDetailActivity, R.color.colorTransparent);
                        ottPartnerDetailActivity.mBinding.carouselFocusText.setTextColor(textColor);
                        AppCompatImageView carouselFocusImage = ottPartnerDetailActivity.mBinding.carouselFocusImage;
                        AppUtils.setImageTint(carouselFocusImage, R.color.colorWhite);
                    }
                    return;
                }
            default:
                {
                    // The search area has no text to recolor; only the selected state and the icon
                    // tint follow focus.
                    ottPartnerDetailActivity.mBinding.searchLayout.setSelected(hasFocus);
                    if (hasFocus) {
                        AppCompatImageView imageViewSearch = ottPartnerDetailActivity.mBinding.imageViewSearch;
                        AppUtils.setImageTint(imageViewSearch, R.color.colorBlack);
                    } else {
                        AppCompatImageView imageViewSearch = ottPartnerDetailActivity.mBinding.imageViewSearch;
                        AppUtils.setImageTint(imageViewSearch, R.color.colorWhite);
                    }
                    return;
                }
        }
    }
}
