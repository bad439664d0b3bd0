package app.tv.cards

import app.tv.cards.FocusHandler as CardFocusChangeListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.Presenter
import androidx.lifecycle.ViewModelProvider
import app.binding.PortraitMovieShowCardBinding
import app.metadata.ImageLoader
import app.model.LiveTv
import app.util3.MiscUtils
import app.viewmodel.ContentViewModel
import com.htlabs.fenvivan.R

/**
 * Leanback [Presenter] responsible for binding [LiveTv] data models
 * to the portrait movie/show card UI component.
 */
class ContentCardPresenter(fragment: RowsSupportFragment?) : Presenter() {

    // Activity-scoped shared ViewModel instance.
    @JvmField var viewModel: ContentViewModel? = null

    /**
     * Creates or retrieves a scoped [ContentViewModel].
     *
     * The fragment activity is explicitly validated to avoid lifecycle
     * violations during presenter initialization.
     */
    init {
        // `requireActivity()` throws when the fragment is detached, so `activity` is checked
        // first. When any check fails, `viewModel` stays null, and users of this presenter must
        // accept a null `viewModel`.
        if (null != fragment && null != fragment.activity && !fragment.requireActivity().isFinishing()) {
            // Keyed on the activity, so every presenter built from fragments of the same activity
            // gets the same `ContentViewModel` instance.
            viewModel = ViewModelProvider(fragment.requireActivity()).get(
                ContentViewModel::class.java
            )
        }
    }

    /**
     * Inflates and constructs the UI view holder for the card presenter.
     */
    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        // `parent` must not be null. A null context makes this non-null cast throw.
        val layoutInflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binder = PortraitMovieShowCardBinding.inflate(layoutInflater, parent)

        return CardViewHolder3(this, binder)
    }

    /**
     * Binds presentation data to the previously created card holder.
     *
     *  Features:
     *  - Handles title and poster
     *  - Manages the subscription badge
     *  - Sets the focus listener of the card
     */
    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        if (viewHolder is CardViewHolder3) {

            // Performing nullable cast ensuring invalid objects are rendered safely.
            val live = item as? LiveTv
            val binder = viewHolder.binding
            // Cards from this presenter never show the shimmer placeholder and are always
            // focusable, on every bind of a recycled holder.
            binder.shimmerCard.visibility = View.GONE
            binder.cardContainer.isFocusable = true
            val customViewHolder = viewHolder.presenter

            // Set the Title
            if (live != null) {
                // A null name becomes an empty title so the card does not keep text from an
                // earlier item.
                binder.title.text = live.name ?: ""
            }

            // Handle the Poster/Images
            if (live != null) {
                val posterUrl = live.posters.firstOrNull()

                // Only the first poster is used. A null or blank URL clears the image so a
                // recycled card does not show the previous poster.
                if (posterUrl != null && !posterUrl.isBlank()) {
                    ImageLoader.loadPortraitCard(posterUrl, binder.contentImage)
                } else {
                    binder.contentImage.setImageDrawable(null)
                }
            }

            // Update Subscription Status
            if (live != null) {
                binder.liveTag.visibility = View.GONE // Live tag is hidden

                // Availability / Subscription Img Logic
                val whereToWatch = live.whereToWatch

                // Badge comes from the first `whereToWatch` entry only. For a subscription
                // provider, `fromUserSubscription` true sets `ic_card_play` but leaves it `GONE`,
                // false shows `ic_premium`, and null keeps it `GONE`. Otherwise, and on an empty
                // list, it is `INVISIBLE`, which keeps its layout space.
                if (whereToWatch.isNotEmpty()) {

                    // Safe access using ?.
                    if (whereToWatch[0].provider?.subscription == true) {

                        var badgeVisibility = View.GONE

                        // Check for fromUserSubscription
                        val userSub = whereToWatch[0].fromUserSubscription

                        if (userSub != null) {
                            val boolValue = MiscUtils.parseBoolean(userSub)
                            if (boolValue) {
                                binder.subscriptionImage.setImageResource(R.drawable.ic_card_play)
                            } else {
                                binder.subscriptionImage.setImageResource(R.drawable.ic_premium)
                                badgeVisibility = View.VISIBLE
                            }
                        }
                        binder.subscriptionImage.visibility = badgeVisibility
                    } else {
                        binder.subscriptionImage.visibility = View.INVISIBLE
                    }
                } else {
                    binder.subscriptionImage.visibility = View.INVISIBLE
                }
            }

            // Apply Focus Listener
            binder.cardContainer.onFocusChangeListener = CardFocusChangeListener(6, binder, live, customViewHolder)
        }
    }

    /**
     * Cleanup callback invoked when view holder is detached from the UI.
     *
     * Nothing needs to be released here.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
    }
}
