/*
 * Adds one item to the system Watch Next row as a synchronous background job. doWork decodes a
 * WatchNextRank from the JSON string in input key rankItem. It then parses the JSON map of content
 * id to program URI returned by k0_2.o for key next_program_id. Next, removeLeastRecentProgram
 * deletes one listed program, and insertWatchNextProgram adds the new one. Both methods pass a map
 * to k0_2.A under next_program_id: removal passes an empty map, insertion a map holding only the
 * new entry. Insertion runs second, so its map is the last one passed.
 */
package com.selbeto.fenvivan.view.tvHomeChannels

import android.app.NotificationManager
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.internal.play_billing.k0_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.model.WatchNextRank
import org.json.JSONObject
import app.tv.recommendations.PreviewChannelHelper
import tvprovider.WatchNextProgramBuilder
import tvprovider.WatchNextProgramRecord
import tvprovider.WatchNextPrograms

class WatchNextRecommendationService (
    context: Context, workerParameters: WorkerParameters): Worker(context, workerParameters) {
    val TAG: String? = WatchNextRecommendationService::class.simpleName
    var notificationManager: NotificationManager? = null
    val context: Context = context
    override fun doWork(): Result {
        val rId = (inputData.keyValueMap["rankItem"] as? String).toString()
        val rankItem: WatchNextRank = Gson().fromJson(rId, WatchNextRank::class.java)
        if (notificationManager == null) {
            notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        var favVComps:HashMap<String,String> = HashMap<String,String>()
        try {
            val json = k0_2.o("next_program_id", JSONObject().toString())
            val listType = object : TypeToken<HashMap<String, String>>() {}.type
            // If parsing fails, favVComps stays empty and is still handed to
            // removeLeastRecentProgram.
            favVComps = Gson().fromJson(json, listType)
        } catch (e: java.lang.Exception) {
        }
        // Both branches run the same remove-then-insert sequence.
        if(!favVComps.isNotEmpty()){
            removeLeastRecentProgram(favVComps)
            insertWatchNextProgram(rankItem)
        }else{
            removeLeastRecentProgram(favVComps)
            insertWatchNextProgram(rankItem)
        }
        return Result.success()
    }

    /**
     * Sets type 0, engagement time to now, playback position, duration, title and description. It
     * adds a poster URI made from posters plus a webp, quality 50, width 1920 query, and a deep
     * link built from contentType and seoUrl. It then inserts one row into the Watch Next table.
     */
    fun insertWatchNextProgram(rank: WatchNextRank) {

        // Created empty on each call, so the JSON built below holds only this program's content id
        // mapped to its row URI, or {} if the insert returned null.
        var favVComps:HashMap<String,String> = HashMap<String,String>()

        val mContext = context
        val uri = Uri.parse(rank.posters+"?format=webp&quality=50&width=1920")
        val watchNextBuilder = WatchNextProgramBuilder()
        val values = watchNextBuilder.values
        values.put("watch_next_type", 0)
        watchNextBuilder.setType(0)
        values.put("last_engagement_time_utc_millis", System.currentTimeMillis())
        values.put("last_playback_position_millis", rank.progress)
        values.put("duration_millis", rank.duration)
        values.put("title", rank.name)
        values.put("short_description", rank.fullSynopsis)
        watchNextBuilder.setPosterArtUri(uri)
        watchNextBuilder.setIntentUri(Uri.parse(PreviewChannelHelper.buildContentUrl(rank.contentType, rank.seoUrl)))
        values.put("content_id", rank.id)
        val program = WatchNextProgramRecord(watchNextBuilder)
        val mUri = mContext.contentResolver.insert(
            WatchNextPrograms.CONTENT_URI,
            program.toContentValues()
        )
        mUri?.let { mUri ->
            val programId = ContentUris.parseId(mUri)
            Log.d(PreviewChannelHelper.TAG, "Inserted new program to watch next: $programId")
        }

        if (mUri != null) {
            favVComps.put(rank.id.toString(),"${mUri.toString()}")
        }
        val q =  Gson().toJson(favVComps)
        k0_2.A("next_program_id", q)

    }

    /**
     * Reads the program row for each URI in the map and deletes the first one. HashMap iteration
     * order is unspecified, so "first" is whichever entry the map yields first. An empty map makes
     * programs[0] throw, and the outer catch logs it.
     */
    fun removeLeastRecentProgram(map:HashMap<String,String>) {
        try{
            val programs = ArrayList<WatchNextProgramRecord?>()

            map.entries.forEach {
                programs.add(PreviewChannelHelper.readWatchNextProgram(Uri.parse(it.value), context))
            }

            if (programs[0] != null) {
                var id = programs[0]?.values?.getAsLong("_id")
                // A row without _id falls back to -1, and the delete is then aimed at row -1.
                if (id == null) id = (-1).toLong()
                val programUri = ContentUris.withAppendedId(
                    WatchNextPrograms.CONTENT_URI, id
                )
                try{
                    val deleteRow = context.contentResolver.delete(programUri, null, null)
                    if(deleteRow>0) {
                        Log.d(PreviewChannelHelper.TAG, "deleted program from watch next row")
                    }
                }catch (e: Exception){
                    Log.d(PreviewChannelHelper.TAG, "Error in deleting program from watch next")
                }

            }
            // removeId is taken out of the caller's map, but the map serialised below is a new,
            // empty one.
            val removeId = programs[0]?.values?.getAsString("content_id")

            if (removeId != null) {
                map.remove(removeId)
            }
            val prunedTW: HashMap<String,String> = HashMap<String,String>()
            val g = Gson().toJson(prunedTW)
            k0_2.A("next_program_id", g)


        }catch(e:Exception){
            Log.d(TAG, "Error in deleting least recent program")
        }
    }



}
