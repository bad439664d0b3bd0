/*
 * Leanback presenter for portrait release-calendar cards. It inflates the card layout and binds a
 * MovieShowInfo's first poster, subscription badge and free tag into a ReleaseCardHolder. It then
 * attaches a focus handler that carries the item and this presenter. The ContentViewModel is
 * fetched once in the constructor from the activity's store. onBindViewHolder picks the badge
 * state from the first where-to-watch entry and sends non-show items to updateWatchBadges for the
 * free tag. Unbinding does nothing.
 */
package app.tv.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;

import com.htlabs.fenvivan.R;

import java.util.List;

import app.metadata.ContentMetadataFormatter;
import app.metadata.ImageLoader;
import app.model.MovieShowInfo;
import app.model.Provider;
import app.model.WhereToWatch;
import app.util3.MiscUtils;
import app.viewmodel.ContentViewModel;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VelsaNiaAdapter extends Presenter {

    /**
     * Stays null when the constructor returns early, so anything that reads it must allow for
     * null.
     */
    public ContentViewModel viewModel;

    public VelsaNiaAdapter(androidx.leanback.app.RowsSupportFragment fragment) {

        // The early return skips the view-model lookup when there is no fragment, no attached
        // activity, or the activity is finishing.
        if(fragment == null || fragment.getActivity() == null || fragment.requireActivity().isFinishing()) return;

        FragmentActivity viewModelStoreOwner = fragment.requireActivity();

        androidx.lifecycle.ViewModelStore store = viewModelStoreOwner.getViewModelStore();
        androidx.lifecycle.ViewModelProvider.Factory factory = viewModelStoreOwner.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = viewModelStoreOwner.getDefaultViewModelCreationExtras();

        // The store, factory and extras all come from the activity, so the view model is scoped to
        // the activity rather than the fragment.
        cg.a_2 viewModelProvider = new cg.a_2(store, factory, creationExtras);

        kotlin.reflect.KClass viewModelKClass = Reflection.getOrCreateKotlinClass(ContentViewModel.class);
        String canonicalName = viewModelKClass.getQualifiedName();

        // getQualifiedName gives null only for local and anonymous classes.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        // The key is the fixed prefix followed by the qualified name, so every presenter built on
        // the same activity passes the same key.
        viewModel = (ContentViewModel) viewModelProvider.r(viewModelKClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        MovieShowInfo movieShowInfo;
        ReleaseCardHolder releaseCardHolder = null;

        if (holder instanceof ReleaseCardHolder) {
            releaseCardHolder = (ReleaseCardHolder) holder;
        }

        if (releaseCardHolder != null) {
            // Items that are not a MovieShowInfo skip poster and badge binding but still get a
            // focus handler, with a null item.
            if(item instanceof  MovieShowInfo ){
                movieShowInfo = (MovieShowInfo) item;
            } else {
                movieShowInfo = null;
            }

            if(movieShowInfo != null){
                // Only the first poster is used. A null or empty list clears the image, so a
                // reused card does not keep the previous item's poster.
                if(!(movieShowInfo.getPosters() == null || movieShowInfo.getPosters().isEmpty())) {
                    ImageLoader.loadPortraitCard((String)movieShowInfo.getPosters().get(0), releaseCardHolder.contentImage);
                } else {
                    releaseCardHolder.contentImage.setImageDrawable(null);
                }
            }

            if(movieShowInfo != null){

                List<WhereToWatch> whereToWatchList = movieShowInfo.getWhereToWatch();

                if(whereToWatchList != null) {
                    // An empty entry list makes the badge INVISIBLE, which keeps its space in the
                    // layout.
                    if (!whereToWatchList.isEmpty())
                    {
                        Provider provider = whereToWatchList.get(0).getProvider();
                        boolean isSubscribed;

                        // Badge rule: no provider or no subscription gives INVISIBLE. A
                        // subscription with a null fromUserSubscription gives GONE. Otherwise,
                        // parseBoolean false shows the premium badge, and true sets the play
                        // drawable but hides it.
                        if (provider != null) {
                            isSubscribed = provider.getSubscription();
                        } else {
                            isSubscribed = false;
                        }

                        if(isSubscribed){
                            if(whereToWatchList.get(0).getFromUserSubscription() != null){
                                if (whereToWatchList.get(0).getFromUserSubscription() == null
                                        || !MiscUtils.parseBoolean(whereToWatchList.get(0).getFromUserSubscription())) {
                                    releaseCardHolder.subscriptionImage.setImageResource(R.drawable.ic_card_premium);
                                    releaseCardHolder.subscriptionImage.setVisibility(View.VISIBLE);
                                } else {
                                    releaseCardHolder.subscriptionImage.setImageResource(R.drawable.ic_play);
                                    releaseCardHolder.subscriptionImage.setVisibility(View.GONE);
                                }
                            } else {
                                releaseCardHolder.subscriptionImage.setVisibility(View.GONE);
                            }
                        } else {
                            releaseCardHolder.subscriptionImage.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        releaseCardHolder.subscriptionImage.setVisibility(View.INVISIBLE);
                    }
                    // The comparison ignores case, so "Show" also hides the free tag. Other types
                    // go to updateWatchBadges with the isFreeWithProvider result as the flag.
                    if(StringsKt.equals("show", movieShowInfo.getContentType(), true)){
                        releaseCardHolder.freeTag.setVisibility(View.GONE);
                    } else if(ContentMetadataFormatter.isFreeWithProvider(whereToWatchList)) {
                        updateWatchBadges(releaseCardHolder, movieShowInfo, true);
                    } else {
                        updateWatchBadges(releaseCardHolder, movieShowInfo, false);
                    }
                }
            }

            // Every bind replaces the listener with a new handler built from kind 4, the holder,
            // the item (possibly null) and this presenter.
            FocusHandler observer = new FocusHandler(4, releaseCardHolder, movieShowInfo, this);
            releaseCardHolder.view.setOnFocusChangeListener(observer);
        }
    }

    /**
     * When the flag is true, the list needs at least one entry because element 0 is read, and the
     * free tag shows only when that entry's getFreeForAll is false. The badge is then hidden after
     * the play drawable is set if the provider has a subscription, and made INVISIBLE otherwise,
     * overriding the state onBindViewHolder chose. When the flag is false, only the free tag is
     * hidden.
     */
    public static void updateWatchBadges(ReleaseCardHolder cardHolder, MovieShowInfo movieShowInfo, boolean isSubscribed) {

        List<WhereToWatch> whereToWatchList = movieShowInfo.getWhereToWatch();
        if(whereToWatchList != null){

            View freeTagView = cardHolder.freeTag;

            if(isSubscribed) {
                if(!whereToWatchList.get(0).getFreeForAll()) {
                    freeTagView.setVisibility(View.VISIBLE);
                } else {
                    freeTagView.setVisibility(View.GONE);
                }
                Provider provider = whereToWatchList.get(0).getProvider();
                boolean isUserSubscribed;
                if (provider != null) {
                    isUserSubscribed = provider.getSubscription();
                } else {
                    isUserSubscribed = false;
                }
                if(isUserSubscribed) {
                    cardHolder.subscriptionImage.setImageResource(R.drawable.ic_play);
                    cardHolder.subscriptionImage.setVisibility(View.GONE);
                } else {
                    cardHolder.subscriptionImage.setVisibility(View.INVISIBLE);
                }
            } else {
                freeTagView.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Context context = null;
        if (viewGroup != null) {
            context = viewGroup.getContext();
        }
        // attachToRoot is false, so the parent supplies layout params while the caller adds the
        // view itself.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.potrait_release_calendar_card_view, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new ReleaseCardHolder(inflate);
    }
}
