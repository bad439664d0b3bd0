package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base2.InjectedDialogFragment
import com.htlabs.fenvivan.R

/**
 * Tells a kids profile that subscribing needs a grown-up's profile; its button runs the caller's
 * callback (kept under the names the callers set it by) and closes the dialog.
 */
class ProfileSelectDialog : InjectedDialogFragment() {
    var onIconSelected: Function0<*>? = null
    var listener: Function0<*>?
        get() = onIconSelected
        set(value) {
            onIconSelected = value
        }
    var actionListener: Function0<*>?
        get() = onIconSelected
        set(value) {
            onIconSelected = value
        }
    var onDismissCallback: Function0<*>?
        get() = onIconSelected
        set(value) {
            onIconSelected = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        dialog?.window?.let { WindowUtils.styleWindow(0, it) }
        val view = inflater.inflate(R.layout.dialog_message, container, false)
        view.findViewById<TextView>(R.id.tv_title)?.setText(R.string.change_profile_lock)
        view.findViewById<TextView>(R.id.tv_message)?.setText(R.string.unsubscribed_kids_msg)
        val button = view.findViewById<View>(R.id.btn_close)
        button?.setOnClickListener(ClickActionListener(this, 0))
        button?.requestFocus()
        return view
    }
}
