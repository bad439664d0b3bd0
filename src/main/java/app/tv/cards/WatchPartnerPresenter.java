/*
 * Binds watch-partner cards, each showing either a provider's logo or an upgrade-plan layout.
 * onCreateViewHolder inflates the card into a WatchPartnerHolder. onBindViewHolder sets a focus
 * handler, then uses the item's class to pick which of the two views is visible and to load or
 * clear the logo. Rank items use their upgrade flag and provider, while WhereToWatch items always
 * show their provider's logo.
 */
package app.tv.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.Presenter;

import com.htlabs.fenvivan.R;

import app.metadata.ImageLoader;
import app.model.Provider;
import app.model.Rank;
import app.model.WhereToWatch;
import app.viewmodel.ContentViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class WatchPartnerPresenter extends Presenter {

    public ContentViewModel viewModel;

    public WatchPartnerPresenter(RowsSupportFragment rowsSupportFragment) {

        // The activity-scoped view model is obtained only when the fragment is attached to an
        // activity that is not finishing; otherwise viewModel stays null.
        if (rowsSupportFragment != null &&
                rowsSupportFragment.getActivity() != null &&
                !rowsSupportFragment.requireActivity().isFinishing()) {

            FragmentActivity fragmentActivity = rowsSupportFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
            this.viewModel = new ViewModelProvider(fragmentActivity).get(ContentViewModel.class);

        }
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {

        // Other holder types are ignored. The focus handler is set for every item, including items
        // that are neither Rank nor WhereToWatch, whose logo and layout keep their previous state.
        if (viewHolder instanceof WatchPartnerHolder) {

            ((WatchPartnerHolder) viewHolder).view.setOnFocusChangeListener(
                    new FocusHandler(8, (WatchPartnerHolder) viewHolder, item, this));

            if (item instanceof Rank) {
                // An upgrade-plan Rank hides the logo and shows the upgrade layout, and its
                // provider is never read.
                if (((Rank) item).getUpgradePlan()) {

                    ((WatchPartnerHolder) viewHolder).providerLogo.setVisibility(View.GONE);
                    ((WatchPartnerHolder) viewHolder).upgradePlanLayout.setVisibility(View.VISIBLE);

                } else {
                    ((WatchPartnerHolder) viewHolder).providerLogo.setVisibility(View.VISIBLE);
                    ((WatchPartnerHolder) viewHolder).upgradePlanLayout.setVisibility(View.GONE);

                    Provider provider=((Rank) item).getProvider();

                    // With no provider, the logo view is cleared.
                    if (provider!=null) {
                        ImageLoader.loadPortraitCard(provider.getLogoUrl(), ((WatchPartnerHolder) viewHolder).providerLogo);
                    } else {
                        ((WatchPartnerHolder) viewHolder).providerLogo.setImageDrawable(null);
                    }
                }
            }

            // WhereToWatch items show the logo and hide the upgrade layout.
            if (item instanceof WhereToWatch) {

                ((WatchPartnerHolder) viewHolder).providerLogo.setVisibility(View.VISIBLE);
                ((WatchPartnerHolder) viewHolder).upgradePlanLayout.setVisibility(View.GONE);

                Provider provider=((WhereToWatch) item).getProvider();

                if (provider!=null) {
                    ImageLoader.loadPortraitCard(provider.getLogoUrl(), ((WatchPartnerHolder) viewHolder).providerLogo);
                } else {
                    ((WatchPartnerHolder) viewHolder).providerLogo.setImageDrawable(null);
                }

            }

        }

    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The card is inflated without attaching it, as Leanback adds the view to the row itself;
        // checkNotNull throws on a null result.
        View root = LayoutInflater.from(parent != null ? parent.getContext() : null)
                .inflate(R.layout.ott_watch_partner_widget_card, parent, false);
        Intrinsics.checkNotNull(root);
        return new WatchPartnerHolder(root);
    }

    /**
     * Nothing is cleared on unbind; for Rank and WhereToWatch items, the next bind resets the
     * visibility, the logo and the focus handler.
     */
    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }


}
