/*
 * Shows a side dialog listing the audio track names passed in its arguments over a backdrop image,
 * and marks one name as selected. The host must be a PlayerEventListener: onAttach stores it and
 * every dismissal calls its onSkipIntro. Android runs onAttach, onCreateView, onViewCreated and
 * onStart in that order, so the binding exists before the list is filled and the window is sized.
 */
package app.picker

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentPinSetupBinding
import app.metadata.ImageLoader
import app.tvplayer.PlayerEventListener
import app.extensions.dpToPx
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import player.ui.TrackOptionsAdapter
import unnamed.WindowUtils

class AudioLanguageDialog : DialogFragment(), AudioPicker {
    private lateinit var binding: FragmentPinSetupBinding
    @JvmField var title: String? = null
    @JvmField var listener: PlayerEventListener? = null
    private var audioList: ArrayList<String>?=null
    private var backdropUrl: String?=null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Any host that doesn't implement PlayerEventListener makes this cast fail, and the
            // rethrow stops the dialog from attaching.
            listener = context as PlayerEventListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement DialogListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = true
        binding = FragmentPinSetupBinding.inflate(inflater, container)
        dialog?.window?.apply { WindowUtils.configureWindow(0, this) }
        // Gravity.END docks the window against the end edge of the screen instead of centering it.
        dialog?.window?.setGravity(Gravity.END)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        listener?.onSkipIntro()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // getDimension returns pixels, so dividing by density yields the dp value handed to
            // dpToPx; for example, 900f pixels at density 2.0 pass 450f. The height then fills the
            // screen.
            val width = (resources.getDimension(R.dimen.dimen_450dp) / resources.displayMetrics.density).dpToPx(requireContext()).toInt()
            window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The as? cast yields null when the key is absent or holds another type, and the whole
            // list setup below is skipped.
            audioList = it.getSerializable("audioList") as? ArrayList<String>
            backdropUrl = it.getString("backdrop")
        }
        ImageLoader.loadScreenWidthImage(backdropUrl, binding.backdrop)

        audioList?.let {
            // An empty list leaves the recycler with no adapter and the title unchanged.
            if(it.isNotEmpty()){
                val trackOptionsAdapter = TrackOptionsAdapter(2)
                trackOptionsAdapter.setOptions(it)
                trackOptionsAdapter.owner = this
                // it[0] stands in whenever k0_2.o returns null for "audio".
                val selected = k0_2.o("audio", null)?:it[0]
                // Falls back to the first track when the saved language isn't offered
                if (selected != null && it.contains(selected))
                    trackOptionsAdapter.setSelection(selected)
                else
                    it[0]?.let { first -> trackOptionsAdapter.setSelection(first) }
                trackOptionsAdapter.isSelectable(true)
                binding.recycler.adapter = trackOptionsAdapter
                binding.title.text = getString(R.string.audio_language)
                binding.recycler.layoutManager = LinearLayoutManager(context)
            }
        }
    }
}
