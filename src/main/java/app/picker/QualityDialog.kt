/*
 * Shows a side dialog of quality options over a backdrop image and marks one label as selected;
 * each option pairs a label with two integers. onAttach requires a PlayerEventListener host, and
 * every dismissal calls its onSkipIntro. onViewCreated reads the "qualityList" and "backdrop"
 * arguments into the list, and onStart later sizes the window to a fixed width and full height.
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

class QualityDialog : DialogFragment(), QualityPicker {
    private lateinit var binding: FragmentPinSetupBinding
    @JvmField var selectedOption: Pair<String, Pair<Int, Int>>? = null
    @JvmField var listener: PlayerEventListener? = null
    private var qualityList: ArrayList<Pair<String, Pair<Int, Int>>>? = null
    private var backdropUrl: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast fails for a host without PlayerEventListener, and the rethrow stops the
            // attach.
            listener = context as PlayerEventListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement DialogListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = true
        binding = FragmentPinSetupBinding.inflate(inflater, container)
        dialog?.window?.apply { WindowUtils.configureWindow(0, this) }
        // Gravity.END keeps the window against the end edge of the screen.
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
            // The pixel dimension is divided by density before dpToPx; at density 3.0, 1350f
            // pixels pass 450f.
            val width = (resources.getDimension(R.dimen.dimen_450dp) / resources.displayMetrics.density).dpToPx(requireContext()).toInt()
            window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing key or a value of another type leaves qualityList null, so no options are
            // shown.
            qualityList = it.getSerializable("qualityList") as? ArrayList<Pair<String, Pair<Int, Int>>>
            backdropUrl = it.getString("backdrop")
        }
        ImageLoader.loadScreenWidthImage(backdropUrl, binding.backdrop)

        qualityList?.let {
            // With an empty list the recycler never gets an adapter.
            if(it.isNotEmpty()){
                val trackOptionsAdapter = TrackOptionsAdapter(6)
                trackOptionsAdapter.setOptions(it)
                trackOptionsAdapter.owner = this
                // The saved quality is only used when it is still offered
                var autoQuality = "Auto"
                // Given options labelled "1080p" and "720p", a returned "720p" is selected, while
                // "480p" leaves "Auto", which is set even when no option carries that label.
                val selectedQuality: String = k0_2.o("quality", "Auto")
                for(quality in it){
                    if(quality.first == selectedQuality)
                        autoQuality = selectedQuality
                }
                trackOptionsAdapter.setSelection(autoQuality)
                trackOptionsAdapter.isSelectable(true)
                binding.recycler.adapter = trackOptionsAdapter
                binding.recycler.layoutManager = LinearLayoutManager(context)
            }
        }
    }

}
