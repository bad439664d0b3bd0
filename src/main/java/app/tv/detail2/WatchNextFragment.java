/*
 * Shows a watch-next screen for one video passed in the fragment arguments, with a player fragment
 * in a child container surrounded by title, poster, metadata tags and like, dislike and replay
 * controls. onCreate gets a player view model scoped to this fragment, adds the player fragment
 * and records a screen view. onCreateView inflates the layout and fills the binding. onViewCreated
 * reads the video, fills the views, builds the tag row, asks the player view model to load the
 * content and registers observers on both view models. The binding, player view model and tag list
 * are state shared across these steps, so anything that touches the binding needs onCreateView to
 * have run first.
 */
package app.tv.detail2;

import app.picker.ParcelCompat;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.player.TvPlayerViewModel;
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.account.ContentHelper;
import app.analytics2.AnalyticsTracker;
import app.binding.HomeLayoutViews;
import app.contenttype.LiveDataObserver;
import app.coroutines.job.CommonUtils;
import app.livetv.ViewModelCreationExtrasProvider;
import app.livetv.ViewModelFactoryProvider;
import app.livetv.ViewModelStoreProvider;
import app.metadata.ContentMetadataFormatter;
import app.metadata.CryptoConstants;
import app.metadata.ImageLoader;
import app.metadata.Navigator;
import app.model.Video;
import app.profile2.ViewModelProviderFactory;
import app.sqs.RandomUtils;
import app.tv.cards.ContentAdapter;
import app.tv.detail.SafeListProvider;

import app.dao.CardHolderBinding;
import app.util.CollectionUtils;

import focus.FocusSearchLambda;

import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import app.options.QualityOption;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import sessions.ConfigLambda;

import unnamed.WindowUtils;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.ArrayList;

public final class WatchNextFragment extends HiltFragment {
    /**
     * Must be assigned before onCreate runs; onCreate throws an uninitialized-property exception
     * when it is still null.
     */
    public AnalyticsTracker analyticsHelper;
    /**
     * Copied from the video in onViewCreated; it is null when no video was passed or the video has
     * no type, and that also skips the content load.
     */
    public String contentType;
    /**
     * Filled in onCreateView; every later access checks it and throws an uninitialized-property
     * exception if onCreateView has not run yet.
     */
    public HomeLayoutViews binding;
    /**
     * Adapter for the horizontal tag row; it is created only when the fragment has arguments.
     */
    public ContentAdapter previewTagsAdapter;
    public Video video;
    /**
     * Handed to the adapter by reference and refilled in place on each onViewCreated, so a
     * recreated view does not get duplicate tags.
     */
    public final ArrayList tags = new ArrayList();
    /**
     * Built in the constructor but resolved only on the first getDetailViewModel call.
     */
    public final ViewModelLazy detailViewModelLazy;
    /**
     * Assigned in onCreate from this fragment's own view model store, so it lives as long as this
     * fragment and not as long as its host.
     */
    public TvPlayerViewModel playerViewModel;
    public static final int INITIAL_INDEX = 0;

    public WatchNextFragment() {
        ViewModelProviderFactory factory = new ViewModelProviderFactory(this, 20);
        // One lazily computed owner is shared by the store, creation-extras and factory providers,
        // so all three come from the same owner when the view model is first resolved.
        Lazy ownerLazy = RandomUtils.lazy(new SafeListProvider(factory, 9));
        // This only records how to build the view model; nothing is created until getValue is
        // called.
        this.detailViewModelLazy = c_2.l(this, Reflection.getOrCreateKotlinClass(TvNewDetailViewModel.class), new ViewModelStoreProvider(ownerLazy, 6), new ViewModelCreationExtrasProvider(ownerLazy, 6), new ViewModelFactoryProvider(this, ownerLazy, 6));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is built from this fragment's own store, default factory and default
        // creation extras, and each of them is null-checked first.
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        CardHolderBinding cardHolderBinding = new CardHolderBinding(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(TvPlayerViewModel.class);
        // getQualifiedName returns null for local and anonymous classes; that case skips the
        // lookup and reaches the exception at the end of the method.
        String qualifiedName = orCreateKotlinClass.getQualifiedName();
        if (qualifiedName != null) {
            // The key uses the same default-key prefix as ViewModelProvider, so it matches the
            // instance a plain request by class would get from this same store.
            this.playerViewModel = (TvPlayerViewModel) cardHolderBinding.get(orCreateKotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            TvPlayerFragment tvPlayerFragment = new TvPlayerFragment();
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            // The player fragment goes into the fragment_container view, which exists only once
            // onCreateView has inflated the layout; the child manager ties the player's lifecycle
            // to this fragment.
            Navigator.addFragment(tvPlayerFragment, childFragmentManager, R.id.fragment_container, Boolean.FALSE, true, true);
            AnalyticsTracker analyticsTracker = this.analyticsHelper;
            if (analyticsTracker != null) {
                // Runs once per onCreate, so each new instance of the fragment records its own
                // screen view.
                analyticsTracker.trackScreenView("WatchNext", "WatchNextNewFragment");
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                throw null;
            }
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the framework attaches the returned root.
        View inflate = inflater.inflate(R.layout.fragment_new_watch_next, container, false);
        // The required views are looked up one at a time and each result is checked for null. i
        // always holds the ID being looked up, so on the first null the nesting falls through to
        // the final throw with that ID.
        int i = R.id.background;
        AppCompatImageView appCompatImageView = (AppCompatImageView) c_2.q(inflate, i);
        if (appCompatImageView != null) {
            i = R.id.button_like;
            TvCustomTextView tvCustomTextView = (TvCustomTextView) c_2.q(inflate, i);
            if (tvCustomTextView != null) {
                i = R.id.button_replay;
                TvCustomTextView tvCustomTextView2 = (TvCustomTextView) c_2.q(inflate, i);
                if (tvCustomTextView2 != null) {
                    i = R.id.dislike_button;
                    TvCustomTextView tvCustomTextView3 = (TvCustomTextView) c_2.q(inflate, i);
                    if (tvCustomTextView3 != null) {
                        i = R.id.dislike_icon;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) c_2.q(inflate, i);
                        if (appCompatImageView2 != null) {
                            i = R.id.fragment_container;
                            BrowseFrameLayout browseFrameLayout = (BrowseFrameLayout) c_2.q(inflate, i);
                            if (browseFrameLayout != null) {
                                i = R.id.iv_back;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) c_2.q(inflate, i);
                                if (appCompatImageView3 != null) {
                                    i = R.id.iv_poster;
                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) c_2.q(inflate, i);
                                    if (appCompatImageView4 != null) {
                                        i = R.id.poster_card_view;
                                        MaterialCardView materialCardView = (MaterialCardView) c_2.q(inflate, i);
                                        if (materialCardView != null) {
                                            i = R.id.replay_icon;
                                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) c_2.q(inflate, i);
                                            if (appCompatImageView5 != null) {
                                                i = R.id.replay_layout;
                                                RelativeLayout relativeLayout = (RelativeLayout) c_2.q(inflate, i);
                                                if (relativeLayout != null) {
                                                    i = R.id.rl_dislike;
                                                    RelativeLayout relativeLayout2 = (RelativeLayout) c_2.q(inflate, i);
                                                    if (relativeLayout2 != null) {
                                                        i = R.id.rl_icon_like;
                                                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) c_2.q(inflate, i);
                                                        if (appCompatImageView6 != null) {
                                                            i = R.id.rl_like;
                                                            RelativeLayout relativeLayout3 = (RelativeLayout) c_2.q(inflate, i);
                                                            if (relativeLayout3 != null) {
                                                                i = R.id.rv_tags;
                                                                RecyclerView recyclerView = (RecyclerView) c_2.q(inflate, i);
                                                                if (recyclerView != null) {
                                                                    i = R.id.shimmer_watch_next;
                                                                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) c_2.q(inflate, i);
                                                                    if (shimmerFrameLayout != null) {
                                                                        i = R.id.text_view_show_title;
                                                                        TvCustomTextView tvCustomTextView4 = (TvCustomTextView) c_2.q(inflate, i);
                                                                        if (tvCustomTextView4 != null) {
                                                                            i = R.id.tv_didi_like;
                                                                            TvCustomTextView tvCustomTextView5 = (TvCustomTextView) c_2.q(inflate, i);
                                                                            if (tvCustomTextView5 != null) {
                                                                                i = R.id.tv_genres;
                                                                                TvCustomTextView tvCustomTextView6 = (TvCustomTextView) c_2.q(inflate, i);
                                                                                if (tvCustomTextView6 != null) {
                                                                                    i = R.id.tv_provider_name;
                                                                                    TvCustomTextView tvCustomTextView7 = (TvCustomTextView) c_2.q(inflate, i);
                                                                                    if (tvCustomTextView7 != null) {
                                                                                        i = R.id.tv_rating;
                                                                                        TvCustomTextView tvCustomTextView8 = (TvCustomTextView) c_2.q(inflate, i);
                                                                                        if (tvCustomTextView8 != null) {
                                                                                            i = R.id.watch_next_text_view;
                                                                                            TvCustomTextView tvCustomTextView9 = (TvCustomTextView) c_2.q(inflate, i);
                                                                                            if (tvCustomTextView9 != null) {
                                                                                                // The root is cast directly, so the layout's root
                                                                                                // element has to be a ConstraintLayout.
                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                this.binding = new HomeLayoutViews(constraintLayout, appCompatImageView, tvCustomTextView, tvCustomTextView2, tvCustomTextView3, appCompatImageView2, browseFrameLayout, appCompatImageView3, appCompatImageView4, appCompatImageView5, relativeLayout, relativeLayout2, appCompatImageView6, relativeLayout3, recyclerView, shimmerFrameLayout, tvCustomTextView4, tvCustomTextView5, tvCustomTextView6, tvCustomTextView7, tvCustomTextView8, tvCustomTextView9);
                                                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                                                                                return constraintLayout;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; e.g. if rv_tags is absent, i still equals
        // R.id.rv_tags and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Parcelable parcelable;
        MutableLiveData playerLiveData;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, the tags and adapter are not set up and video keeps any earlier
        // value, so the later load depends on that earlier state.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // API levels above 33 read the extra through ParcelCompat. Older levels use the
            // untyped getParcelable under the key "video" and drop anything that is not a Video.
            if (Build.VERSION.SDK_INT > 33) {
                parcelable = (Parcelable) ParcelCompat.getVideoExtra(arguments);
            } else {
                Parcelable parcelable2 = arguments.getParcelable("video");
                if (!(parcelable2 instanceof Video)) {
                    parcelable2 = null;
                }
                parcelable = (Video) parcelable2;
            }
            // Both branches are checked again here, so any value that is not a Video ends up as
            // null.
            this.video = parcelable instanceof Video ? (Video) parcelable : null;
            Video video = this.video;
            this.contentType = video != null ? video.getContentType() : null;
            Video video2 = this.video;
            ArrayList arrayList = this.tags;
            // All view filling and tag building below is skipped when no Video was found, and the
            // tags list keeps its previous contents.
            if (video2 != null) {
                HomeLayoutViews homeLayoutViews = this.binding;
                if (homeLayoutViews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                homeLayoutViews.actionTwoText.setText(video2.getTitle());
                HomeLayoutViews homeLayoutViews2 = this.binding;
                if (homeLayoutViews2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // e.g. a title of Heist gives the did_you_like string, one space, then Heist.
                homeLayoutViews2.actionThreeText.setText(getString(R.string.did_you_like) + " " + video2.getTitle());
                // Poster first, backdrop as fallback
                String posterUrl = video2.getPoster();
                // When the poster and the backdrop are both null or empty, no image is loaded into
                // this view.
                if (posterUrl == null || posterUrl.length() == 0) {
                    String backdropUrl = video2.getBackdrop();
                    if (backdropUrl != null && backdropUrl.length() != 0) {
                        int i = ImageLoader.previewImageWidth;
                        String backdrop = video2.getBackdrop();
                        HomeLayoutViews homeLayoutViews3 = this.binding;
                        if (homeLayoutViews3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageLoader.loadPortraitCard(backdrop, (AppCompatImageView) homeLayoutViews3.avatarImage);
                    }
                } else {
                    int i2 = ImageLoader.previewImageWidth;
                    String poster = video2.getPoster();
                    HomeLayoutViews homeLayoutViews4 = this.binding;
                    if (homeLayoutViews4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageLoader.loadPortraitCard(poster, (AppCompatImageView) homeLayoutViews4.avatarImage);
                }
                HomeLayoutViews homeLayoutViews5 = this.binding;
                if (homeLayoutViews5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String providerName = video2.getProviderName();
                // A null provider name is shown as empty text.
                if (providerName == null) {
                    providerName = "";
                }
                homeLayoutViews5.actionFiveText.setText(providerName);
                HomeLayoutViews homeLayoutViews6 = this.binding;
                if (homeLayoutViews6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int i3 = CryptoConstants.keySizeBits;
                String genres = String.valueOf(video2.getGenre());
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                homeLayoutViews6.actionFourText.setText(ContentHelper.colorBullets(requireContext, genres));
                // Tags are collected in display order: rating, provider logo, languages,
                // certificate, then release year and, for content that is not a show, runtime.
                // Each tag is added only when its text is non-empty.
                ArrayList arrayList2 = new ArrayList();
                // The rating goes in directly as a QualityOption with key rating; the other tags
                // go through WindowUtils.addTag with key image or other_tag.
                if (ContentMetadataFormatter.getFenvivanRatingString(video2).length() > 0) {
                    String fenvivanRatingString = ContentMetadataFormatter.getFenvivanRatingString(video2);
                    arrayList2.add(new QualityOption("rating", fenvivanRatingString));
                }
                String providerLogo = video2.getProviderLogo();
                if (providerLogo == null) {
                    providerLogo = "";
                }
                if (providerLogo.length() > 0) {
                    WindowUtils.addTag("image", providerLogo, arrayList2);
                }
                String preferred_languages = video2.getPreferred_languages();
                if (preferred_languages == null) {
                    preferred_languages = "";
                }
                if (preferred_languages.length() > 0) {
                    WindowUtils.addTag("other_tag", preferred_languages, arrayList2);
                }
                String certificateName = video2.getCertificateName() != null ? video2.getCertificateName() : "";
                if (certificateName.length() > 0) {
                    WindowUtils.addTag("other_tag", certificateName, arrayList2);
                }
                String contentType = video2.getContentType();
                // Types starting with show in any letter case, e.g. Show or shows, get only the
                // release year; a null type or any other type also gets a runtime tag.
                if (contentType == null || !StringUtils.startsWith(contentType, "show", true)) {
                    String releaseYear = video2.getReleaseYear();
                    if (releaseYear == null) {
                        releaseYear = "";
                    }
                    if (releaseYear.length() > 0) {
                        WindowUtils.addTag("other_tag", releaseYear, arrayList2);
                    }
                    // Runtime in minutes becomes "X Hr Y Mins"; unparsable values add no tag
                    String runTime = "";
                    try {
                        String runTimeInMins = video2.getRunTimeInMins();
                        if (runTimeInMins != null) {
                            int parseInt = Integer.parseInt(runTimeInMins);
                            // e.g. 135 gives 2 Hr 15 Mins, 45 gives 45 Mins because the hour part
                            // is 0, and 0 or a negative value gives an empty string so no tag is
                            // added. A non-numeric value throws inside the try and leaves runTime
                            // empty.
                            String str = parseInt > 0 ? (parseInt / 60) > 0 ? (parseInt / 60) + " Hr " + (parseInt % 60) + " Mins" : (parseInt % 60) + " Mins" : "";
                            if (str != null) {
                                runTime = str;
                            }
                        }
                    } catch (Exception unused) {
                    }
                    if (runTime.length() > 0) {
                        WindowUtils.addTag("other_tag", runTime, arrayList2);
                    }
                } else {
                    String releaseYear2 = video2.getReleaseYear() != null ? video2.getReleaseYear() : "";
                    if (releaseYear2.length() > 0) {
                        WindowUtils.addTag("other_tag", releaseYear2, arrayList2);
                    }
                }
                // Every text tag except the last one gets a bullet separator
                ArrayList arrayList3 = new ArrayList();
                // i4 is the zero-based index of the current tag and i5 the index of the next one.
                int i4 = 0;
                for (Object obj : arrayList2) {
                    int i5 = i4 + 1;
                    // Stops with an exception if the index wraps negative after integer overflow.
                    if (i4 < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    QualityOption qualityOption = (QualityOption) obj;
                    Object obj2 = qualityOption.key;
                    // The last tag, the rating and the logo image are kept as they are. e.g.
                    // rating, image, EN, U/A, 2020, 2 Hr 15 Mins gives EN  •  , U/A  •  and 2020
                    // •  , while the runtime stays bare because it is last.
                    if (i4 >= arrayList2.size() - 1 || Intrinsics.areEqual(obj2, "rating") || Intrinsics.areEqual(obj2, "image")) {
                        arrayList3.add(qualityOption);
                    } else {
                        // A new QualityOption is built, so the entries in arrayList2 are not
                        // changed.
                        arrayList3.add(new QualityOption(obj2, qualityOption.value + "  •  "));
                    }
                    i4 = i5;
                }
                // The list is replaced in place so the adapter keeps referring to the same list
                // object.
                arrayList.clear();
                arrayList.addAll(arrayList3);
            }
            this.previewTagsAdapter = new ContentAdapter(3);
            HomeLayoutViews homeLayoutViews7 = this.binding;
            if (homeLayoutViews7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) homeLayoutViews7.gridView;
            // Orientation 0 is horizontal and the layout is not reversed, so tags run in list
            // order.
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
            ContentAdapter contentAdapter = this.previewTagsAdapter;
            if (contentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPreviewTagsAdapter");
                throw null;
            }
            recyclerView.setAdapter(contentAdapter);
            ContentAdapter contentAdapter2 = this.previewTagsAdapter;
            if (contentAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPreviewTagsAdapter");
                throw null;
            }
            // The adapter receives the shared tags list itself, not a copy made here.
            contentAdapter2.setSpotlightTags(arrayList);
        }
        // The loader is shown here whether or not a load is actually requested below.
        setLoadingState(true);
        Video video3 = this.video;
        if (video3 != null) {
            // The load is requested only when the video, its title id and contentType are all
            // non-null; otherwise nothing is requested and the loader stays visible.
            String title_id = video3.getTitle_id();
            if (title_id != null) {
                String str2 = this.contentType;
                if (str2 != null) {
                    Video video4 = this.video;
                    if (video4 != null) {
                        boolean isFromVideoAlbum = video4.isFromVideoAlbum();
                        TvPlayerViewModel tvPlayerViewModel = this.playerViewModel;
                        if (tvPlayerViewModel != null) {
                            Video video5 = this.video;
                            // The video-album id is passed when a video is present, and null
                            // otherwise.
                            tvPlayerViewModel.loadContent(title_id, false, isFromVideoAlbum, str2, null, false, video5 != null ? video5.getVideoAlbumId() : null);
                        }
                    }
                }
            }
        }
        HomeLayoutViews homeLayoutViews8 = this.binding;
        if (homeLayoutViews8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) homeLayoutViews8.topPanel).setOnFocusChangeListener(new FocusColorListener(this, 0));
        HomeLayoutViews homeLayoutViews9 = this.binding;
        if (homeLayoutViews9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) homeLayoutViews9.topPanel).setOnClickListener(new ClickActionListener(this, 0));
        int i7 = ImageLoader.previewImageWidth;
        Video video6 = this.video;
        String backdrop2 = video6 != null ? video6.getBackdrop() : null;
        HomeLayoutViews homeLayoutViews10 = this.binding;
        if (homeLayoutViews10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The backdrop, which is null when there is no video, is passed with this image view to
        // loadScreenWidthImage.
        ImageLoader.loadScreenWidthImage(backdrop2, (AppCompatImageView) homeLayoutViews10.backButton);
        HomeLayoutViews homeLayoutViews11 = this.binding;
        if (homeLayoutViews11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) homeLayoutViews11.searchPanel).setOnFocusChangeListener(new FocusColorListener(this, 1));
        HomeLayoutViews homeLayoutViews12 = this.binding;
        if (homeLayoutViews12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) homeLayoutViews12.bottomPanel).setOnFocusChangeListener(new FocusColorListener(this, 2));
        Video video7 = this.video;
        if (video7 != null) {
            video7.isContentLiked();
        }
        Video video8 = this.video;
        if (video8 != null) {
            video8.isContentDisliked();
        }
        // Preselect the like or dislike button from the stored rating
        Video video9 = this.video;
        // Liked is checked first, so a video that reports both liked and disliked preselects only
        // the liked panel; if it reports neither, both panels stay unselected.
        if (video9 != null ? video9.isContentLiked() : false) {
            HomeLayoutViews homeLayoutViews13 = this.binding;
            if (homeLayoutViews13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RelativeLayout) homeLayoutViews13.searchPanel).setSelected(true);
        } else if (video9 != null ? video9.isContentDisliked() : false) {
            HomeLayoutViews homeLayoutViews14 = this.binding;
            if (homeLayoutViews14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RelativeLayout) homeLayoutViews14.bottomPanel).setSelected(true);
        }
        HomeLayoutViews homeLayoutViews15 = this.binding;
        if (homeLayoutViews15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) homeLayoutViews15.searchPanel).setOnClickListener(new ClickActionListener(this, 1));
        HomeLayoutViews homeLayoutViews16 = this.binding;
        if (homeLayoutViews16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) homeLayoutViews16.bottomPanel).setOnClickListener(new ClickActionListener(this, 2));
        TvPlayerViewModel tvPlayerViewModel2 = this.playerViewModel;
        // Each player LiveData is observed only when non-null. The view lifecycle owner is used,
        // so the observers go away when the view is destroyed and are registered again when it is
        // recreated.
        if (tvPlayerViewModel2 != null && (playerLiveData = tvPlayerViewModel2.contentDetails) != null) {
            playerLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(28, new DetailLambda(this, 0)));
        }
        TvPlayerViewModel tvPlayerViewModel3 = this.playerViewModel;
        if (tvPlayerViewModel3 != null && (playerLiveData = tvPlayerViewModel3.playbackEvents) != null) {
            // Playback events get a shared callback constant and not one built with this fragment.
            playerLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(28, ConfigLambda.IGNORE_LIST));
        }
        TvPlayerViewModel tvPlayerViewModel4 = this.playerViewModel;
        if (tvPlayerViewModel4 != null && (playerLiveData = tvPlayerViewModel4.relatedContent) != null) {
            playerLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(28, new DetailLambda(this, 1)));
        }
        TvPlayerViewModel tvPlayerViewModel5 = this.playerViewModel;
        if (tvPlayerViewModel5 != null && (playerLiveData = tvPlayerViewModel5.loadState) != null) {
            playerLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(28, new DetailLambda(this, 2)));
        }
        // The first call here resolves the lazy view model; the same instance then backs all four
        // detail observers.
        TvNewDetailViewModel detailViewModel = getDetailViewModel();
        detailViewModel.liveDataU.observe(getViewLifecycleOwner(), new LiveDataObserver(28, new DetailLambda(this, 3)));
        TvNewDetailViewModel detailViewModel2 = getDetailViewModel();
        detailViewModel2.liveDataV.observe(getViewLifecycleOwner(), new LiveDataObserver(28, new DetailLambda(this, 4)));
        TvNewDetailViewModel detailViewModel3 = getDetailViewModel();
        detailViewModel3.liveDataG.observe(getViewLifecycleOwner(), new LiveDataObserver(28, new DetailLambda(this, 5)));
        TvNewDetailViewModel detailViewModel4 = getDetailViewModel();
        detailViewModel4.liveDataE.observe(getViewLifecycleOwner(), new LiveDataObserver(28, new DetailLambda(this, 6)));
        HomeLayoutViews homeLayoutViews17 = this.binding;
        if (homeLayoutViews17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) homeLayoutViews17.topPanel).requestFocus();
        HomeLayoutViews homeLayoutViews18 = this.binding;
        if (homeLayoutViews18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((BrowseFrameLayout) homeLayoutViews18.fragmentContainer).setOnFocusSearchListener(new FocusSearchLambda(this, 19));
    }

    public final TvNewDetailViewModel getDetailViewModel() {
        // The first call creates or fetches the view model through the providers set up in the
        // constructor; later calls return the cached instance.
        return (TvNewDetailViewModel) this.detailViewModelLazy.getValue();
    }

    /** setLoadingState under the name the observers call. */
    public final void showLoader(boolean show) {
        setLoadingState(show);
    }

    /** getDetailViewModel under the name the click listener calls. */
    public final TvNewDetailViewModel getViewModel() {
        return getDetailViewModel();
    }

    /**
     * true shows both the footer view and the shimmer, and false hides both. It reads the binding,
     * so it must not be called before onCreateView.
     */
    public final void setLoadingState(boolean z) {
        if (z) {
            HomeLayoutViews homeLayoutViews = this.binding;
            if (homeLayoutViews == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TvCustomTextView) homeLayoutViews.footerPanel).setVisibility(0);
            HomeLayoutViews homeLayoutViews2 = this.binding;
            if (homeLayoutViews2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) homeLayoutViews2.shimmerView;
            Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerWatchNext");
            CommonUtils.showShimmer(shimmerFrameLayout);
            return;
        }
        HomeLayoutViews homeLayoutViews3 = this.binding;
        if (homeLayoutViews3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TvCustomTextView) homeLayoutViews3.footerPanel).setVisibility(8);
        HomeLayoutViews homeLayoutViews4 = this.binding;
        if (homeLayoutViews4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) homeLayoutViews4.shimmerView;
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout2, "shimmerWatchNext");
        CommonUtils.hideShimmer(shimmerFrameLayout2);
    }
}
