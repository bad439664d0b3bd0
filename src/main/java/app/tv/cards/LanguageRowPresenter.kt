/*
 * Row presenter for language cards. It inflates card_lang_row_home into a CharacterCardHolder and,
 * for each Rank, fills the holder's name and character texts from the Rank's languages. Each bind
 * replaces the container's focus listener with a FocusHandler built from the holder, the item and
 * this presenter. The ContentViewModel is fetched from the hosting activity only when the fragment
 * is attached and its activity is not finishing; otherwise it stays null.
 */
package app.tv.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.Presenter
import androidx.lifecycle.ViewModelProvider
import app.model.Rank
import app.viewmodel.ContentViewModel
import com.htlabs.fenvivan.R

/**
 * A cards row item row presenter
 */
class LanguageRowPresenter (fragment: RowsSupportFragment?) :
    Presenter() {
    @JvmField
    var viewModel: ContentViewModel? = null

        init {
            if (fragment != null && fragment.activity != null && !fragment.requireActivity().isFinishing)
                viewModel = ViewModelProvider(fragment.requireActivity()).get(ContentViewModel::class.java)
        }

    public override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {
        val inflater = parent!!.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view = inflater.inflate(R.layout.card_lang_row_home, parent, false)

        return CharacterCardHolder(view)
    }

    public override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        if (viewHolder is CharacterCardHolder) {
            viewHolder.container.onFocusChangeListener = FocusHandler(2, viewHolder, item, this)

            // A non-Rank item fails this cast, and a null item passes it but then throws at the !!
            // below.
            val rowItem = item as Rank?
            val language = rowItem!!.languages
            if (language != null) {
                viewHolder.name.text = language.name
                viewHolder.character.text = language.iconText
            }
        }
    }

    public override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {}
}
