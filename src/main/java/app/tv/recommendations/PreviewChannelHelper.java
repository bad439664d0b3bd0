/*
 * Turns a list of Rank items into program rows for a channel, inserts them through the content
 * resolver and keeps the IDs of inserted rows. It can also read a single program back from a URI.
 * insertPreviewPrograms fills a builder's ContentValues for each item from a movie/show, a sport,
 * or a sparse fallback, and inserts the built values only on API 26 and above. Each ID it gets
 * back is added to the static recommendationProgramIds set, and the whole set is then written to
 * SharedPreferences under "recommendation_program_id". readWatchNextProgram queries a URI and
 * converts its first row, returning null when there is no row or an exception occurs.
 */
package app.tv.recommendations;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.account.ContentHelper;
import app.metadata.ContentMetadataFormatter;
import app.metadata.CryptoConstants;
import app.model.Backdrops;
import app.model.MovieShowInfo;
import app.model.Rank;
import app.model.Sport;

import b1.b_2;

import cg.i_2;

import com.google.android.gms.internal.play_billing.k0_2;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Reflection;
import p4.e_2;
import p4.f_2;
import p4.h_2;
import p4.l_2;



public abstract class PreviewChannelHelper {
    /**
     * Shared by all calls and not cleared in this class, so each save writes every ID added since
     * the class loaded, not just the current batch. Being a LinkedHashSet, it keeps insertion
     * order and drops repeated IDs.
     */
    public static final LinkedHashSet recommendationProgramIds;
    public static final String TAG;

    static {
        TAG = Reflection.getOrCreateKotlinClass(PreviewChannelHelper.class).getSimpleName();
        recommendationProgramIds = new LinkedHashSet();
    }

    /**
     * Joins the fixed base, the content type and the SEO slug with a slash. String concatenation
     * turns a null argument into the text "null", so ("movie", null) ends in "movie/null".
     */
    public static String buildContentUrl(String contentType, String seoUrl) {
        String BASE_URL = "https://www.tvportal.example/";
        return BASE_URL + contentType + "/" + seoUrl;
    }

    /**
     * channelHelper's field c is cast to Context for the insert, so it must hold one. Items are
     * processed in list order, and each insert is independent, so a failed item does not stop the
     * later ones.
     */
    public static void insertPreviewPrograms(ArrayList newReleaseDataList, long channelId, b_2 channelHelper) {
        String logMessage;
        String backdropUrl;
        f_2 channelProgram2;
        Intrinsics.checkNotNullParameter(newReleaseDataList, "newReleaseDataList");
        Iterator it = newReleaseDataList.iterator();
        while (it.hasNext()) {
            Rank rankItem = (Rank) it.next();
            Intrinsics.checkNotNullParameter(rankItem, "rankItem");
            // Each item is handled by the first source present: a movie/show first, then a sport,
            // otherwise a fallback that sets only a few fields.
            if (rankItem.getMovieShowInfo() != null) {
                MovieShowInfo movieShowInfo = rankItem.getMovieShowInfo();
                if (movieShowInfo != null) {
                    Collection<Backdrops> collection = (Collection) movieShowInfo.getBackdrops();
                    // A null backdrop list and an empty one are treated the same. backdropUrl is
                    // then "", so the poster URI becomes just
                    // "?format=webp&quality=50&width=1920".
                    boolean noBackdrops = (collection == null || collection.isEmpty());
                    if (!noBackdrops) {
                        int keySizeBits = CryptoConstants.keySizeBits;
                        backdropUrl = ContentHelper.getMovieBackdropUrl(movieShowInfo);
                    } else {
                        backdropUrl = "";
                    }
                } else {
                    backdropUrl = "";
                }
                // Adds the fixed WebP format, quality 50 and width 1920 query parameters to
                // whatever backdrop URL was found.
                Uri posterUri = Uri.parse(backdropUrl.concat("?format=webp&quality=50&width=1920"));
                e_2 programBuilder = new e_2();
                ((ContentValues) programBuilder.T).put("channel_id", Long.valueOf(channelId));
                programBuilder.p(0);
                ((ContentValues) programBuilder.T).put("title", movieShowInfo.getName());
                String genre = ContentMetadataFormatter.getContentTypeLabel(movieShowInfo);
                ((ContentValues) programBuilder.T).put("genre", genre);
                int keySizeBits = CryptoConstants.keySizeBits;
                ((ContentValues) programBuilder.T).put("short_description", ContentHelper.fromHtmlCompat(ContentMetadataFormatter.firstNonEmpty(movieShowInfo.getFullSynopsis(), movieShowInfo.getShort_synopsis())).toString());
                programBuilder.i(posterUri);
                programBuilder.o(Uri.parse(buildContentUrl(movieShowInfo.getContentType(), movieShowInfo.getSeoUrl())));
                ((ContentValues) programBuilder.T).put("internal_provider_id", movieShowInfo.getId());
                channelProgram2 = new f_2(programBuilder);
            } else if (rankItem.getSport() != null) {
                Sport sport = rankItem.getSport();
                int keySizeBits = CryptoConstants.keySizeBits;
                Uri posterUri = Uri.parse(ContentHelper.getSportBackdropUrl(sport).concat("?format=webp&quality=50&width=1920"));
                e_2 programBuilder = new e_2();
                ((ContentValues) programBuilder.T).put("channel_id", Long.valueOf(channelId));
                programBuilder.p(5);
                ((ContentValues) programBuilder.T).put("title", sport.getName());
                String label = ContentMetadataFormatter.getSportTypeLabel(sport);
                ((ContentValues) programBuilder.T).put("genre", label);
                ((ContentValues) programBuilder.T).put("short_description", ContentHelper.fromHtmlCompat(ContentMetadataFormatter.firstNonEmpty(sport.getFullSynopsis(), sport.getShortSynopsis())).toString());
                programBuilder.i(posterUri);
                programBuilder.o(Uri.parse(buildContentUrl(sport.getContentType(), sport.getSeoUrl())));
                ((ContentValues) programBuilder.T).put("internal_provider_id", sport.getId());
                channelProgram2 = new f_2(programBuilder);
            } else {
                // Every field here goes through a null check on movieShowInfo2, so a missing
                // movie/show gives null values instead of throwing.
                MovieShowInfo movieShowInfo2 = rankItem.getMovieShowInfo();
                e_2 programBuilder = new e_2();
                ((ContentValues) programBuilder.T).put("channel_id", Long.valueOf(channelId));
                ((ContentValues) programBuilder.T).put("title", movieShowInfo2 != null ? movieShowInfo2.getName() : null);
                ((ContentValues) programBuilder.T).put("short_description", movieShowInfo2 != null ? movieShowInfo2.getFullSynopsis() : null);
                programBuilder.o(Uri.parse(buildContentUrl(movieShowInfo2 != null ? movieShowInfo2.getContentType() : null, movieShowInfo2 != null ? movieShowInfo2.getSeoUrl() : null)));
                ((ContentValues) programBuilder.T).put("internal_provider_id", movieShowInfo2 != null ? movieShowInfo2.getId() : null);
                channelProgram2 = new f_2(programBuilder);
            }
            f_2 channelProgram3 = channelProgram2;
            // Stays -1 below API 26 or when the insert throws SecurityException, and -1 is not
            // recorded below.
            long channelProgramId = -1;
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    // ContentUris.parseId reads the row ID from the last path segment of the
                    // returned URI. A null URI leaves channelProgramId at -1.
                    Uri insertedUri = ((Context) channelHelper.c).getContentResolver().insert(h_2.a, channelProgram3.b());
                    if (insertedUri != null) {
                        channelProgramId = ContentUris.parseId(insertedUri);
                    }
                } catch (SecurityException se) {
                    Log.e("PreviewChannelHelper", "Your app's ability to insert data into the TvProvider may have been revoked.", se);
                }
            }
            logMessage = "programId's of each items - " + channelProgramId;
            Intrinsics.checkNotNullParameter(logMessage, "value");
            // A failed or skipped insert stores nothing, and the loop moves on to the next item.
            if (channelProgramId == -1) {
                continue;
            }
            String programId = String.valueOf(channelProgramId);
            Intrinsics.checkNotNullParameter(programId, "programId");
            try {
                LinkedHashSet linkedHashSet = recommendationProgramIds;
                // Gson serialises the string as JSON text with quotes, so ID 42 is stored as "42"
                // with the quote characters included.
                linkedHashSet.add(new Gson().toJson(programId));
                // When k0_2.j() returns null, nothing is written and the ID stays only in the
                // in-memory set.
                SharedPreferences.Editor sharedPref = k0_2.j();
                if (sharedPref != null && !TextUtils.isEmpty("recommendation_program_id")) {
                    sharedPref.putStringSet("recommendation_program_id", linkedHashSet);
                    sharedPref.apply();
                }
            } catch (Exception e) {
                logMessage = "error in saving channel" + e.getMessage();
                Intrinsics.checkNotNullParameter(logMessage, "value");
            }
        }
    }

    /**
     * Returns the program that l_2.b builds from the first row. It returns null when the cursor is
     * null or empty, or when the query or the read throws an Exception.
     */
    public static l_2 readWatchNextProgram(Uri uri, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        l_2 programFromCursor = null;
        Cursor cursorQuery = null;
        try {
            cursorQuery = context.getContentResolver().query(uri, null, null, null, null);
            Throwable cause = null;
            try {
                if (cursorQuery != null && cursorQuery.getCount() > 0) {
                    // A new cursor starts before the first row, so one moveToNext puts it on row
                    // 0.
                    cursorQuery.moveToNext();
                    programFromCursor = l_2.b(cursorQuery);
                }
            } catch (Throwable th) {
                cause = th;
                // The failure is saved as the cause for closing and then rethrown. The outer catch
                // handles only Exception, which it logs at debug level and turns into a null
                // result; an Error still propagates.
                throw th;
            } finally {
                // Closes the cursor, keeping any failure from reading it as the cause.
                i_2.i(cursorQuery, cause);
            }
        } catch (Exception e) {
            Log.d(TAG, "Error in retrieving program from watch next");
        }
        return programFromCursor;
    }
}
