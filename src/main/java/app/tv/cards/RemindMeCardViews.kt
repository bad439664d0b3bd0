/*
 * Wraps a MultiLayoutBinding and exposes its remind-me card views as getters that cast each
 * loosely typed field on every read, so a presenter keeps one wrapper instead of casting views
 * itself; the companion inflates the layout and wraps it in one step.
 */
package app.tv.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import app.binding.MultiLayoutBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.selbeto.fenvivan.widget.TvCustomTextView

/**
 * The remind-me card (MultiLayoutBinding variant 2) with its views typed, under the field names
 * that ShowCardPresenter reads.
 */
class RemindMeCardViews(@JvmField val binding: MultiLayoutBinding) {
    /**
     * cardRoot needs no cast; every other getter below casts, throwing ClassCastException if the
     * inflated layout holds another view type there.
     */
    val cardRoot: MaterialCardView get() = binding.cardRoot
    val dataRegion get() = binding.dataRegion as ShapeableImageView
    val trackingOptOut get() = binding.trackingOptOut as TvCustomTextView
    val rttConfig get() = binding.rttConfig as TvCustomTextView
    val storageSecurityConfig get() = binding.storageSecurityConfig as MaterialCardView
    val networkRequestConfig get() = binding.networkRequestConfig as RelativeLayout
    val userRegistrationConfig get() = binding.userRegistrationConfig as AppCompatImageView
    val dataSyncConfig get() = binding.dataSyncConfig as TvCustomTextView

    companion object {
        @JvmStatic
        fun inflateRemindMeCard(inflater: LayoutInflater, parent: ViewGroup?) =
            RemindMeCardViews(MultiLayoutBinding.inflateRemindMeCard(inflater, parent))
    }
}
