package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.htlabs.fenvivan.R
import unnamed.ClickActionListener

/**
 * The notice shown when parental control is on and a list has nothing left to show. OK runs
 * callback, if there is one, and closes the notice.
 */
class ExtraControlViews(@JvmField val callback: (() -> Any?)?) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_parental_control_notice, container, false)
        view.findViewById<View>(R.id.ok_button)?.setOnClickListener(ClickActionListener(this, 14))
        return view
    }
}
