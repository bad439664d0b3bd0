/*
 * Shows release-calendar rows for one content type in a vertically scrolling grid, and updates the
 * details panel and reminders of a parent VelsaNiaLiveFragment. onCreate builds the list of date
 * ranges in weekRanges and asks VelsaNiaViewModel for the first range. onViewCreated then sends
 * the view model's LiveData states to VelsaNiaCallback instances. Moving the selection fills the
 * parent's banner, title, genre and tags from the chosen MovieShowInfo, and reaching the last row
 * requests the next range by advancing currentWeekIndex. Clicking an upcoming item toggles its
 * reminder through background jobs, while clicking a past one hands it to q0_2.r.
 */
package app.velsania

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.VerticalGridView
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.s0_2
import androidx.leanback.widget.t0_2
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.internal.measurement.q0_2
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.mongoDBTracking.MongoDBViewModel
import com.selbeto.fenvivan.viewmodel.VelsaNiaViewModel
import com.selbeto.fenvivan.widget.CustomImageView

import app.coroutines.job.CommonUtils
import app.tv.cards.CallbackRunnable
import app.tv.cards.LeanbackRowsPresenter

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import app.model.Backdrops
import app.model.Certifications
import app.model.MovieShowInfo
import app.model.Rank
import app.model.VelsaNiaWeekList
import app.model.Sport
import app.model.WhereToWatch
import app.model2.ContentPreferencesRequest

import app.metadata.ContentMetadataFormatter
import app.metadata.ImageLoader
import app.metadata.Navigator

import app.account.ContentHelper

import app.contenttype.LiveDataObserver

import app.reminder.ReminderUtils

import app.viewmodel.jobs.VelsaNiaJob
import app.viewmodel.jobs.VelsaNiaRemoveTask

import app.tv.home2.FinishActivityAction

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Grid of release-calendar rows shown inside VelsaNiaLiveFragment. It handles both the
 * selection callback (i) and the click callback (m). Selection pages through the week ranges, and
 * clicks toggle reminders.
 */
class VelsaNiaGridFragment : BaseGridFragment(), s0_2, t0_2 {
    /**
     * Rows adapter created in onCreate. Because the property is lateinit, reading it earlier
     * throws, and that includes a call from updateEmptyState.
     */
    lateinit var mAdapter: ArrayObjectAdapter
    /**
     * Filled once in onCreate. Entry 0 is the last-week range, then come four ranges for the
     * current month and four for the next, nine in all.
     */
    val weekRanges: ArrayList<VelsaNiaWeekList> = ArrayList()
    /**
     * Index in weekRanges of the range requested most recently. It starts at 0 for the load in
     * onCreate, only grows in i, and never passes weekRanges.size - 1.
     */
    var currentWeekIndex = 0

    lateinit var velsaNiaViewModel: VelsaNiaViewModel
    /**
     * Sent with every loadReleases call, and stays empty when the fragment has no arguments.
     */
    var contentType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mongoDBViewModel =
            ViewModelProvider(this)[MongoDBViewModel::class.java]
        mAdapter = ArrayObjectAdapter(LeanbackRowsPresenter())
        setAdapter(mAdapter)
        setOnItemViewSelectedListener(this)
        setOnItemViewClickedListener(this)
        val fragment = parentFragment
        if (fragment is VelsaNiaLiveFragment) {
            // downKeyLocked is set only when the parent is a VelsaNiaLiveFragment and its
            // tagsAdapter is not null; otherwise nothing happens.
            fragment.tagsAdapter?.downKeyLocked = true
        }
        // Extract contentType from arguments
        arguments?.let {
            // getString returns null for a missing key, so arguments that lack contentType make
            // this cast throw.
            contentType = it.getString("contentType") as String
        }

        velsaNiaViewModel = ViewModelProvider(this)[VelsaNiaViewModel::class.java]


        val endDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        // Calendar is lenient here, so day 0 means the last day of the previous month and -6 means
        // six days before that. With a 30-day previous month this gives the 24th. This earlier
        // date is the one passed last to VelsaNiaWeekList.
        calendar.set(Calendar.DAY_OF_MONTH, -6)
        val endDate = endDateFormat.format(calendar.time)


        val startDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar2 = Calendar.getInstance()
        // Day 0 rolls back to the last day of the previous month. This is the later end of the
        // last-week range, and its month number chooses the label.
        calendar2.set(Calendar.DAY_OF_MONTH, 0)
        val startDate = startDateFormat.format(calendar2.time)
        val startDateParts =
            startDate.split("-")
        // For example, on any day in May, startDate is the last day of April, so the MM part read
        // here is "04".
        val monthName2 = startDateParts[1]
        val weekLabel = ReminderUtils.getMonthName(monthName2)


        // The later date goes first and the earlier date last, the same order the monthly entries
        // below use.
        weekRanges.add(
            VelsaNiaWeekList(
                startDate, "Streaming from " + " Last Week" + " " + weekLabel + " ",
                weekLabel, endDate
            )
        )

        val dateList = ArrayList<String>()
        // i = 0 is the current month and i = 1 the next; each pass adds that month's four weekly
        // ranges.
        for (i in 0..1) {
            val currentDate = Calendar.getInstance()
            // The month is shifted before the day is reset to 1. A day the next month lacks, such
            // as the 31st, is clamped by Calendar and then discarded.
            currentDate.add(Calendar.MONTH, i)
            // Date range
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // month and year are read after the shift, so the loop below stops once the date walks
            // into the following month.
            val month = currentDate.get(Calendar.MONTH)
            val year = currentDate.get(Calendar.YEAR)
            currentDate.set(Calendar.DAY_OF_MONTH, 1)
            val dateRanges = ArrayList<String>()
            // The first element is the month's first date in yyyy-MM-dd form. Later code takes the
            // year and month from it and skips it when building ranges.
            dateRanges.add(dateFormat.format(currentDate.time))

            // Starting on day 1 and stepping seven days, startDay takes 1, 8, 15 and 22. That
            // gives "1-7", "8-14", "15-21" and then the rest of the month, so every month yields
            // exactly four ranges.
            while (currentDate.get(Calendar.MONTH) == month) {
                if (currentDate.get(Calendar.MONTH) == month && currentDate.get(Calendar.YEAR) == year) {
                    val startDay = currentDate.get(Calendar.DAY_OF_MONTH)
                    val endDay: Int
                    // Day 22 closes the month: endDay becomes the month's last day, for example
                    // 30. Jumping a month ahead, plus the seven days added below, moves the date
                    // out of month and ends the loop.
                    if (startDay > 21) {
                        endDay = currentDate.getActualMaximum(Calendar.DAY_OF_MONTH)
                        currentDate.add(Calendar.MONTH, 1)
                    } else {
                        val maxDay = currentDate.getActualMaximum(Calendar.DAY_OF_MONTH)
                        endDay = if (startDay + 6 > maxDay) {
                            maxDay
                        } else {
                            startDay + 6
                        }
                    }
                    // Ranges are stored as unpadded "start-end" day numbers, for example "8-14".
                    dateRanges.add(String.format("%d-%d", startDay, endDay))
                }
                currentDate.add(Calendar.DAY_OF_MONTH, 7)
            }
            dateList.addAll(dateRanges)
            // dateList is cleared at the end of each pass, so index 0 here is always this month's
            // first date.
            val dateParts =
                dateList[0].split("-")
            val year1 = dateParts[0]
            val month1 = dateParts[1]
            val ss = arrayOf("First", "Second", "Third", "Fourth")
            for ((count, itemR) in dateList.withIndex()) {
                // Index 0 holds the full first date, not a day range, so only the later entries
                // become week entries.
                if (count > 0 && count < dateList.size) {
                    val parts = dateList[count].split("-")
                    // Day numbers below 10 get a leading zero. With this month's year and month,
                    // "1-7" becomes the end date yyyy-MM-07 and the start date yyyy-MM-01.
                    val enddate = year1 + "-" + month1 + "-" + if (parts[1].toInt() < 10) { "0${parts[1].toInt()}" } else {parts[1].toInt()}
                    val startDate =  year1 + "-" + month1 + "-" + if (parts[0].toInt() < 10) { "0${parts[0].toInt()}" } else {parts[0].toInt()}
                    // This shadows the earlier weekLabel and names this pass's month, not the
                    // previous month.
                    val weekLabel = ReminderUtils.getMonthName(month1)
                    val dateArray = startDate.split("-")
                    // The start day picks the ordinal: 1, 8, 15 and 22 give First, Second, Third
                    // and Fourth. So the 8-14 range is labelled "Streaming Second Week".
                    val day = dateArray[2].toInt()



                    // As in the last-week entry, the later date is passed first and the earlier
                    // date last.
                    weekRanges.add(
                        VelsaNiaWeekList(
                            enddate,
                            "Streaming " + when (day) {
                                in 1..7 -> ss[0]
                                in 8..14 -> ss[1]
                                in 15..21 -> ss[2]
                                in 22..31 -> ss[3]
                                else -> "Invalid date"
                            } + " Week",
                            weekLabel,
                            startDate,
                        )

                    )
                }
            }
            // Cleared so the next month's pass reads its own first date at index 0.
            dateList.clear()
        }
        weekRanges.toString()


        // The first request covers the last-week range; later ranges are requested in i as the
        // user reaches the last row. Observers are attached only in onViewCreated. LiveData hands
        // its latest value to a new observer, so a result that arrives before then is still
        // delivered.
        velsaNiaViewModel.loadReleases(weekRanges[0].startDate, weekRanges[0].endDate, contentType)
    }

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun updateEmptyState(fragment: VelsaNiaGridFragment) {
            val parent = fragment.parentFragment
            // Acts only when no rows are loaded and the parent is a VelsaNiaLiveFragment.
            if (parent is VelsaNiaLiveFragment && fragment.mAdapter.size() == 0) {
                val a = parent
                a.mBinding.parentLayout.visibility = View.VISIBLE
                a.setShimmerVisible(false)
                // During a refresh, focus moves to browseFrame and the flag is cleared, so the
                // second shimmer is hidden once per refresh.
                if (a.isRefreshEnabled) {
                    a.mBinding.browseFrame.requestFocus()
                    a.isRefreshEnabled = false
                    CommonUtils.hideShimmer(a.mBinding.shimmerSecond)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val gridView : VerticalGridView?= verticalGridView
        // verticalGridView can be null before the grid has a view, so alignment is set only when
        // it exists.
        if (gridView != null) {
            //Focus alignment
            gridView.itemAlignmentOffset = 0
            gridView.itemAlignmentOffsetPercent = -1.0f
            gridView.isItemAlignmentOffsetWithPadding = true
            // getDimension returns the value of R.dimen.dimen_25dp in pixels, which toInt
            // truncates to a whole offset from the window edge.
            gridView.windowAlignmentOffset =
                gridView.context.resources.getDimension(R.dimen.dimen_25dp).toInt()
            gridView.windowAlignmentOffsetPercent = -1.0f
            gridView.windowAlignment = 2
        }

        // The list of a week range; a reminder set; other failures; a network failure.
        velsaNiaViewModel.loadingState.observe(viewLifecycleOwner, LiveDataObserver(10, VelsaNiaCallback(this, 0)))

        velsaNiaViewModel.errorState.observe(viewLifecycleOwner, LiveDataObserver(10, VelsaNiaCallback(this, 1)))

        velsaNiaViewModel.releaseState.observe(
            viewLifecycleOwner,
            LiveDataObserver(10) { error ->

            })

        velsaNiaViewModel.itemsState.observe(viewLifecycleOwner, LiveDataObserver(10, VelsaNiaCallback(this, 2)))

        velsaNiaViewModel.resultState.observe(viewLifecycleOwner, LiveDataObserver(10, VelsaNiaCallback(this, 3)))

        velsaNiaViewModel.filterState.observe(
            viewLifecycleOwner,
            LiveDataObserver(10) { filterState ->

            })

        // Set while a later week range loads: the load-more loader shows meanwhile.
        velsaNiaViewModel.selectedDateState.observe(viewLifecycleOwner, LiveDataObserver(10, VelsaNiaCallback(this, 4)))
    }

    /**
     * errorCode 1 gives a no-internet dialog and every other code gives an API-error dialog.
     * Either way the dialog receives the message, a close label, and two VelsaNiaDialogCallback
     * instances on the parent with indices 0 and 1.
     */
    fun showErrorDialog(errorCode: Int, errorMessage: String?) {
        val parent = parentFragment
        if (parent is VelsaNiaLiveFragment) {
            val a = parent
            val activity = a.hostCallback
            // No dialog appears unless the parent is a VelsaNiaLiveFragment with a
            // host activity.
            if (activity != null) {
                val bundle = Bundle()
                if (errorCode == 1) {
                    bundle.putString(
                        "DialogType",
                        "is_no_internet",
                    )
                } else {
                    bundle.putString("DialogType", "api_response_error")
                }
                bundle.putString(
                    "error_message",
                    errorMessage
                )
                bundle.putString("back_button_text", a.getString(R.string.close))
                val firstCallback = VelsaNiaDialogCallback(a, 0)
                val secondCallback = VelsaNiaDialogCallback(a, 1)
                Navigator.showDialogWithCallbacks(
                    activity,
                    bundle,
                    firstCallback,
                    secondCallback,
                    FinishActivityAction(
                        activity,
                        9
                    )
                )
            }
        }
    }

    /**
     * Runs on every selection change. The panel, badge and paging steps below all act only when
     * the item is a MovieShowInfo.
     */
    override fun i(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Any?
    ) {
        val listRow = row as ListRow?
        if (item is MovieShowInfo) {
            val parentFragment = parentFragment

            // The detail panel fields belong to the parent. Under any other parent, only the
            // reminder badge and paging steps below run.
            if (parentFragment is VelsaNiaLiveFragment) {
                val a = parentFragment
                val detailsLayout = a.mBinding.detailsLayout
                val showInfo = item
                // Show UI elements
                detailsLayout.visibility = View.VISIBLE
                a.mBinding.bannerImage.visibility = View.VISIBLE

                // Clear previous tags
                val tagsList = a.pendingItems
                // Cleared before it is refilled, so tags from the previously selected item never
                // remain.
                tagsList.clear()
                // Build sport model for the sport label and tags
                val rankModel = showInfo.backdrops
                val eventModel = showInfo.certifications
                val value = showInfo.whereToWatch
                // Built on every selection but read only when contentType is "sport". The safe
                // casts leave a list null when it is not an ArrayList.
                val sport = Sport(
                    name = showInfo.name,
                    seoUrl = showInfo.seoUrl,
                    eventScheduleStartDate = showInfo.eventScheduleStartDate,
                    eventScheduleEndDate = showInfo.eventScheduleEndDate,
                    shortSynopsis = showInfo.short_synopsis,
                    fullSynopsis = showInfo.fullSynopsis,
                    contentType = showInfo.contentType,
                    format = showInfo.format,
                    releaseYear = showInfo.releaseYear,
                    Id = showInfo.id,
                    backdrops = rankModel as? ArrayList<Backdrops>,
                    certifications = eventModel as? ArrayList<Certifications>,
                    fenvivanId = showInfo.fenvivanId,
                    posters = showInfo.posters,
                    primaryLanguage = showInfo.primaryLanguage,
                    whereToWatch = value as? ArrayList<WhereToWatch>,
                )

                // Set title
                val s = ContentHelper.fromHtmlCompat(showInfo.name)
                a.mBinding.detailText.text = s
                // Genre label and tags
                val isSport = showInfo.contentType == "sport"
                // A contentType of "sport" uses the sport label built from the Sport model; any
                // other value, including null, uses the label built from the item itself.
                val value1 =
                    if (isSport) {
                        ContentMetadataFormatter.getSportTypeLabel(sport)
                    } else {
                        ContentMetadataFormatter.getContentTypeLabel(showInfo)
                    }
                val context: Context = a.requireContext()

                val s1 = ContentHelper.colorBullets(context, value1)
                a.mBinding.genreText.text = s1
                if (isSport) {
                    tagsList.addAll(ContentMetadataFormatter.getSportTags(sport))
                } else {
                    tagsList.addAll(ContentMetadataFormatter.getMovieTags(showInfo))
                }
                // Synopsis, falling back to the short one
                val fullSynopsis: String =
                    if (CommonUtils.isBlankOrNullString(showInfo.fullSynopsis)) {
                        // Falls back to the short synopsis only when the full one is blank or
                        // null. When both are blank, the text becomes empty rather than keeping
                        // the previous item's synopsis.
                        if (!CommonUtils.isBlankOrNullString(showInfo.short_synopsis)) {
                            showInfo.short_synopsis ?: ""
                        } else {
                            ""
                        }
                    } else {
                        showInfo.fullSynopsis ?: ""
                    }
                val spanned = ContentHelper.fromHtmlCompat(fullSynopsis)
                a.mBinding.titleText.text = spanned
                a.mBinding.titleText.visibility = View.VISIBLE
                // Load the first poster as banner
                if (showInfo.posters != null && !showInfo.posters!!.isEmpty()) {
                    // With no posters, the banner keeps the previous item's image, because nothing
                    // clears it.
                    val posterUrl = showInfo.posters!![0]
                    ImageLoader.loadBackdrop(posterUrl, a.mBinding.bannerImage)
                }

                // Tags visibility
                if (tagsList.isEmpty()) {
                    // INVISIBLE keeps the row's space in the layout, so the panel does not shift
                    // when an item has no tags.
                    a.mBinding.tagsRecycler.visibility = View.INVISIBLE
                } else {
                    a.mBinding.tagsRecycler.visibility = View.VISIBLE
                }
                // Runs after pendingItems changes, whether or not any tags were added.
                a.mPreviewTagsAdapter.notifyDataSetChanged()
            }
            //Reminder set
            val dateInMillis = ReminderUtils.getReleaseDateMillis(item)
            // A daysUntil result of 0 or more counts as upcoming and shows the reminder badge; a
            // negative result hides it with GONE. The same test in m decides between toggling a
            // reminder and opening the item.
            val reminderStatus = ReminderUtils.daysUntil(dateInMillis)
            if (itemViewHolder != null) {
                val view = itemViewHolder.view
                val found = view.findViewById<View>(R.id.ll_reminder_image)
                // The cast throws if the card layout lacks ll_reminder_image.
                val reminderImage = found  as LinearLayout
                reminderImage.visibility =
                    if (reminderStatus >= 0) View.VISIBLE else View.GONE
            }
            // Load more items at end
            val index = this.selectedPosition
            // selectedPosition is the selected row, so loading starts only when focus lands on the
            // last row of mAdapter.
            if (index == mAdapter.size() - 1) {
                // With nine ranges, at most eight further loads happen. Once the last range has
                // been requested, reaching the last row attaches BackKeyListener to the selected
                // card instead.
                if (currentWeekIndex < weekRanges.size-1){
                    currentWeekIndex++
                    val startDate = weekRanges[currentWeekIndex].startDate
                    val endDate = weekRanges[currentWeekIndex].endDate
                    velsaNiaViewModel.loadReleases(startDate, endDate, contentType)
                }else if (itemViewHolder?.view != null){
                    itemViewHolder.view.setOnKeyListener (BackKeyListener())
                }
            }
        }
    }

    /**
     * Click handler; items that are not a MovieShowInfo are ignored.
     */
    override fun m(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: ListRowPresenter.ViewHolder?,
        row: ListRow?
    ) {
        if (item is MovieShowInfo) {
            val showInfo = item
            //Reminder set
            val dateInMillis = ReminderUtils.getReleaseDateMillis(showInfo)
            val reminderStatus = ReminderUtils.daysUntil(dateInMillis)
            // Only upcoming items, by the same daysUntil test as in i, can toggle a reminder.
            if (reminderStatus>=0){
                // When k0_2.p returns false for is_user_logged_in, the login screen opens and
                // nothing else changes.
                if (!k0_2.p(
                        "is_user_logged_in",
                        false
                    )
                ) {
                    val context = requireContext()
                    Navigator.openLogin(context)
                } else {
                    // Without a view holder, no request is built and nothing toggles.
                    if (itemViewHolder != null) {
                        var contentPreferencesRequest: ContentPreferencesRequest? = null
                        // Shows send their id as the third argument. Any other type, including a
                        // null contentType sent as "", sends it as the second.
                        if (showInfo.contentType == "show") {
                            contentPreferencesRequest =
                                ContentPreferencesRequest(showInfo.contentType ?: "", null, showInfo.id, null, 8)
                        }else{
                            contentPreferencesRequest =
                                ContentPreferencesRequest(showInfo.contentType ?: "", showInfo.id, null, null, 8)
                        }
                        val view = itemViewHolder.view
                        // Each lookup with !! throws if the card layout lacks that view.
                        val found = view.findViewById<TextView>(R.id.reminder_tv_view)!!
                        val tvReminder = found
                        val ivReminderTick =
                            view.findViewById<ImageView>(R.id.iv_bell_tick)!!
                        val foundBell =
                            view.findViewById<CustomImageView>(R.id.content_image_view)!!
                        val ivBell = foundBell
                        val foundTick =
                            view.findViewById<CustomImageView>(R.id.image_view_tick)!!
                        val ivTick = foundTick
                        val foundReminderImg =
                            view.findViewById<LinearLayout>(R.id.ll_reminder_image)!!
                        val llReminderImage = foundReminderImg

                        // Forced visible, because a click only reaches this point for an upcoming
                        // item.
                        llReminderImage.visibility = View.VISIBLE

                        // The card text, icon and hasReminder change right away. launch returns
                        // without waiting, so the screen changes before the IO job makes its
                        // request.
                        if (showInfo.hasReminder) {
                            CommonUtils.getViewModelScope(velsaNiaViewModel).launch(
                                Dispatchers.IO,
                                block = VelsaNiaRemoveTask(velsaNiaViewModel, contentPreferencesRequest!!, null)
                            )
                            tvReminder.setText(R.string.remind_me)
                            ivReminderTick.setBackgroundResource(R.drawable.bell_icon_new)
                            // Flipping the flag sends the next click on this item to the opposite
                            // branch.
                            showInfo.hasReminder = false
                        } else {
                            CommonUtils.getViewModelScope(velsaNiaViewModel).launch(
                                Dispatchers.IO,
                                block = VelsaNiaJob(velsaNiaViewModel, contentPreferencesRequest!!, null)
                            )
                            tvReminder.setText(R.string.reminder_set)
                            ivReminderTick.setBackgroundResource(R.drawable.tick_release)
                            ivBell.visibility = View.GONE
                            ivTick.visibility = View.VISIBLE
                            // After 2000 ms, CallbackRunnable runs on the main thread with the
                            // tick and bell views.
                            val mainHandler = Handler(Looper.getMainLooper())
                            mainHandler.postDelayed(CallbackRunnable(14, ivTick, ivBell), 2000L)
                            showInfo.hasReminder = true
                        }

                    }
                }
            }else{
                // Items whose release date has passed are handed to q0_2.r, wrapped in a Rank,
                // together with the activity, the screen names and their index in mAdapter.
                val rank = Rank(0, showInfo, null, null, null, false, null, null)
                val activity = requireActivity()
                val itemPosition = mAdapter.indexOf(item)
                q0_2.r(
                    activity,
                    rank,
                    null,
                    "VelsaNia",
                    null,
                    "Release Calendar",
                    itemPosition,
                    false,
                    null,
                    400
                )
            }
        }
    }
}
