/*
 * Inflates the subtitle cue layer and sets its font, text size and background style from three
 * integers that k0_2.m returns for font_type, font_size and font_style. The cue container's bottom
 * margin is then used to place it above the player controls. That margin is baseBottomMargin plus
 * a small fixed extra. refresh copies availableHeight into baseBottomMargin only once heightKnown
 * is set, so callers must set both before calling it. show and hide only toggle the layer's
 * visibility, which visibleCount reports.
 */
package app.player

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.account.ContentHelper
import app.metadata.CryptoConstants
import app.model.Subtitle
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

class SubtitleLayer(val context: Context) {

    @JvmField val textSizes = arrayOf(20f, 22f, 24f, 26f, 28f)
    @JvmField val layer: FrameLayout
    @JvmField val textView: TextView
    /**
     * Null until refresh copies availableHeight into it; the margin math treats null as 0.
     */
    @JvmField var baseBottomMargin: Int? = null
    @JvmField val subtitlesParent: RelativeLayout?
    @JvmField var isBold = false
    /**
     * Holds the bottom margin last computed for the cue container; it returns to 0 after
     * resetBottomMargin.
     */
    @JvmField var currentMarginPx = 0

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.tv_subtitle_layer, null) as FrameLayout
        layer = view
        textView = view.findViewById<TextView>(R.id.subtitles)!!
        subtitlesParent = view.findViewById(R.id.subtitles_parent_relative_layout)

        val fontType = k0_2.m(0, "font_type")
        val fontSize = k0_2.m(0, "font_size")
        val fontStyle = k0_2.m(0, "font_style")

        applyFont(fontType)
        // font_size indexes textSizes directly, so it must be 0 to 4; any other value makes
        // construction throw ArrayIndexOutOfBoundsException.
        textView.textSize = textSizes[fontSize]
        applyStyle(fontStyle)
    }

    fun applyFont(fontType: Int) {
        // Any value other than 1, 2 or 3, including the default 0, selects outfit_light.
        val font = when (fontType) {
            1 -> ResourcesCompat.getFont(context, R.font.ebgaramond_regular)
            2 -> ResourcesCompat.getFont(context, R.font.inter_variablefont_opsz_wght)
            3 -> ResourcesCompat.getFont(context, R.font.ptf55f)
            else -> ResourcesCompat.getFont(context, R.font.outfit_light)
        }
        textView.typeface = font
    }

    fun applyBottomMargin() {
        CryptoConstants.keySizeBits
        // The dpToPx result is truncated to an Int, multiplied by the system display density and
        // truncated again; for example, if dpToPx gives 6.0 and density is 2.0, the extra is 12
        // px.
        val extraMarginPx = (ContentHelper.dpToPx(3f, context).toInt()
                * Resources.getSystem().displayMetrics.density).toInt()

        // as? gives null when subtitlesParent is missing or its params are not MarginLayoutParams;
        // then no margin is set, but currentMarginPx is still updated below.
        val lp = subtitlesParent?.layoutParams as? MarginLayoutParams
        lp?.setMargins(0, 0, 0, (baseBottomMargin ?: 0) + extraMarginPx)
        // Reassigning layoutParams makes the view request a new layout, so the changed margin
        // takes effect.
        subtitlesParent?.layoutParams = lp

        currentMarginPx = (baseBottomMargin ?: 0) + extraMarginPx
    }

    fun resetBottomMargin() {
        val lp = subtitlesParent?.layoutParams as? MarginLayoutParams
        lp?.setMargins(0, 0, 0, 0)
        subtitlesParent?.layoutParams = lp
        currentMarginPx = 0
    }

    fun applyStyle(style: Int) {
        val text = textView.text!!
        // Whitespace-only text counts as empty: the background becomes transparent and the text
        // color stays as it was. A style outside 0 to 4 changes nothing.
        if (text.trim().isNotEmpty()) {
            when (style) {
                0 -> {
                    textView.setBackgroundResource(R.drawable.textview_bg_for_subtitle_tv)
                    textView.setTextColor(ContextCompat.getColor(layer.context, R.color.colorWhite))
                }
                1 -> {
                    textView.setBackgroundResource(R.drawable.textview_bg_for_subtitle_tv_type2)
                    textView.setTextColor(ContextCompat.getColor(layer.context, R.color.colorWhite))
                }
                2 -> {
                    textView.setBackgroundResource(R.drawable.textview_bg_for_subtitle_tv_type3)
                    textView.setTextColor(ContextCompat.getColor(layer.context, R.color.colorWhite))
                }
                3 -> {
                    textView.setBackgroundResource(R.drawable.textview_bg_for_subtitle_tv_type4)
                    textView.setTextColor(ContextCompat.getColor(layer.context, R.color.colorFontYellow))
                }
                4 -> {
                    textView.setBackgroundResource(R.drawable.textview_bg_for_subtitle_tv_type5)
                    textView.setTextColor(ContextCompat.getColor(layer.context, R.color.colorBlack))
                }
            }
        } else {
            textView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /** Cues show while the stored subtitle is one other than "Off". */
    val isEnabled: Boolean
        get() = k0_2.l(Subtitle::class.java, "subtitle")?.language.let { it != null && it != "Off" }

    /** 1 while the cue layer shows, else 0. */
    val visibleCount: Int get() = if (layer.visibility == View.VISIBLE) 1 else 0

    fun show() {
        layer.visibility = View.VISIBLE
    }

    fun hide() {
        layer.visibility = View.GONE
    }

    /** The view the cues are placed in, above the controls while they show. */
    @JvmField val target: RelativeLayout? = subtitlesParent
    /** Whether the controls' height above which the cues sit has been measured. */
    @JvmField var heightKnown = false
    /**
     * Copied into baseBottomMargin by refresh, and only while heightKnown is true.
     */
    @JvmField var availableHeight = 0

    /** Lifts the cues above the shown controls once their height is known. */
    fun refresh() {
        if (heightKnown) {
            baseBottomMargin = availableHeight
        }
        applyBottomMargin()
    }

    /**
     * Reapplies the margin from the current baseBottomMargin without reading availableHeight,
     * unlike refresh.
     */
    fun updateLayout() = applyBottomMargin()
}
