/*
 * Binds sport Rank items into content cards. onCreateViewHolder inflates the card into a
 * ContentCardHolder3. onBindViewHolder fills the title, poster, subscription icon and live and
 * free tags from the rank's Sport, then installs a FocusHandler for focus changes. The constructor
 * fetches an activity-scoped ContentViewModel only when the fragment is attached and its activity
 * is not finishing. Holders are recycled, and some views are written only in some branches, so a
 * rebound card can keep values from its previous item.
 */
package app.tv.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.CustomImageView;
import app.viewmodel.ContentViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.model.Rank;
import app.model.Sport;
import app.model.WhereToWatch;


import app.account.ContentHelper;
import app.metadata.ImageLoader;
import app.metadata.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Reflection;

public final class SportCardPresenter extends androidx.leanback.widget.Presenter {
    public ContentViewModel viewModel;

    public SportCardPresenter(androidx.leanback.app.RowsSupportFragment fragment) {
        // If the fragment is null or detached, or its activity is finishing, the presenter is
        // still built but viewModel stays null, so code that reads it must allow null.
        if (fragment != null && fragment.getActivity() != null && !fragment.requireActivity().isFinishing()) {
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            androidx.lifecycle.ViewModelStore viewModelStore = activity.getViewModelStore();
            androidx.lifecycle.ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
            androidx.lifecycle.viewmodel.CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter(viewModelStore, "store");
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
            cg.a_2 viewModelProvider = new cg.a_2(viewModelStore, factory, creationExtras);
            // The key takes the qualified class name with the prefix androidx uses for its default
            // ViewModel key. A class with no qualified name, a local or anonymous one, is rejected
            // with IllegalArgumentException.
            kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(ContentViewModel.class);
            String className = kClass.getQualifiedName();
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
            ContentViewModel contentViewModel = (ContentViewModel) viewModelProvider.r(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className);
            this.viewModel = contentViewModel;
        }
    }

    @Override
    public final void onBindViewHolder(androidx.leanback.widget.Presenter.ViewHolder holder, Object item) {
        ContentCardHolder3 contentCardHolder3;
        // Any other holder type is ignored entirely, and no focus listener is set.
        if (holder instanceof ContentCardHolder3) {
            contentCardHolder3 = (ContentCardHolder3) holder;
        } else {
            contentCardHolder3 = null;
        }
        if (contentCardHolder3 != null) {
            Rank rank;
            // A non-Rank item leaves rank null. Title, image and tags are then untouched, but the
            // focus listener is still set with a null rank.
            if (item instanceof Rank) {
                rank = (Rank) item;
            } else {
                rank = null;
            }
            int i17 = 8;
            if (rank != null) {
                Sport sport = rank.getSport();
                TextView textView = contentCardHolder3.title;
                // The title shows the sport's name, or is GONE (8) when the rank has no sport.
                if (sport != null) {
                    textView.setText(rank.getSport().getName());
                    textView.setVisibility(0);
                } else {
                    textView.setVisibility(8);
                }
                CustomImageView sportsImage2 = contentCardHolder3.contentImage;
                if (rank.getSport() != null) {
                    Collection<String> posters = (Collection) rank.getSport().getPosters();
                    // A poster loads only when the posters list is non-empty, but the URL comes
                    // from ContentHelper.getSportBackdropUrl, not from the list. Otherwise the
                    // image is cleared, so a recycled card shows no old picture.
                    if (posters != null && !posters.isEmpty()) {
                        int previewImageWidth = ImageLoader.previewImageWidth;
                        int defaultSize = ImageLoader.portraitCardWidth;
                        ImageLoader.loadPortraitCard(ContentHelper.getSportBackdropUrl(rank.getSport()), sportsImage2);
                    } else {
                        sportsImage2.setImageDrawable(null);
                    }
                } else {
                    sportsImage2.setImageDrawable(null);
                }
            }
            if ((rank != null ? rank.getSport() : null) != null) {
                View liveTag = contentCardHolder3.liveTag;
                // The live tag is hidden first; its final visibility is set at the end of this
                // block.
                liveTag.setVisibility(8);
                if (rank != null) {
                    Sport sport2 = rank.getSport();
                    if (sport2 != null) {
                        ArrayList<WhereToWatch> whereToWatch = sport2.getWhereToWatch();
                        // With a null or empty whereToWatch list, the subscription icon keeps
                        // whatever it showed before.
                        if (whereToWatch != null && !whereToWatch.isEmpty()) {
                            String fromUserSubscription = whereToWatch.get(0).getFromUserSubscription();
                            ImageView imageView2 = contentCardHolder3.subscriptionIcon;
                            int iconVisibility;
                            // Only the first entry counts. A null fromUserSubscription hides the
                            // icon (GONE). "true" in any case, such as "TRUE", shows ic_play. Any
                            // other text, such as "false" or "yes", shows ic_card_premium.
                            if (fromUserSubscription == null) {
                                iconVisibility = 8;
                            } else {
                                if (whereToWatch.get(0).getFromUserSubscription() != null
                                        && Boolean.parseBoolean(whereToWatch.get(0).getFromUserSubscription())) {
                                    imageView2.setImageResource(R.drawable.ic_play);
                                } else {
                                    imageView2.setImageResource(R.drawable.ic_card_premium);
                                }
                                iconVisibility = 0;
                            }
                            imageView2.setVisibility(iconVisibility);
                        }
                        contentCardHolder3.freeTag.setVisibility(8);
                        // The free tag is always hidden on sport cards. The live tag shows only
                        // when the category is exactly "LIVE_SPORT" and isLiveMatch is
                        // Boolean.TRUE; a null isLiveMatch counts as not live.
                        liveTag.setVisibility(Intrinsics.areEqual(sport2.getSportsCategory(), "LIVE_SPORT")
                                && Intrinsics.areEqual(sport2.isLiveMatch(), Boolean.TRUE) ? 0 : i17);
                    }
                }
            }

            // The new listener replaces the one from the holder's previous bind. It gets the
            // holder, the rank (possibly null) and this presenter.
            FocusHandler sportsCardListener = new FocusHandler(11, contentCardHolder3, rank, this);
            contentCardHolder3.view.setOnFocusChangeListener(sportsCardListener);
        }
    }

    @Override
    public final androidx.leanback.widget.Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because leanback attaches the holder's view itself.
        View view = LayoutInflater.from(parent != null ? parent.getContext() : null)
                .inflate(R.layout.continue_watching_card_view, parent, false);
        Intrinsics.checkNotNull(view);
        return new ContentCardHolder3(view);
    }

    /**
     * Nothing is reset on unbind; the next bind rewrites, or leaves, each view's state.
     */
    @Override
    public final void onUnbindViewHolder(androidx.leanback.widget.Presenter.ViewHolder holder) {

    }

}
