/*
 * Fills or toggles a preview area held by a PreviewCardHolder, whose ConfirmPinBinding supplies
 * the title, type, provider, synopsis, backdrop and overlay views. Movie/show info takes
 * precedence over sport data, and a Rank with neither leaves every view untouched. Names and
 * synopses pass through ContentHelper.fromHtmlCompat before display, and the title changes through
 * CommonUtils.setTextWithFade instead of a plain setText. invoke always returns Unit, so callers
 * get no result from either branch.
 */
package app.tv.cards;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.account.ContentHelper;
import java.util.Collection;
import app.model.MovieShowInfo;
import app.model.Provider;
import app.model.Rank;
import app.model.Sport;
import app.model.WhereToWatch;
import app.coroutines.job.CommonUtils;
import app.metadata.ContentMetadataFormatter;
import app.metadata.ImageLoader;
import app.binding.ConfirmPinBinding;

/**
 * classId 0 takes a Rank and fills the preview; any other value takes a Boolean and toggles
 * the backdrop.
 */
public final class PreviewBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // 0 fills the preview from a ranked item, otherwise toggles the preview image
    public final int classId;
    /**
     * Holder whose binding every branch writes to. It is fixed at construction, so one binder
     * always targets the same preview views.
     */
    public final PreviewCardHolder $holder;

    public PreviewBinder(PreviewCardHolder previewCardHolder, int i) {
        // super(1) declares an arity of one argument, matching Function1.
        super(1);
        this.classId = i;
        this.$holder = previewCardHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                Rank it = (Rank) obj;
                if (it.getMovieShowInfo() != null) {
                    PreviewCardHolder previewCardHolder = this.$holder;
                    MovieShowInfo movieShowInfo = it.getMovieShowInfo();
                    if (movieShowInfo != null) {
                        ConfirmPinBinding confirmPinBinding = previewCardHolder.binding;
                        TvCustomTextView tvCustomTextView = (TvCustomTextView) confirmPinBinding.typeTextView;
                        tvCustomTextView.setVisibility(0);
                        TvCustomTextView tvCustomTextView2 = (TvCustomTextView) confirmPinBinding.previewTitleTextView;
                        CommonUtils.setTextWithFade(tvCustomTextView2, ContentHelper.fromHtmlCompat(movieShowInfo.getName()).toString());
                        ((TvCustomTextView) confirmPinBinding.typeTextView).setText(ContentMetadataFormatter.getContentTypeLabel(movieShowInfo));
                        Collection<WhereToWatch> collection = movieShowInfo.getWhereToWatch();
                        // The provider line is set only when there is at least one watch option.
                        // With none, providerTextView is not touched and keeps its earlier text.
                        if (collection != null && !collection.isEmpty()) {
                            TextView textView2 = (TvCustomTextView) confirmPinBinding.providerTextView;
                            Provider provider = ((WhereToWatch) movieShowInfo.getWhereToWatch().get(0)).getProvider();
                            String name;
                            // A null provider or a null name writes an empty string, clearing the
                            // view instead of keeping old text.
                            if (provider == null || (name = provider.getName()) == null) {
                                name = "";
                            }
                            textView2.setText(name);
                        }
                        // The full synopsis goes first and the short one second to
                        // ContentMetadataFormatter.firstNonEmpty. The sport branch below passes
                        // its synopses in the same order.
                        String firstNonEmpty = ContentMetadataFormatter.firstNonEmpty(movieShowInfo.getFullSynopsis(), movieShowInfo.getShort_synopsis());
                        ((TvCustomTextView) confirmPinBinding.synopsisTextView).setText(ContentHelper.fromHtmlCompat(firstNonEmpty));
                        ((TvCustomTextView) confirmPinBinding.synopsisTextView).setVisibility(0);
                        ImageLoader.loadBackdrop(ContentHelper.getMovieBackdropUrl(movieShowInfo), (AppCompatImageView) confirmPinBinding.previewImageView);
                    }
                } else {
                    PreviewCardHolder previewCardHolder2 = this.$holder;
                    Sport sport = it.getSport();
                    if (sport != null) {
                        ConfirmPinBinding confirmPinBinding2 = previewCardHolder2.binding;
                        ((TvCustomTextView) confirmPinBinding2.previewTitleTextView).setVisibility(0);
                        ((TvCustomTextView) confirmPinBinding2.typeTextView).setVisibility(0);
                        TvCustomTextView tvCustomTextView3 = (TvCustomTextView) confirmPinBinding2.previewTitleTextView;
                        CommonUtils.setTextWithFade(tvCustomTextView3, ContentHelper.fromHtmlCompat(sport.getName()).toString());
                        ((TvCustomTextView) confirmPinBinding2.typeTextView).setText(ContentMetadataFormatter.getSportTypeLabel(sport));
                        ((TvCustomTextView) confirmPinBinding2.synopsisTextView).setText(ContentHelper.fromHtmlCompat(ContentMetadataFormatter.firstNonEmpty(sport.getFullSynopsis(), sport.getShortSynopsis())));
                        ((TvCustomTextView) confirmPinBinding2.synopsisTextView).setVisibility(0);
                        ImageLoader.loadBackdrop(ContentHelper.getSportBackdropUrl(sport), (AppCompatImageView) confirmPinBinding2.previewImageView);
                    }
                }
                return unit;
            default:
                // The argument must be a non-null Boolean for the unboxing to succeed. true hides
                // both the backdrop and its overlay with GONE, and false shows both, so the two
                // views always change together.
                if (((Boolean) obj).booleanValue()) {
                    ((AppCompatImageView) this.$holder.binding.previewImageView).setVisibility(8);
                    ((View) this.$holder.binding.overlayView).setVisibility(8);
                } else {
                    ((AppCompatImageView) this.$holder.binding.previewImageView).setVisibility(0);
                    ((View) this.$holder.binding.overlayView).setVisibility(0);
                }
                return unit;
        }
    }
}
