/*
 * Implements a one-argument function whose behavior is chosen by the variant number, with receiver
 * and argument holding the objects that branch casts to. invoke(Object) dispatches on the variant
 * and either works inline or forwards to a typed method: configureRequest for 5 and 6,
 * configureUrl for 7 and 8, onGenreSelected for 10 and 11, and invoke(Throwable) for 0, 12 and 13.
 * The branches copy region, attributes and headers into request, response and observer builders,
 * fade in card views, and reset and reload a genre or language list. Others complete a
 * ResultFuture from a coroutine outcome or split a URL string into builder parts. Each call to
 * invoke(Object) returns Unit.
 */
package app.genre.actions;

import urlparts.UrlPartSetter;

import android.content.Context;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.AppCompatImageView;

import urlbuilder.HostInfo;
import urlbuilder.PlaybackParams;
import urlbuilder.UrlBuilder;
import urlbuilder.PathSegmentAppender;
import urlbuilder.UrlSource;
import urlbuilder.UrlPath;
import urlbuilder.UrlHeader;

import com.selbeto.fenvivan.view.newGenreLanguage.GenreLanguageDetailActivity;
import com.selbeto.fenvivan.viewmodel.GenreLanguageDetailViewModel;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.binding.CardBinding;

import callbacks.FailureHandler;

import app.util.StringUtils;

import app.coroutines.job.CommonUtils;
import kotlinx.coroutines.Deferred;

import app.ui.DimensionUtils;

import events.EventSink;

import app.metadata.ContentMetadataFormatter;
import formatting.ViewUtils;

import futures.CompletionState;
import futures.ResultFuture;

import handlers.HandlerHolder;

import headers.HeaderSet;

import hosts.UrlHostInfo;

import app.tv.cards.Top10CardPresenter;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import app.model.OptionItem;

import kotlin.Unit;

import app.pool.ConnectionState;

import requests.RequestBuilder;

import responses.ResponseBuilder;

import services.ContentInfoHolder;
import services.StreamInfo;
import services.Certification;
import services.FetchMovieContinuation;

import observers.LiveDataObserver;

import util.UrlScanner;

import images.ImageConfig;

import app.fenvivan.callbacks.MultiLambda;

import urlconfig.UrlConfig;

import app.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.ArraysKt;

public final class ConfigurableAction extends Lambda implements Function1 {
    /**
     * Picks the branch in every method; receiver and argument must have the types that branch
     * casts to, or a ClassCastException is thrown.
     */
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public ConfigurableAction(int variant, Object receiver, Object argument) {
        // The arity passed to the Lambda base is 1, matching the single input of invoke.
        super(1);
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Variant 10 works on app.base.GenreLanguageDetailFragment and any other variant works on
     * app.genre.GenreLanguageDetailFragment. Both reset paging, apply the chosen option as the
     * content type, clear the list, reload page 1 through the view model and then hide the
     * activity's list.
     */
    public final void onGenreSelected(OptionItem optionItem) {
        switch (this.variant) {
            case 10: {
                app.base.GenreLanguageDetailFragment genreLanguageDetailFragment = (app.base.GenreLanguageDetailFragment) this.receiver;
                // A null option fails here with a NullPointerException before any fragment state
                // changes.
                Intrinsics.checkNotNull(optionItem);
                genreLanguageDetailFragment.getClass();
                // The filter and paging are reset before the new content type is set, so the
                // reload starts from page 1 with no filter left over from an earlier choice.
                genreLanguageDetailFragment.filter = "";
                genreLanguageDetailFragment.currentPage = 1;
                genreLanguageDetailFragment.lastPage = 1L;
                genreLanguageDetailFragment.contentType = String.valueOf(optionItem.getValueToPassToApi());
                genreLanguageDetailFragment.showAll = true;
                // A 'free' option is sent as content type 'all' with filter 'free'; any other
                // value is passed unchanged with an empty filter.
                if (StringUtils.stringEquals(genreLanguageDetailFragment.contentType, "free", true)) {
                    genreLanguageDetailFragment.contentType = "all";
                    genreLanguageDetailFragment.filter = "free";
                }
                androidx.leanback.widget.ArrayObjectAdapter adapter = genreLanguageDetailFragment.movieShowListAdapter;
                // Each of these checks throws UninitializedPropertyAccessException, so this must
                // only run after the fragment has set its adapter, view model, title and content
                // type.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("movieShowListAdapter");
                    throw null;
                }
                // Clearing first removes the rows of the previous option, so only the new results
                // are shown.
                adapter.clear();
                genreLanguageDetailFragment.setSeeAllVisibility(false);
                GenreLanguageDetailViewModel genreLanguageDetailViewModel = genreLanguageDetailFragment.genreLanguageDetailViewModel;
                if (genreLanguageDetailViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("genreLanguageDetailViewModel");
                    throw null;
                }
                boolean z = genreLanguageDetailFragment.showAll;
                boolean isGenre = genreLanguageDetailFragment.isGenre;
                // the title goes to the language slot or the genre slot depending on the screen type
                String language;
                if (isGenre) {
                    language = "";
                } else {
                    language = genreLanguageDetailFragment.genreLanguageTitle;
                    if (language == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("genreLanguageTitle");
                        throw null;
                    }
                }
                // e.g. on a genre screen titled 'Drama', language is '' and genre is 'Drama'; on a
                // language screen titled 'French', language is 'French' and genre is ''.
                String genre = "";
                if (isGenre) {
                    genre = genreLanguageDetailFragment.genreLanguageTitle;
                    if (genre == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("genreLanguageTitle");
                        throw null;
                    }
                }
                // The title is also passed on its own, whichever slot it filled.
                String title = genreLanguageDetailFragment.genreLanguageTitle;
                if (title == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("genreLanguageTitle");
                    throw null;
                }
                String str = genreLanguageDetailFragment.contentType;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contentType");
                    throw null;
                }
                // The call receives showAll as true and page 1, both set above.
                genreLanguageDetailViewModel.loadContent(z, language, genre, title, str, genreLanguageDetailFragment.filter, genreLanguageDetailFragment.currentPage);
                ((GenreLanguageDetailActivity) this.argument).setListVisible(false);
                return;
            }
            // Same steps as variant 10 on the other fragment class, whose fields are sortOrder,
            // viewModel and title; a 'free' option stores 'free' in sortOrder.
            default: {
                app.genre.GenreLanguageDetailFragment genreLanguageDetailFragment2 = (app.genre.GenreLanguageDetailFragment) this.receiver;
                Intrinsics.checkNotNull(optionItem);
                genreLanguageDetailFragment2.getClass();
                genreLanguageDetailFragment2.sortOrder = "";
                genreLanguageDetailFragment2.currentPage = 1;
                genreLanguageDetailFragment2.lastPage = 1L;
                genreLanguageDetailFragment2.contentType = String.valueOf(optionItem.getValueToPassToApi());
                genreLanguageDetailFragment2.showAll = true;
                if (StringUtils.stringEquals(genreLanguageDetailFragment2.contentType, "free", true)) {
                    genreLanguageDetailFragment2.contentType = "all";
                    genreLanguageDetailFragment2.sortOrder = "free";
                }
                androidx.leanback.widget.ArrayObjectAdapter adapter2 = genreLanguageDetailFragment2.movieShowListAdapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("movieShowListAdapter");
                    throw null;
                }
                adapter2.clear();
                genreLanguageDetailFragment2.setSeeAllVisible(false);
                GenreLanguageDetailViewModel genreLanguageDetailViewModel2 = genreLanguageDetailFragment2.viewModel;
                if (genreLanguageDetailViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("genreLanguageDetailViewModel");
                    throw null;
                }
                boolean z2 = genreLanguageDetailFragment2.showAll;
                boolean isGenre2 = genreLanguageDetailFragment2.isGenre;
                String language2;
                if (isGenre2) {
                    language2 = "";
                } else {
                    language2 = genreLanguageDetailFragment2.title;
                    if (language2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("genreLanguageTitle");
                        throw null;
                    }
                }
                String genre2 = "";
                if (isGenre2) {
                    genre2 = genreLanguageDetailFragment2.title;
                    if (genre2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("genreLanguageTitle");
                        throw null;
                    }
                }
                String title2 = genreLanguageDetailFragment2.title;
                if (title2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("genreLanguageTitle");
                    throw null;
                }
                String str2 = genreLanguageDetailFragment2.contentType;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contentType");
                    throw null;
                }
                // sortOrder takes the place of the filter argument here.
                genreLanguageDetailViewModel2.loadContent(z2, language2, genre2, title2, str2, genreLanguageDetailFragment2.sortOrder, genreLanguageDetailFragment2.currentPage);
                ((com.selbeto.fenvivan.view.newGenreLanguage.GenreLanguageDetailActivity) this.argument).setListVisible(false);
                return;
            }
        }
    }

    /**
     * Variant 5 copies region, settings and attributes from a ContentInfoHolder; any other variant
     * copies region and attributes from a StreamInfo. Both set the headers from the argument.
     */
    public final void configureRequest(RequestBuilder requestBuilder) {
        switch (this.variant) {
            case 5:
                Intrinsics.checkNotNullParameter(requestBuilder, "$this$invoke");
                ContentInfoHolder contentInfoHolder = (ContentInfoHolder) this.receiver;
                String str = contentInfoHolder.region;
                // A null region falls back to 'aws-global'; e.g. a region of null gives
                // 'aws-global', while 'eu-west-1' is kept.
                requestBuilder.region = str == null ? "aws-global" : str;
                requestBuilder.settings = contentInfoHolder.settings;
                // Attributes are added to what the builder already holds rather than replacing
                // them.
                requestBuilder.attributes.addAll(contentInfoHolder.attributes);
                requestBuilder.headers = (HeaderSet) this.argument;
                return;
            default:
                Intrinsics.checkNotNullParameter(requestBuilder, "$this$invoke");
                StreamInfo streamInfo = (StreamInfo) this.receiver;
                // The StreamInfo region is copied as is, with no fallback.
                requestBuilder.region = streamInfo.region;
                requestBuilder.attributes.addAll(streamInfo.attributes);
                requestBuilder.headers = (HeaderSet) this.argument;
                return;
        }
    }

    /**
     * Variants 1, 2 and any number not listed reach the default branch, which expects an
     * IOException.
     */
    @Override
    public final Object invoke(Object input) {
        Object unit = Unit.INSTANCE;
        Object second = this.argument;
        Object first = this.receiver;
        switch (this.variant) {
            case 0:
                // The input is cast to Throwable, so a null input reaches the success path of
                // invoke(Throwable).
                invoke((Throwable) input);
                return unit;
            case 3: {
                LiveDataObserver liveDataObserver = (LiveDataObserver) input;
                Intrinsics.checkNotNullParameter(liveDataObserver, "$this$invoke");
                // Variant 3 copies region, attributes and headers into a LiveDataObserver; variant
                // 4 does the same for a ResponseBuilder.
                Certification certification = (Certification) first;
                liveDataObserver.region = certification.region;
                liveDataObserver.attributes.addAll(certification.attributes);
                liveDataObserver.headers = (HeaderSet) second;
                return unit;
            }
            case 4: {
                ResponseBuilder responseBuilder = (ResponseBuilder) input;
                Intrinsics.checkNotNullParameter(responseBuilder, "$this$invoke");
                FetchMovieContinuation fetchMovieContinuation = (FetchMovieContinuation) first;
                responseBuilder.region = fetchMovieContinuation.region;
                responseBuilder.attributes.addAll(fetchMovieContinuation.attributes);
                responseBuilder.headers = (HeaderSet) second;
                return unit;
            }
            case 5:
            case 6:
                configureRequest((RequestBuilder) input);
                return unit;
            case 7:
            case 8:
                configureUrl((UrlBuilder) input);
                return unit;
            case 9:
                // Unboxing makes a null input throw a NullPointerException. false leaves the card
                // unchanged, while true clears the pending flag and fades the views in over 500 ms
                // each.
                if ((Boolean) input) {
                    ((Top10CardPresenter) first).animationPending = false;
                    CardBinding cardBinding = (CardBinding) second;
                    TvCustomTextView tvTitle = (TvCustomTextView) cardBinding.tvTitle;
                    Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
                    CommonUtils.showAnimated(tvTitle, 500L, null);
                    TvCustomTextView tvGenre = (TvCustomTextView) cardBinding.tvGenre;
                    Intrinsics.checkNotNullExpressionValue(tvGenre, "tvGenre");
                    CommonUtils.showAnimated(tvGenre, 500L, null);
                    CharSequence genreText = ((TvCustomTextView) cardBinding.tvGenre).getText();
                    Intrinsics.checkNotNullExpressionValue(genreText, "getText(...)");
                    // shift the certificate left when there is no genre text
                    if (genreText.length() == 0) {
                        ViewPropertyAnimator animator = ((TvCustomTextView) cardBinding.tvCertificate).animate();
                        int baseValue = ViewUtils.baseValue;
                        Context context = cardBinding.getRoot().getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        // -10 dp is converted to pixels for this context's density and animated
                        // over 100 ms; the else branch animates to 0, so a card shifted earlier
                        // moves back.
                        animator.translationX(DimensionUtils.dpToPx(-10.0F, context)).setDuration(100L);
                    } else {
                        ViewPropertyAnimator animator = ((TvCustomTextView) cardBinding.tvCertificate).animate();
                        int baseValue = ViewUtils.baseValue;
                        Context context = cardBinding.getRoot().getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        animator.translationX(DimensionUtils.dpToPx(0.0F, context)).setDuration(100L);
                    }
                    CharSequence certificateText = ((TvCustomTextView) cardBinding.tvCertificate).getText();
                    Intrinsics.checkNotNullExpressionValue(certificateText, "getText(...)");
                    // A non-empty certificate fades in; an empty one is set to GONE (8) so it
                    // takes no space. The image is then set to VISIBLE (0).
                    if (certificateText.length() > 0) {
                        TvCustomTextView tvCertificate = (TvCustomTextView) cardBinding.tvCertificate;
                        Intrinsics.checkNotNullExpressionValue(tvCertificate, "tvCertificate");
                        CommonUtils.showAnimated(tvCertificate, 500L, null);
                    } else {
                        ((TvCustomTextView) cardBinding.tvCertificate).setVisibility(8);
                    }
                    TvCustomTextView tvProviderName = (TvCustomTextView) cardBinding.tvProviderName;
                    Intrinsics.checkNotNullExpressionValue(tvProviderName, "tvProviderName");
                    CommonUtils.showAnimated(tvProviderName, 500L, null);
                    ((AppCompatImageView) cardBinding.imageView).setVisibility(0);
                }
                return unit;
            case 10:
            case 11:
                onGenreSelected((OptionItem) input);
                return unit;
            case 12:
            case 13:
                invoke((Throwable) input);
                return unit;
            default: {
                // Any other variant expects a non-null IOException and calls onFailure while
                // holding the ConnectionState monitor, so it does not overlap other code
                // synchronized on that object.
                Intrinsics.checkNotNullParameter((IOException) input, "it");
                ConnectionState connectionState = (ConnectionState) first;
                FailureHandler failureHandler = (FailureHandler) second;
                synchronized (connectionState) {
                    failureHandler.onFailure();
                }
                return unit;
            }
        }
    }

    /**
     * Variant 0 completes the future held by CompletionState from a coroutine outcome: a
     * CancellationException cancels it, any other throwable fails it, and null delivers the
     * Deferred's completed value. Variant 12 removes a Runnable from a handler, and any other
     * variant emits the argument to an EventSink.
     */
    public final void invoke(Throwable throwable) {
        switch (this.variant) {
            case 0: {
                if (throwable != null) {
                    if (throwable instanceof CancellationException) {
                        CompletionState completionState = (CompletionState) this.receiver;
                        // settled is set in every case, even when there is no future or the future
                        // rejects the outcome.
                        completionState.settled = true;
                        ResultFuture resultFuture = completionState.future;
                        // The tag and both future references are cleared only when cancel
                        // succeeds; a future that was already done keeps them.
                        if (resultFuture != null && resultFuture.delegate.cancel(true)) {
                            completionState.tag = null;
                            completionState.future = null;
                            completionState.cancellationFuture = null;
                        }
                    } else {
                        CompletionState completionState = (CompletionState) this.receiver;
                        completionState.settled = true;
                        ResultFuture resultFuture = completionState.future;
                        if (resultFuture != null && resultFuture.delegate.setException(throwable)) {
                            completionState.tag = null;
                            completionState.future = null;
                            completionState.cancellationFuture = null;
                        }
                    }
                } else {
                    CompletionState completionState = (CompletionState) this.receiver;
                    // getCompleted throws IllegalStateException if the Deferred has not completed,
                    // so this path depends on being called after completion.
                    Object result = ((Deferred) this.argument).getCompleted();
                    completionState.settled = true;
                    ResultFuture resultFuture = completionState.future;
                    if (resultFuture != null && resultFuture.delegate.set(result)) {
                        completionState.tag = null;
                        completionState.future = null;
                        completionState.cancellationFuture = null;
                    }
                }
                return;
            }
            case 12:
                ((HandlerHolder) this.receiver).handler.removeCallbacks((Runnable) this.argument);
                return;
            // The throwable is ignored here; only the stored argument is emitted.
            default:
                ((EventSink) this.receiver).emit(this.argument);
                return;
        }
    }

    /**
     * Variant 7 fills the builder from a UrlConfig and a host string. Any other variant splits the
     * receiver string at '://', an optional '@' and the first '/', '?' or '#'. It passes each
     * piece to a UrlPartSetter and the rest to PathSegmentAppender.
     */
    public final void configureUrl(UrlBuilder urlBuilder) {
        switch (this.variant) {
            case 7: {
                Intrinsics.checkNotNullParameter(urlBuilder, "$this$url");
                UrlConfig urlConfig = (UrlConfig) this.receiver;
                UrlHostInfo urlHostInfo = urlConfig.source.urlHostInfo;
                // A null host info throws here; the header keeps its own object and only takes the
                // primary and secondary values.
                Intrinsics.checkNotNullParameter(urlHostInfo, "<set-?>");
                urlBuilder.urlHostInfo = urlHostInfo;
                UrlSource urlSource = urlConfig.source;
                HostInfo hostInfo = urlSource.hostInfo;
                UrlHeader urlHeader = urlBuilder.header;
                urlHeader.getClass();
                Intrinsics.checkNotNullParameter(hostInfo, "other");
                urlHeader.primary = hostInfo.primary;
                urlHeader.secondary = hostInfo.secondary;
                // The host comes from the argument string through resolveHost, not from the
                // config's source.
                urlBuilder.host = ContentMetadataFormatter.resolveHost((String) this.argument);
                urlBuilder.port = urlSource.port;
                // MultiLambda with 13 is applied to the builder's parameters before the playback
                // params are appended to the extra params.
                new MultiLambda(urlConfig, 13).invoke(urlBuilder.parameters);
                PlaybackParams playbackParams = urlSource.playbackParams;
                urlBuilder.extraParams.appendAll(playbackParams);
                ImageConfig imageConfig = urlSource.imageConfig;
                // Without an image config, the optional value is set to null.
                urlBuilder.setOptionalValue(imageConfig != null ? imageConfig.value : null);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(urlBuilder, "$this$invoke");
                UrlScanner urlScanner = new UrlScanner((String) this.receiver);
                String[] strArr = {"://"};
                UrlPartSetter urlPartSetter = new UrlPartSetter(urlBuilder, 1);
                kotlin.Pair schemeMatch = urlScanner.findAny(strArr);
                // A string without '://' throws IllegalArgumentException listing the separators it
                // looked for.
                if (schemeMatch == null) {
                    String message = "Cannot find any of " + ArraysKt.toList(strArr);
                    throw new IllegalArgumentException(message.toString());
                }
                String separator = (String) schemeMatch.getFirst();
                int intValue = ((Number) schemeMatch.getSecond()).intValue();
                String part = urlScanner.input.substring(urlScanner.position, intValue);
                Intrinsics.checkNotNullExpressionValue(part, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                urlScanner.position = intValue;
                urlPartSetter.invoke(part);
                urlScanner.position = urlScanner.position + separator.length();
                strArr = new String[]{"@"};
                urlPartSetter = new UrlPartSetter(urlBuilder, 2);
                kotlin.Pair userMatch = urlScanner.findAny(strArr);
                // The '@' part is optional: without a match, nothing is sent to setter 2 and the
                // position stays put. In the example, 'u' goes to setter 2 and the position moves
                // to 'h'.
                if (userMatch != null) {
                    String separator2 = (String) userMatch.getFirst();
                    int intValue2 = ((Number) userMatch.getSecond()).intValue();
                    String part2 = urlScanner.input.substring(urlScanner.position, intValue2);
                    Intrinsics.checkNotNullExpressionValue(part2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    urlScanner.position = intValue2;
                    urlPartSetter.invoke(part2);
                    urlScanner.position = urlScanner.position + separator2.length();
                }
                // The text up to the first '/', '?' or '#' is handed to setter 3 through
                // readUntil.
                urlScanner.readUntil(new String[]{"/", "?", "#"}, new UrlPartSetter(urlBuilder, 3));
                UrlPath urlPath = (UrlPath) this.argument;
                PathSegmentAppender pathAppender = new PathSegmentAppender(urlScanner, urlBuilder, urlPath, 0);
                // Path, query and fragment share the scanner position and are checked in that
                // order; each is handled only when the current character starts it.
                if (StringUtils.startsWithAt(urlScanner.position, 0, 1, urlScanner.input, "/", false)) {
                    pathAppender.invoke();
                }
                PathSegmentAppender queryAppender = new PathSegmentAppender(urlScanner, urlBuilder, urlPath, 1);
                if (StringUtils.startsWithAt(urlScanner.position, 0, 1, urlScanner.input, "?", false)) {
                    queryAppender.invoke();
                }
                PathSegmentAppender fragmentAppender = new PathSegmentAppender(urlScanner, urlBuilder, urlPath, 2);
                if (StringUtils.startsWithAt(urlScanner.position, 0, 1, urlScanner.input, "#", false)) {
                    // Only the fragment step moves past its marker here before its appender runs.
                    urlScanner.position++;
                    fragmentAppender.invoke();
                }
                return;
            }
        }
    }
}
