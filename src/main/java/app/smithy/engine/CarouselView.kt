package app.smithy.engine

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.DpadFocusKeyListener
import app.dialog.FocusChangeListener
import app.dialog.PopupActionClickListener
import app.model.Rank
import com.htlabs.fenvivan.R

/**
 * Two things under one name. Built from a context, it is the long-press options of a card: a popup
 * beside the card with three rows (play, more info, remove) that post events 77, 78 and 79 with
 * the card's item to [listener]. Built from a root and nine views, it is the view binding of a
 * screen; [kind] says which: 5 the maturity rating dialog, 6 the plan details dialog, 7 the new
 * password screen, 8 the coupon screen. The views are kept as the callers cast them.
 */
class CarouselView {

    /** Where the popup's rows post their events; the presenters set it as [listener]. */
    @JvmField var clickTarget: Any? = null
    var listener: Any?
        get() = clickTarget
        set(value) {
            clickTarget = value
        }

    @JvmField var popupWindow: Any? = null
    @JvmField var selectedItem: Any? = null
    @JvmField var topRow: Any? = null
    @JvmField var middleRow: Any? = null
    @JvmField var bottomRow: Any? = null

    @JvmField var kind: Int = 0
    private var context: Context? = null
    private var root: ConstraintLayout? = null

    // The views of the bound screens.
    @JvmField var actionButton: Any? = null
    @JvmField var guideline: Any? = null
    @JvmField var listView: Any? = null
    @JvmField var recyclerView: Any? = null
    @JvmField var headerText: Any? = null
    @JvmField var periodView: Any? = null
    @JvmField var savingsView: Any? = null
    @JvmField var totalView: Any? = null
    @JvmField var priceView: Any? = null
    @JvmField var lineView: Any? = null
    @JvmField var browseFrame: Any? = null
    @JvmField var saveButton: Any? = null
    @JvmField var container: Any? = null
    @JvmField var alphanumericKeyboard: Any? = null
    @JvmField var btnBack: Any? = null
    @JvmField var btnContinue: Any? = null
    @JvmField var btnGenerateOtp: Any? = null
    @JvmField var headingText: Any? = null
    @JvmField var btnShowHidePassword: Any? = null
    @JvmField var eyeIcon: Any? = null
    @JvmField var etPass: Any? = null
    @JvmField var editText: Any? = null
    @JvmField var llRmnErrorMessage: Any? = null
    @JvmField var errorLayout: Any? = null
    @JvmField var errorTextView: Any? = null
    @JvmField var errorText: Any? = null
    @JvmField var couponInput: Any? = null
    @JvmField var applyButton: Any? = null
    @JvmField var primaryButton: Any? = null
    @JvmField var secondaryButton: Any? = null
    @JvmField var successLayout: Any? = null
    @JvmField var successText: Any? = null

    constructor(context: Context) {
        this.context = context
    }

    constructor(
        root: ConstraintLayout, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?,
        kind: Int
    ) {
        this.root = root
        this.kind = kind
        when (kind) {
            5 -> {
                browseFrame = a; saveButton = b; actionButton = b; guideline = c
                container = e; recyclerView = f; listView = f; headerText = h; headingText = h; successText = i
            }
            6 -> {
                actionButton = a; guideline = b; listView = c; recyclerView = c; headerText = d
                periodView = e; savingsView = f; totalView = g; priceView = h; lineView = i
            }
            7 -> {
                alphanumericKeyboard = a; btnBack = b; btnContinue = c; btnGenerateOtp = d; headingText = e
                btnShowHidePassword = f; eyeIcon = f; etPass = g; editText = g
                llRmnErrorMessage = h; errorLayout = h; errorTextView = i; errorText = i
            }
            else -> {
                alphanumericKeyboard = a; couponInput = b; editText = b; applyButton = c; primaryButton = c
                secondaryButton = d; errorLayout = e; errorText = f; errorTextView = f
                successLayout = g; successText = h; headingText = i
            }
        }
    }

    fun getRoot(): ConstraintLayout = root!!

    /** A focused row of the popup is highlighted, the others are plain. */
    fun updateRowFocus(row: LinearLayout, hasFocus: Boolean) {
        row.setBackgroundColor(if (hasFocus) Color.WHITE else Color.TRANSPARENT)
        val text = row.getChildAt(0) as? TextView
        text?.setTextColor(if (hasFocus) Color.BLACK else Color.WHITE)
    }

    /**
     * Shows the options of [item] beside [anchor]. [showPlay] and [showRemove] leave their rows
     * out when false; both are shown when not given.
     */
    fun showOverlay(anchor: View?, item: Rank, showPlay: Boolean? = null, showRemove: Boolean? = null) {
        val ctx = context ?: anchor?.context ?: return
        selectedItem = item
        val column = LinearLayout(ctx)
        column.orientation = LinearLayout.VERTICAL
        column.setBackgroundColor(Color.DKGRAY)
        val play = row(ctx, R.string.play, 0)
        val info = row(ctx, R.string.more_info, 1)
        val remove = row(ctx, R.string.remove, 2)
        if (showPlay != false) column.addView(play)
        column.addView(info)
        if (showRemove != false) column.addView(remove)
        topRow = play
        middleRow = info
        bottomRow = remove
        val popup = PopupWindow(column, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow = popup
        if (anchor != null) {
            popup.showAsDropDown(anchor)
        } else {
            val parent = (ctx as? Activity)?.window?.decorView ?: return
            popup.showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
        (if (showPlay != false) play else info).requestFocus()
    }

    private fun row(ctx: Context, title: Int, mode: Int): LinearLayout {
        val row = LinearLayout(ctx)
        row.isFocusable = true
        row.isFocusableInTouchMode = true
        row.setPadding(24, 12, 24, 12)
        val text = TextView(ctx)
        text.setText(title)
        text.setTextColor(Color.WHITE)
        row.addView(text)
        row.setOnClickListener(PopupActionClickListener(this, mode))
        row.onFocusChangeListener = FocusChangeListener(this, mode)
        row.setOnKeyListener(DpadFocusKeyListener(this, mode))
        return row
    }

    companion object {
        @JvmStatic
        fun `showOverlay$default`(
            view: CarouselView, anchor: View?, item: Rank, showPlay: Boolean?, showRemove: Boolean?, mask: Int
        ) {
            view.showOverlay(anchor, item, showPlay, showRemove)
        }
    }
}
