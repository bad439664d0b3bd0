package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base2.InjectedDialogFragment
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import unnamed.ClickActionListener
import unnamed.WindowUtils

/**
 * Tells a user without a subscription what the screen named by the "screen_name" argument offers.
 * It is shown once until "is_show" is cleared again (at logout); its button closes it.
 */
open class PromoDialog : InjectedDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        dialog?.window?.let { WindowUtils.styleWindow(0, it) }
        k0_2.B("is_show", true)
        val view = inflater.inflate(R.layout.dialog_message, container, false)
        view.findViewById<TextView>(R.id.tv_title)?.text = arguments?.getString("screen_name")
        view.findViewById<TextView>(R.id.tv_message)?.setText(R.string.promo_subscribe_msg)
        val button = view.findViewById<View>(R.id.btn_close)
        button?.setOnClickListener(ClickActionListener(this, 11))
        button?.requestFocus()
        return view
    }
}
