// The plan card's members under the names the plan list reads them by.
package app.plans2

import android.view.View
import android.widget.TextView
import app.binding.HomeBinding
import com.selbeto.fenvivan.widget.TvCustomTextView

/** The plan list, which made this holder. */
internal val PlanRelativeViewHolder.adapter: PlanAdapter get() = owner

/** The text of a plan card's view that the merged binding types as a plain view. */
internal var View.text: CharSequence?
    get() = (this as TextView).text
    set(value) {
        (this as TextView).text = value
    }

@JvmName("setViewText")
internal fun View.setText(text: CharSequence?) {
    (this as TextView).text = text
}

/*
 * The upgrade plan card's views (item_upgrade_plan, HomeBinding's second constructor) under the
 * names the upgrade list reads them by.
 */
internal val HomeBinding.previewLabelLayout: View get() = applyButton
internal val HomeBinding.planCardView: View get() = listContainer
internal val HomeBinding.addToListButton: View get() = bottomLayout
internal val HomeBinding.previewLabelIcon: View get() = confirmButton
internal val HomeBinding.moreHomeMoviePromptActionStyleLinks: View get() = contentLayout
internal val HomeBinding.errorImage: View get() = fifthInput
internal val HomeBinding.overlayLayout: TvCustomTextView get() = labelTwo
internal val HomeBinding.submitLabel: TvCustomTextView get() = labelThree
internal val HomeBinding.previewLabelGenre: TvCustomTextView get() = labelFour
internal val HomeBinding.editSubmitButton: TvCustomTextView get() = labelFive
internal val HomeBinding.recommendedKey: TvCustomTextView get() = labelSix
internal val HomeBinding.searchButton: View get() = sectionLayout
internal val HomeBinding.moreOptions: View get() = iconOne
internal val HomeBinding.durationLabel: View get() = iconTwo
internal val HomeBinding.previewLabelMovieName: View get() = fourthInput
internal val HomeBinding.priceText: View get() = sixthInput
internal val HomeBinding.previewLabelFont: View get() = sectionTwoLayout
internal val HomeBinding.labelEight: View get() = keypad
internal val HomeBinding.rowTwoRootContentKey: View get() = spinnerView
internal val HomeBinding.tvValidTill: View get() = overlay
internal val HomeBinding.crossPriceView: View get() = firstInput
