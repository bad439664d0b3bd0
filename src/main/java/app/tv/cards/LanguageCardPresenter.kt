/*
 * Builds language cards from a d_2 binding, which onCreateViewHolder wraps in a MediaCardHolder
 * together with this presenter. Binding a Rank writes the language name and iconText into two text
 * views. It then loads logoTv as a landscape image into a CustomImageView and attaches a
 * FocusChangeDispatcher built from the binding.
 */
package app.tv.cards

import android.content.Context
import android.support.v4.media.d_2
import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.leanback.widget.Presenter
import app.metadata.ImageLoader
import app.model.Rank
import app.ui.clicks.FocusChangeDispatcher
import com.selbeto.fenvivan.widget.CustomImageView
import com.selbeto.fenvivan.widget.TvCustomTextView

class LanguageCardPresenter : Presenter() {

        public override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {
            // With a null parent the safe-call chain yields null, and the cast to LayoutInflater
            // then throws.
            val inflater = parent?.context
                ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding: d_2 = d_2.e(inflater, parent)
            return MediaCardHolder(this,binding)
        }

        public override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
            if (viewHolder is MediaCardHolder) {
                // The unchecked cast throws for a null or non-Rank item.
                val rowItem = item as Rank
                val language = rowItem.languages
                if (language != null) {

                    (viewHolder.binding.f as TvCustomTextView).text = language.name
                    (viewHolder.binding.c as TvCustomTextView).text = language.iconText

                    val imageUrl = language.logoTv

                    val userImage: CustomImageView = viewHolder.binding.e as CustomImageView

                    ImageLoader.loadLandscapeCard(imageUrl ?: "", userImage)

                }
                // This sits outside the languages check, so the focus dispatcher is attached even
                // when the Rank has no languages.
                viewHolder.binding.d<android.view.View>().onFocusChangeListener = FocusChangeDispatcher(viewHolder.binding, 7)
            }
        }

        public override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        }


}
