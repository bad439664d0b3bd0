/*
 * Applies the content-type screen's observed data to its views, with one behaviour for each mode.
 * Mode 0 renders a movie/show list response, mode 2 shows or hides the loader, and mode 1 and
 * every other mode handle a one-shot event through handleResult. As a Function1 it can be passed
 * wherever a one-argument callback is expected. invoke casts its argument to the type its mode
 * expects, so pairing a mode with the wrong data type throws ClassCastException.
 */
package app.contenttype;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.ottPartnerDetail.ContentTypeDetailActivity;
import com.selbeto.fenvivan.widget.Loader;

import java.util.Collection;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.metadata.OneShot;

import app.model.MovieShowListResponse;

import app.binding.SubtitlePresetBinding;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.util.CollectionUtils;

/**
 * Extends Lambda with arity 1, so it can be passed as a one-argument Kotlin function.
 */
public final class ContentTypeHandler extends Lambda implements Function1 {
    public final int mode;
    public final ContentTypeDetailActivity activity;

    public ContentTypeHandler(ContentTypeDetailActivity contentTypeDetailActivity, int i) {
        // Arity 1 matches the single argument of Function1.
        super(1);
        this.mode = i;
        this.activity = contentTypeDetailActivity;
    }

    /**
     * Mode 1 reveals the no-result panel when the event yields a value. Every other mode stops the
     * loader and then shows the error message.
     */
    public final void handleResult(final OneShot oneShot) {
        int i = this.mode;
        ContentTypeDetailActivity contentTypeDetailActivity = this.activity;
        switch (i) {
            case 1:
                // take() is called once, and only its null check matters; the returned value is
                // not used.
                if (oneShot.take() != null) {
                    SubtitlePresetBinding subtitlePresetBinding = contentTypeDetailActivity.mBinding;
                    if (subtitlePresetBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((LinearLayout) subtitlePresetBinding.llNoResult).setVisibility(View.VISIBLE);
                }
                return;
            default:
                // The loader is stopped before the event is checked, so it is hidden even when
                // take() returns null.
                ContentTypeDetailActivity.stopLoading(contentTypeDetailActivity);
                if (oneShot.take() != null) {
                    // The error text comes from string resources and is shown through the shared
                    // message helper on this activity.
                    String string = contentTypeDetailActivity.getString(R.string.something_went_wrong_screen_content);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CollectionUtils.showMessage(contentTypeDetailActivity, string);
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every mode returns Unit, as a Function1 used as a Kotlin callback must.
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        ContentTypeDetailActivity contentTypeDetailActivity = this.activity;
        switch (i) {
            case 0:
                MovieShowListResponse movieShowListResponse = (MovieShowListResponse) obj;
                // Any exception while writing the total count, including one from an unassigned
                // binding, is swallowed, so the list handling below still runs.
                try {
                    SubtitlePresetBinding subtitlePresetBinding = contentTypeDetailActivity.mBinding;
                    if (subtitlePresetBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    subtitlePresetBinding.totalCountText.setText(String.valueOf(movieShowListResponse.getTotalDocuments()));
                } catch (Exception ignored) {
                }
                Collection movieShowInfo = movieShowListResponse.getMovieShowInfo();
                // A null list counts as empty, the same as a list with zero items.
                boolean isEmpty = true;
                if (movieShowInfo != null && !movieShowInfo.isEmpty()) {
                    isEmpty = false;
                }
                // With items present the loader stops, the no-result panel hides and the results
                // container shows.
                if (!isEmpty) {
                    ContentTypeDetailActivity.stopLoading(contentTypeDetailActivity);
                    SubtitlePresetBinding subtitlePresetBinding2 = contentTypeDetailActivity.mBinding;
                    if (subtitlePresetBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((LinearLayout) subtitlePresetBinding2.llNoResult).setVisibility(View.GONE);
                    SubtitlePresetBinding subtitlePresetBinding3 = contentTypeDetailActivity.mBinding;
                    if (subtitlePresetBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    subtitlePresetBinding3.resultsContainer.setVisibility(View.VISIBLE);
                    // Content type "live_tv" hides the filter row. Every other type, including
                    // null (areEqual handles null), shows it.
                    if (Intrinsics.areEqual(contentTypeDetailActivity.contentType, "live_tv")) {
                        SubtitlePresetBinding subtitlePresetBinding4 = contentTypeDetailActivity.mBinding;
                        if (subtitlePresetBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        subtitlePresetBinding4.layoutFilters.setVisibility(View.GONE);
                    } else {
                        SubtitlePresetBinding subtitlePresetBinding5 = contentTypeDetailActivity.mBinding;
                        if (subtitlePresetBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        subtitlePresetBinding5.layoutFilters.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty list switches to the empty state only on page 1. An empty page 3,
                    // for example, changes nothing, which keeps earlier pages on screen, and a
                    // null page number does nothing either.
                    Long currentPage = movieShowListResponse.getCurrentPage();
                    if (currentPage != null && ((int) currentPage.longValue()) == 1) {
                        ContentTypeDetailActivity.stopLoading(contentTypeDetailActivity);
                        SubtitlePresetBinding subtitlePresetBinding6 = contentTypeDetailActivity.mBinding;
                        if (subtitlePresetBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // INVISIBLE hides the results but keeps their layout space, unlike the
                        // GONE used for the header image.
                        subtitlePresetBinding6.resultsContainer.setVisibility(View.INVISIBLE);
                        SubtitlePresetBinding subtitlePresetBinding7 = contentTypeDetailActivity.mBinding;
                        if (subtitlePresetBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        ((AppCompatImageView) subtitlePresetBinding7.headerImage).setVisibility(View.GONE);
                        SubtitlePresetBinding subtitlePresetBinding8 = contentTypeDetailActivity.mBinding;
                        if (subtitlePresetBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        ((LinearLayout) subtitlePresetBinding8.llNoResult).setVisibility(View.VISIBLE);
                    }
                }
                return unit;
            case 1:
                handleResult((OneShot) obj);
                return unit;
            case 2:
                // checkNotNull throws if the observed value is null, so the loader is only toggled
                // by a real Boolean.
                Boolean visible = (Boolean) obj;
                Intrinsics.checkNotNull(visible);
                if (visible.booleanValue()) {
                    SubtitlePresetBinding subtitlePresetBinding9 = contentTypeDetailActivity.mBinding;
                    if (subtitlePresetBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((Loader) subtitlePresetBinding9.loader).setVisibility(View.VISIBLE);
                } else {
                    SubtitlePresetBinding subtitlePresetBinding10 = contentTypeDetailActivity.mBinding;
                    if (subtitlePresetBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((Loader) subtitlePresetBinding10.loader).setVisibility(8);
                }
                return unit;
            // Any mode other than 0, 1 or 2 goes to handleResult; inside it, only mode 1 shows the
            // no-result panel, so these modes take the error-message branch.
            default:
                handleResult((OneShot) obj);
                return unit;
        }
    }
}
