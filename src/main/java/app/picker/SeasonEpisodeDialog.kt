/*
 * Presents a season and episode picker as a dialog that is pinned to the end edge of the screen,
 * and passes the chosen episode to the hosting activity. onCreateView inflates the binding and
 * obtains the view models. onViewCreated then reads the "video" argument, requests the first
 * episode list, wires both adapters and observes the view model's LiveData, which feeds
 * showEpisodes and the loader. Picking a season requests a new list, and picking an episode either
 * plays it through the host's listener or opens a login, profile, subscription or error dialog.
 * The host activity must implement DialogListener, which is also told when this dialog is
 * dismissed.
 */
package app.picker

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import app.binding.ConfirmPinBinding as DialogSeasonEpisodeListBinding
import app.model.Episode as Episodes
import app.model.Video
import com.selbeto.fenvivan.mongoDBTracking.MongoDBViewModel
import com.selbeto.fenvivan.viewmodel.SeasonEpisodeViewModel
import com.selbeto.fenvivan.widget.TvCustomTextView

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import unnamed.ProfileSelectDialog

import player.ui.SeasonSettingsAdapter
import app.base2.TimeoutActivity
import app.tvplayer.PlayerEventListener as DialogListener
import app.dialog.ErrorDialogFragment2
import app.dialog.LoginInfoDialog as LoginFirstDialogFragment
import app.dialog.UnsubscribedUserDialog2 as SubscriptionDialog
import app.account.ContentHelper
import app.helper.openLoginScreen
import app.callbacks.EpisodeClickListener
import app.episodes.SeasonFocusListener
import app.episodes.SeasonSelectListener
import app.session.SessionManager2

@AndroidEntryPoint
class SeasonEpisodeDialog: DialogFragment(), EpisodeClickListener, SeasonSelectListener, SeasonFocusListener {

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogSeasonEpisodeListBinding
    lateinit var seasonListAdapter: SeasonSettingsAdapter
    private lateinit var episodeListAdapter: EpisodesAdapter
    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated first uses
     * it.
     */
    private lateinit var seasonEpisodeViewModel: SeasonEpisodeViewModel
    /**
     * Set in onAttach; it stays nullable, so each call on it is skipped while it is null.
     */
    private var dialogListener: DialogListener? = null
    @JvmField
    var seasonsEpisodeMap: Map<Int, Int>? = null
    @JvmField
    var selectedSeason: Int = 0
    /**
     * Comes from the arguments and is 0 when they do not set it; showEpisodes treats 0 as having
     * no current episode.
     */
    var episodeNumber: Int = 0
    var showSeasonNumber: Int = 0
    private var episodeArgs: Video? = null
    var providerId: String = ""
    var seoUrl: String = ""
    var showTitle: String = ""

    /**
     * Used when seasonsEpisodeMap has no entry for the opening season.
     */
    private val defaultEphNumber = 1

    override fun onDismiss(dialog: DialogInterface) {
        // The host is notified before the dialog is torn down.
        dialogListener?.onSkipIntro()
        super.onDismiss(dialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            dialogListener = context as DialogListener
        } catch (e: ClassCastException) {
            // Rethrowing keeps the failure but adds a message naming the context that does not
            // implement the listener.
            throw ClassCastException("$context must implement DialogListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // API levels above 33 use the typed overload; lower levels use the untyped call with a
            // safe cast, which gives null for a value of another type.
            episodeArgs = if (Build.VERSION.SDK_INT > 33) it.getParcelable("video",
                Video::class.java) else it.getParcelable<Parcelable>("video") as? Video
            // Each field falls back to an empty string or 0 when the argument, or a property
            // inside it, is missing.
            seoUrl =  episodeArgs?.seoUrl?:""
            providerId = episodeArgs?.providerID?:""
            selectedSeason = episodeArgs?.seasonNumber?:0
            showTitle = episodeArgs?.title ?: ""
            showSeasonNumber = episodeArgs?.seasonNumber?:0
            episodeNumber = episodeArgs?.episodeNumber?:0
            seasonsEpisodeMap = episodeArgs?.seasonsEpisodeMap
        }
        // Example: with a map of {1: 10, 2: 8} and opening season 2, the value is 8; for season 3,
        // which is absent, it is 1. A null map gives null, and then nothing is fetched.
        val episodeNumberForSeason = episodeArgs?.seasonsEpisodeMap?.getOrDefault(showSeasonNumber,
            defaultEphNumber)
        if (episodeNumberForSeason != null) {
            // The observer is registered further down, but LiveData replays its latest value to a
            // newly active observer, so a result that arrives early is still shown.
            seasonEpisodeViewModel.fetchEpisodes(selectedSeason, episodeNumberForSeason, 1, seoUrl, providerId)
        }
        binding.tvShowTitle.text = showTitle
        binding.tvSeasonNumber.text = "Season  $selectedSeason"
        seasonListAdapter = SeasonSettingsAdapter(this)
        episodeListAdapter = EpisodesAdapter(this, this)
        binding.rvSeasons.adapter = seasonListAdapter
        seasonListAdapter.setSeasons(selectedSeason, seasonsEpisodeMap)
        binding.rvEpisodes.adapter = episodeListAdapter
        // Clicking the season label swaps the episode panel for the season panel.
        binding.tvSeasonNumber.setOnClickListener{
            binding.browseFrameEpisodes.visibility = View.GONE
            binding.browseFrameSeason.visibility=View.VISIBLE
        }
        // Both focus states apply the same tint.
        binding.tvSeasonNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tvSeasonNumber.let { setBackIconTint(it, R.drawable.ic_white_back, R.color.white) }
            } else {
                binding.tvSeasonNumber.let { setBackIconTint(it, R.drawable.ic_white_back, R.color.white) }
            }
        }
        // The list is shown only when provideError is true; the cast to List is unchecked.
        seasonEpisodeViewModel.episodeMutable.observe(viewLifecycleOwner, Observer {
            if (it.provideError){
                showEpisodes(it.episodes as List<Episodes>)
            }
        })
        seasonEpisodeViewModel.episodeMutableError.observe(viewLifecycleOwner, Observer { })
        // The loader is toggled only when provideError is true: data true shows it, and anything
        // else hides it.
        seasonEpisodeViewModel.progressBarLiveData.observe(viewLifecycleOwner, Observer {progressData->
            if (progressData?.provideError==true) {
                if (progressData.data == true) {
                    binding.loader.visibility = View.VISIBLE
                } else {
                    binding.loader.visibility = View.GONE
                }
            }
        })
    }
    /**
     * Lets the adapters move focus back to the season label.
     */
    override fun requestSeasonFocus() {
        binding.tvSeasonNumber.requestFocus()
    }
    fun showEpisodes(episode: List<Episodes>){
        binding.rvEpisodes.visibility = View.VISIBLE
        // The list must be an ArrayList or the cast fails. The subscription flag is read under the
        // key "is_user_subscribed" and defaults to false.
        episodeListAdapter.setEpisodes(episode as ArrayList<Episodes>, k0_2.p("is_user_subscribed", false),
            episodeNumber, showSeasonNumber
        )
        // Position of the current episode, or the first one when it is not in the list.
        var index = 0
        // Example: for episode numbers [3, 4, 5] and episodeNumber 4, index becomes 1; for
        // episodeNumber 7, it stays 0.
        for ((position, item) in episode.withIndex()) {
            if (item.episodeNumber == episodeNumber) {
                index = position
                break
            }
        }
        // With no current episode, or while another season is browsed (opening season 2,
        // selectedSeason 3), the whole list is refreshed; otherwise only the current episode's row
        // is. Both refreshes are posted 100 ms later on the main thread.
        if (episodeNumber == 0 || showSeasonNumber!=selectedSeason) {
            Handler(Looper.getMainLooper()).postDelayed({
                episodeListAdapter.notifyDataSetChanged()
            }, 100)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                episodeListAdapter.notifyItemChanged(index)
            }, 100)
        }
    }
    fun setBackIconTint(view: TvCustomTextView, drawable: Int, color: Int) {
        // The icon always comes from ic_white_back, and only the color argument is applied. mutate
        // keeps the tint from reaching other users of the same drawable.
        val backIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_white_back)?.mutate()
        val setColor = ContextCompat.getColor(requireContext(), color)
        backIcon?.let { bIcon ->
            DrawableCompat.setTint(bIcon, setColor)
            // The tinted icon is placed at the left of the text.
            view.setCompoundDrawablesWithIntrinsicBounds(bIcon, null, null, null)
        }
    }
    override fun onSeasonSelected(seasonNumber: Int, selectedEpisodeNumber: Int?) {
        // A fetch runs only when an episode number is given, but the label and selectedSeason
        // change either way.
        selectedEpisodeNumber?.let {
            seasonEpisodeViewModel.fetchEpisodes(seasonNumber, it, 1, seoUrl, providerId)
        }
        selectedSeason = seasonNumber
        binding.tvSeasonNumber.text = "Season  $seasonNumber"
    }
    override fun onStart() {
        super.onStart()
        // getDimension returns pixels; dividing by density turns them back into dp before
        // ContentHelper.dpToPx runs. The window only accepts a layout once the dialog exists, so
        // this happens in onStart.
        dialog?.let { dialog ->
            val dialogWidth = ContentHelper.dpToPx(
                resources.getDimension(R.dimen.dimen_450dp) / resources.displayMetrics.density,
                requireContext()
            ).toInt()
            val dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(dialogWidth, dialogHeight)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = true
        // This inflates with the fragment's own layoutInflater, not the inflater parameter.
        binding = DialogSeasonEpisodeListBinding.inflate(layoutInflater, container, false)
        // Created for its side effects; the instance itself is not used here.
        ViewModelProvider(this)[MongoDBViewModel::class.java]
        seasonEpisodeViewModel = ViewModelProvider(this)[SeasonEpisodeViewModel::class.java]
        // The transparent background and END gravity make the dialog a panel at the end side of
        // the screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.END)
        return binding.root
    }

    override fun onEpisodePlayRequested(item: Episodes, fromBottom: Boolean) {
        // Plays when playback is allowed, or when the "is_user_logged_in" flag is set and the
        // request comes from the bottom.
        if (SessionManager2.isPlaybackAllowed() ||
            (k0_2.p("is_user_logged_in", false) && fromBottom) ||
            (SessionManager2.isPlaybackAllowed() && fromBottom)) {
            dialogListener?.onNextEpisode(item)
        } else if (SessionManager2.isPlaybackAllowed()) {
            if (SessionManager2.getSubscriptionDetails()?.isISP == true) {
                val notInISP = SubscriptionDialog(true)
                val activity = requireActivity()
                if (activity is TimeoutActivity) {
                    activity.supportFragmentManager?.let { notInISP.show(it, "") }
                } else {
                    activity.supportFragmentManager?.let { notInISP.show(it, "") }
                }
                return
            }
            if (SessionManager2.getProfileStatus() == 1) {
                val profileSelectDialog = ProfileSelectDialog()
                this@SeasonEpisodeDialog.requireActivity().supportFragmentManager?.let {
                    profileSelectDialog.show(it, "")
                }
            } else if (ContentHelper.isSubscriptionFlowEnabled()) {
                openLoginScreen(requireActivity(), screenName = "ShowDetail", finishAfterLogin = true)
            } else {
                val errorDialog = LoginFirstDialogFragment()
                val activity = requireActivity()
                if (activity is TimeoutActivity) {
                    activity.supportFragmentManager?.let { errorDialog.show(it, "") }
                } else {
                    activity.supportFragmentManager?.let { errorDialog.show(it, "") }
                }
            }
        } else {
            // An ISP subscriber in the cool-off period gets SubscriptionDialog(false), and the
            // return skips dismiss, so this dialog stays open.
            if (SessionManager2.getSubscriptionDetails()?.isISP == true
                && SessionManager2.getSubscriptionDetails()?.ispCoolOfPeriod == true) {
                val notInISP = SubscriptionDialog(false)
                val activity = requireActivity()
                if (activity is TimeoutActivity) {
                    activity.supportFragmentManager?.let { notInISP.show(it, "") }
                } else {
                    activity.supportFragmentManager?.let { notInISP.show(it, "") }
                }
                return
            }
            // With the subscription flow on and a profile status other than 1, the user is offered
            // a subscription prompt.
            if (ContentHelper.isSubscriptionFlowEnabled() && SessionManager2.getProfileStatus() != 1) {
                val activity = requireActivity()
                val subscribeNextEpisodeDialog = ErrorDialogFragment2()
                subscribeNextEpisodeDialog.setOnDismissListener(object :ErrorDialogFragment2.OnDismissListener{
                    // The positive button uses the activity captured above to open the
                    // subscription screen; the negative button does nothing.
                    override fun onPositiveButtonClick() {
                        FragmentStarter.start(UserActivity.SUBSCRIPTION_ACTIVITY,
                            activity, null)
                    }

                    override fun onNegativeButtonClick() {

                    }
                })
                val bundle = Bundle()
                // The DialogType argument, "SubscribeNextEpisodeDialog", is also used as the
                // fragment tag.
                bundle.putString("DialogType", "SubscribeNextEpisodeDialog")
                subscribeNextEpisodeDialog.arguments = bundle
                activity.supportFragmentManager?.let {
                    subscribeNextEpisodeDialog.show(it, "SubscribeNextEpisodeDialog")
                }
            } else if (SessionManager2.getProfileStatus() == 1) {
                val profileSelectDialog = ProfileSelectDialog()

                this@SeasonEpisodeDialog.requireActivity().supportFragmentManager?.let {
                    profileSelectDialog.show(it, "")
                }
            } else {
                val errorDialog = LoginFirstDialogFragment()
                val activity = requireActivity()
                if (activity is TimeoutActivity) {
                    activity.supportFragmentManager?.let { errorDialog.show(it, "") }
                } else {
                    activity.supportFragmentManager?.let { errorDialog.show(it, "") }
                }
            }
        }
        // Reached after playing an episode or after opening any prompt that does not return early.
        dismiss()

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
