/*
 * Binds a MediaTitle into a card inflated through MultiLayoutBinding.inflateRemindMeCard. Each
 * bind sets the poster and title areas to 200 dp. It takes the name and first poster from the
 * first non-null preference, in the order movie, show, sport, video song, video album. The
 * broadcast badge shows only for a live sport match, and visibility and the poster are reset on
 * every bind so a recycled card carries nothing over from its last item.
 */
package app.tv.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import app.account.ContentHelper
import app.binding.MultiLayoutBinding
import app.metadata.ImageLoader
import app.ui.clicks.FocusChangeDispatcher
import app.model.MediaTitle

class ContentCardPresenter3() : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {
        // parent must be non-null, because a null context makes the cast to LayoutInflater throw.
        val layoutInflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return CardViewHolder2(MultiLayoutBinding.inflateRemindMeCard(layoutInflater, parent))
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        // Holders of any other type are left untouched.
        val holder = viewHolder as? CardViewHolder2 ?: return
        val layoutParams = holder.binding.posterLayout.layoutParams
        val titleLayoutParams = holder.binding.titleLayout.layoutParams
        // Heights are set again on each bind. If a binding has no layout params yet, the ?. skips
        // it and the view keeps the size it was inflated with.
        layoutParams?.height = ContentHelper.dpToPx(200.0f, holder.view.context).toInt()
        titleLayoutParams?.height = ContentHelper.dpToPx(200.0f, holder.view.context).toInt()
        if (item is MediaTitle) {
            val item1 = holder.binding.payTextView
            // Only the first non-null preference counts, even if its name is null. A title with
            // both sportPref and videoSongPref shows the sport name, and a title with no
            // preference set gets empty text.
            item1.text = (if (item?.moviePref != null) {
                item.moviePref?.name
            } else if (item?.showPref != null) {
                item.showPref?.name
            } else if (item?.sportPref != null) {
                item.sportPref?.name
            } else if (item?.videoSongPref != null) {
                item.videoSongPref?.name
            } else {
                if (item?.videoAlbumPref == null) "" else item.videoAlbumPref?.name
            })
        }
        if (item is MediaTitle) {
            holder.binding.verticalPoster.setImageDrawable(null)
            // This uses the same precedence as the text, so the name and poster come from one
            // preference. A later preference is never tried when an earlier one has no posters.
            if (item?.moviePref != null) {
                if (item?.moviePref?.posters != null && item.moviePref?.posters?.isNotEmpty() == true) {
                    // Only the first poster is loaded. With null or empty posters, verticalPoster
                    // stays cleared, so a recycled card shows no earlier image.
                    ImageLoader.loadPortraitCard(item.moviePref?.posters!![0], holder.binding.verticalPoster
                    )
                }
            }
            else if (item?.showPref != null) {
                if (item?.showPref?.posters != null && item.showPref?.posters?.isNotEmpty() == true) {
                    ImageLoader.loadPortraitCard(item.showPref?.posters!![0], holder.binding.verticalPoster
                    )
                }
            } else if (item?.sportPref != null) {
                if (item?.sportPref?.posters != null && item.sportPref?.posters?.isNotEmpty() == true) {
                    ImageLoader.loadPortraitCard(item.sportPref?.posters!![0], holder.binding.verticalPoster
                    )
                }
            } else if (item?.videoSongPref != null) {
                if (item?.videoSongPref?.posters != null && item.videoSongPref?.posters?.isNotEmpty() == true) {
                    ImageLoader.loadPortraitCard(item.videoSongPref?.posters!![0], holder.binding.verticalPoster
                    )
                }
            } else if (item?.videoAlbumPref != null) {
                if (item?.videoAlbumPref?.posters != null && item.videoAlbumPref?.posters?.isNotEmpty() == true) {
                    ImageLoader.loadPortraitCard(item.videoAlbumPref?.posters!![0], holder.binding.verticalPoster
                    )
                }
            }
        }
        // Both views are hidden first on every bind. lockLayout is never shown again anywhere in
        // this presenter.
        holder.binding.payBroadCastInfo.visibility = View.GONE
        holder.binding.lockLayout.setVisibility(View.GONE)

        if (item is MediaTitle && item.sportPref != null) {
            // With a null or empty category, the badge stays hidden from the reset above.
            // Otherwise it shows only for the exact category LIVE_SPORT with isLiveMatch true.
            if (!item.sportPref?.sportsCategory.isNullOrEmpty()) {
                holder.binding.payBroadCastInfo.setVisibility(
                        if (item.sportPref?.sportsCategory == "LIVE_SPORT" && item.sportPref?.isLiveMatch == true) View.VISIBLE else View.GONE
                )
            }
        }
        // A new dispatcher is attached on each bind, and the ?. skips bindings that have no such
        // view.
        holder.binding.watchedPodcastLayout?.setOnFocusChangeListener(FocusChangeDispatcher(holder,3))

    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {}
}
