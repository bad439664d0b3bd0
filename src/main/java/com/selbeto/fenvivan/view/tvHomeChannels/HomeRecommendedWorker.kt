/*
 * Fetches a ranked list of just-released items from the injected repository and publishes it on
 * the TV home screen as a coroutine background job. doWork fills the shared recommendations list
 * and then picks one of two paths. On API 26 and up, unless ContentHelper.isFireTv returns true,
 * updateChannel creates or refreshes a preview channel in the TV provider and inserts programs for
 * the items. Otherwise showRecommendations posts one notification per item, deep-linked through
 * buildLaunchIntent. notificationManager is resolved only in doWork, so showRecommendations
 * depends on doWork having run first.
 */
package com.selbeto.fenvivan.view.tvHomeChannels

import action.FocusListener2
import android.app.NotificationManager
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.VectorDrawable
import android.media.tv.TvContract
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import cards.RecommendationContent
import cards.RecommendationNotificationBuilder
import channel.ChannelBuilder
import com.google.android.gms.internal.play_billing.k0_2
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.splash.SplashActivity
import app.account.ContentHelper
import java.io.IOException
import java.net.URL
import java.net.URLConnection
import app.model.Rank
import app.model.WidgetDataResponse
import network.ErrorResult
import network.SuccessResult
import programs.HuffmanNode
import app.tv.recommendations.PreviewChannelHelper
import app.network.ContentRepository2
import tvprovider.ChannelContract
import tvprovider.PreviewProgramData
import tvprovider.ProgramContract
import app.coroutines.job.CommonUtils
import com.google.gson.Gson

/**
 * The repository comes in through the constructor, so whatever WorkManager factory builds this
 * worker must supply a ContentRepository2.
 */
class HomeRecommendedWorker(
    context: Context, params: WorkerParameters,
    val repository: ContentRepository2
) : CoroutineWorker(context, params) {
    private val TAG: String? = HomeRecommendedWorker::class.simpleName
    /**
     * Replaced wholesale by the fetched rank list. It stays empty on an error or a null response,
     * and then doWork publishes nothing.
     */
    var recommendations: ArrayList<Rank> = arrayListOf()
    /**
     * Used with ?. in showRecommendations, so if doWork has not set it, nothing is cancelled or
     * posted.
     */
    var notificationManager: NotificationManager? = null
    val context: Context = context
    override suspend fun doWork(): Result {

        try {

            if (notificationManager == null) {
                notificationManager =
                    applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            // An ErrorResult is ignored: recommendations stays empty and the job still returns
            // success.
            when (val result = repository.fetchJustReleased()) {
                is SuccessResult -> {
                    // The cast is to a nullable type, so a null payload falls through without
                    // throwing. A payload of another type would throw ClassCastException, which
                    // the outer catch turns into failure.
                    val widgetResponse = result.value as WidgetDataResponse?
                    if (widgetResponse != null) {
                        val rank = widgetResponse.rank
                        if (rank != null) {
                            recommendations = rank
                        }
                    }
                }
                is ErrorResult -> {

                }
            }
            if (recommendations.isNotEmpty()) {
                // Preview channels through the TV provider are used only from API 26 (O). Older
                // devices, and devices where isFireTv is true, fall back to notifications.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!ContentHelper.isFireTv(applicationContext)) {
                        updateChannel()
                    } else {
                        showRecommendations()
                    }
                } else {
                    showRecommendations()
                }
            }


            return Result.success()
        } catch (throwable: Exception) {

            // Any exception from the fetch or from either publish path ends the job as failed
            // rather than retried.
            return Result.failure()
        }
    }

    /**
     * Builds an intent that opens SplashActivity with the item's content URL as its data.
     * movieShowInfo wins when both it and sport are set. If neither is set, the intent has no
     * data. FLAG_ACTIVITY_NEW_TASK lets it start from a non-activity context. The notification id
     * travels as the NOTIFICATION_ID extra.
     */
    fun buildLaunchIntent(rank: Rank, notificationId: Int): Intent {
        val intent = Intent(context, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val movieShowInfo = rank.movieShowInfo
        val sports = rank.sport
        if (movieShowInfo != null) {
            val contentType = movieShowInfo.contentType
            val contentUrl = PreviewChannelHelper.buildContentUrl(contentType, movieShowInfo.seoUrl)
            intent.data = Uri.parse(contentUrl)
        } else if (sports != null) {
            val contentType = sports.contentType
            intent.data = Uri.parse(PreviewChannelHelper.buildContentUrl(contentType, sports.seoUrl))
        }
        intent.putExtra("NOTIFICATION_ID", notificationId)
        return intent
    }

    /**
     * Either creates the preview channel with its logo and programs, or refreshes an existing one.
     * Refreshing deletes the stored program ids, inserts fresh programs and rewrites the channel
     * row. All provider I/O here runs synchronously on the worker's thread.
     */
    fun updateChannel() {
        val mContext = context
        val channels = ArrayList<PreviewProgramData>()
        val selection = null
        val selectionArgs = null
        // Null selection and selectionArgs query every channel row visible to the app. A null
        // cursor leaves channels empty, which leads to creating a new channel.
        val cursor: Cursor? = mContext.contentResolver.query(
            ChannelContract.CONTENT_URI,
            PreviewProgramData.PROJECTION,
            selection,
            selectionArgs,
            null
        )
        cursor?.use {
            while (cursor.moveToNext()) {
                val channel = PreviewProgramData.fromCursor(cursor)
                channels.add(channel)
            }
        }

        // The app's preview channel is identified by its internal provider id.
        var channel =
            channels.firstOrNull { it.values.getAsString("internal_provider_id").equals("171717") }
        // A new channel starts from ChannelBuilder(25); an existing one is seeded from its row. In
        // both cases the type, display name, provider id and app link below are then overwritten.
        val channelBuilder = if (channel == null) ChannelBuilder(25) else ChannelBuilder(channel)

        channelBuilder.values.put("type", "TYPE_PREVIEW")
        channelBuilder.values.put("display_name", "StreamApp Recommends")
        channelBuilder.values.put("internal_provider_id", "171717")
        val uri: Uri = Uri.parse("https://www.streamapp.example/movie/" + "171717")
        channelBuilder.values.put("app_link_intent_uri", uri.toString())
        val programBuilder: ChannelBuilder = channelBuilder
        val p_data: PreviewProgramData = PreviewProgramData(programBuilder)


        // The same helper instance is handed to insertPreviewPrograms on both branches.
        val helper = HuffmanNode(context)

        if (channel == null) {
            val uri = context.contentResolver.insert(
                ChannelContract.CONTENT_URI,
                p_data.toContentValues()
            )
            uri?.let {
                // parseId reads the trailing numeric segment of the inserted row URI as the new
                // channel id.
                val channelID: Long = (uri).let { ContentUris.parseId(it) }
                val drawable = context.getDrawable(R.drawable.ic_home_recommend)
                val logo: Bitmap
                // A VectorDrawable is rasterised onto an ARGB_8888 bitmap at its intrinsic size,
                // because BitmapFactory decodes raster resources only. Any other drawable is
                // decoded directly.
                if (drawable is VectorDrawable) {
                    logo = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(logo)
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                } else {
                    logo = BitmapFactory.decodeResource(context.resources, R.drawable.ic_home_recommend)
                }
                // Store the channel logo in the system TV provider.
                val logoUri = TvContract.buildChannelLogoUri(channelID)
                // A failed logo write is only logged, so programs are still inserted below.
                try {
                    context.contentResolver.openOutputStream(logoUri)?.use { stream ->
                        logo.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        stream.flush()
                    }
                } catch (e: SQLiteException) {
                    Log.i("ChannelLogoUtils", "Failed to store the logo to the system content provider.\n", e)
                } catch (e: IOException) {
                    Log.i("ChannelLogoUtils", "Failed to store the logo to the system content provider.\n", e)
                }
                PreviewChannelHelper.insertPreviewPrograms(recommendations, channelID, helper)
            }

        } else {
            // Program ids read from the stored string set. Each one is deleted from the program
            // table before the new batch is inserted.
            val idx = ArrayList<Long>()

            try {
                // Falls back to an empty set when k0_2.j() returns null or the stored set is null
                // or empty, so no deletions happen.
                val pref_tw: Set<String> =
                    if (k0_2.j() != null && !TextUtils.isEmpty("recommendation_program_id")) {
                        val stored = k0_2.q()?.getStringSet("recommendation_program_id", HashSet<String>())
                        if (stored.isNullOrEmpty()) HashSet<String>() else stored
                    } else {
                        HashSet<String>()
                    }

                pref_tw.forEach {
                    // Each entry is parsed as JSON to a String and then to Long. A malformed entry
                    // throws, and the empty catch stops collecting, but ids gathered before it are
                    // still deleted.
                    val id: Long = Gson().fromJson(it, String::class.java).toLong()
                    idx.add(id)
                }
            } catch (ignore: Exception) {

            }

            idx.forEach {
                val programUri = ContentUris.withAppendedId(
                    ProgramContract.CONTENT_URI, it
                )
                context.contentResolver.delete(programUri, null, null)
            }
            // Programs are inserted before the channel row is updated with the values set above.
            val channelID = TvContract.buildChannelUri(channel.channelId())
            PreviewChannelHelper.insertPreviewPrograms(recommendations, channel.channelId(), helper)
            context.contentResolver.update(channelID, p_data.toContentValues(), null, null)
        }

    }

    /**
     * Cancels every notification this app has posted, then posts one per item with ids counting up
     * from 1. The id increments only after a successful notify, so an item that fails passes its
     * id to the next one.
     */
    fun showRecommendations() {

        try {
            notificationManager?.cancelAll()
        } catch (ignore: Exception) {

        }
        var notificationId = 1
        try {


            for (rank in recommendations) {
                var contentId = ""
                var title = ""
                var largeIcon = ""
                var description = ""
                val movieShowInfo = rank.movieShowInfo
                val sports = rank.sport
                if (movieShowInfo != null) {
                    contentId = movieShowInfo.id.toString()
                    title = movieShowInfo.name.toString()
                    val fullSynopsis = movieShowInfo.fullSynopsis
                    val shortSynopsis = movieShowInfo.short_synopsis
                    var synopsis: String? = ""
                    // Prefers the full synopsis, then the short one, else empty. For example, a
                    // blank full synopsis with short synopsis "Short" gives "Short".
                    synopsis = if (CommonUtils.isBlankOrNullString(fullSynopsis)) {
                        if (!CommonUtils.isBlankOrNullString(shortSynopsis)) shortSynopsis else ""
                    } else {
                        fullSynopsis
                    }
                    description = synopsis.toString()
                    // Without backdrops, largeIcon stays "". URL("") below then throws
                    // MalformedURLException, an IOException, and this item is skipped.
                    if (!movieShowInfo.backdrops.isNullOrEmpty()) {
                        largeIcon = ContentHelper.getMovieBackdropUrl(movieShowInfo)
                    }

                } else if (sports != null) {
                    contentId = sports.Id.toString()
                    title = sports.name.toString()
                    val fullSynopsis = sports.fullSynopsis
                    val shortSynopsis = sports.shortSynopsis
                    if (!CommonUtils.isBlankOrNullString(fullSynopsis)) {
                        description = fullSynopsis.toString()
                    } else if (!CommonUtils.isBlankOrNullString(shortSynopsis)) {
                        description = shortSynopsis.toString()
                    }
                    // Sports items request a backdrop URL without checking whether backdrops
                    // exist.
                    largeIcon = ContentHelper.getSportBackdropUrl(sports)
                }

                val content = RecommendationContent().apply {
                    this.smallIcon = R.drawable.ic_home_recommend
                    this.id = contentId
                    this.title = title
                    this.text = description
                    // The action's intent carries this item's notificationId, the same id later
                    // passed to notify.
                    this.action = FocusListener2(8).apply {
                        this.kind = 1
                        this.intent = buildLaunchIntent(rank, notificationId)
                        this.requestCode = 0
                        this.options = null
                    }
                }

                try {
                    val url = URL(largeIcon)
                    // The image is downloaded synchronously through a connection wrapped by
                    // FirebasePerfUrlConnection.instrument. decodeStream returns null for data it
                    // cannot decode, and that null is still assigned to largeIcon.
                    val getbmp = (FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection).inputStream.use {
                        BitmapFactory.decodeStream(it)
                    }
                    content.largeIcon = getbmp
                    content.imageUrl = largeIcon
                    content.source = "StreamApp Recommends"
                    val notification =
                        RecommendationNotificationBuilder(content).build(applicationContext)
                    // The category and extras are added to the already-built Notification, after
                    // RecommendationNotificationBuilder has run.
                    notification.category = "recommendation"
                    notification.extras.putString("com.amazon.extra.DISPLAY_NAME", "StreamApp")
                    notification.extras.putString("com.amazon.extra.LONG_DESCRIPTION", description)
                    val logo = ArrayList<String>()
                    logo.add("Home")
                    logo.add("Your Videos")
                    notification.extras.putStringArrayList("com.amazon.extra.TAGS", logo)
                    notificationManager?.notify(notificationId, notification)
                    notificationId++
                } catch (e: IOException) {
                } catch (ignore: Exception) {
                }

            }
        } catch (ignore: Exception) {

        }
    }


}
