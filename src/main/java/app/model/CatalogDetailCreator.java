/*
 * Turns a flat parcel stream into a LangListResponse in one pass. It reads five optional integers
 * with a string after the third, a language-rank list that is always present, a string list, and
 * then eight optional lists of nested parcelables, each element decoded by its own type's CREATOR.
 * The locals go to the sixteen-argument constructor at the end, and newArray only allocates typed
 * arrays of the requested length.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Rebuilds a LangListResponse from a parcel. Parcels carry no field tags, so every read below must
 * follow the writer's order exactly, or all later fields shift.
 */
public final class CatalogDetailCreator implements Parcelable.Creator<LangListResponse> {
    @Override // android.os.Parcelable.Creator
    public final LangListResponse createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Integer fifthNumber = null;
        // Each optional integer takes two ints: a presence flag, then the value only when the flag
        // is non-zero. A flag of 0 yields null and reads nothing more, so the stream 0, 1, 7 gives
        // firstNumber null and secondNumber 7.
        Integer firstNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer secondNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer thirdNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String text = parcel.readString();
        Integer fourthNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        // Same flag-then-value layout as the lines above, written as an if so that fifthNumber
        // keeps its preset null when the flag is 0.
        if (parcel.readInt() != 0) {
            fifthNumber = Integer.valueOf(parcel.readInt());
        }
        // This list has no presence flag, unlike the later ones: the count comes straight from the
        // parcel, and the list is never null, only possibly empty.
        int readInt = parcel.readInt();
        ArrayList languageRanks = new ArrayList(readInt);
        int i = 0;
        while (i != readInt) {
            // addFromParcel gets the current index and a step of 1, and its result becomes the
            // next index; the loop ends when that index reaches the count.
            i = ParcelHelper.addFromParcel(LanguageRank.CREATOR, parcel, languageRanks, i, 1);
        }
        ArrayList<String> strings = parcel.createStringArrayList();
        ArrayList movieDetails = null;
        ArrayList providerPrefs = null;
        ArrayList genrePreferences = null;
        ArrayList crewPrefs = null;
        ArrayList castPrefs = null;
        ArrayList showLikes = null;
        ArrayList showDislikes = null;
        ArrayList movieLikes = null;
        // All eight optional lists share one layout: a flag int, then a count and that many
        // elements. A flag of 0 leaves the list null, not empty; 1, 2 followed by two ProviderPref
        // records gives a list of size 2.
        if (parcel.readInt() != 0) {
            int count = parcel.readInt();
            providerPrefs = new ArrayList(count);
            int j = 0;
            while (j != count) {
                j = ParcelHelper.addFromParcel(ProviderPref.CREATOR, parcel, providerPrefs, j, 1);
            }
        }
        if (parcel.readInt() != 0) {
            int count = parcel.readInt();
            genrePreferences = new ArrayList(count);
            int j = 0;
            while (j != count) {
                j = ParcelHelper.addFromParcel(GenrePreference.CREATOR, parcel, genrePreferences, j, 1);
            }
        }
        if (parcel.readInt() != 0) {
            int count = parcel.readInt();
            crewPrefs = new ArrayList(count);
            int j = 0;
            while (j != count) {
                j = ParcelHelper.addFromParcel(CrewPref.CREATOR, parcel, crewPrefs, j, 1);
            }
        }
        if (parcel.readInt() != 0) {
            int count = parcel.readInt();
            castPrefs = new ArrayList(count);
            int j = 0;
            while (j != count) {
                j = ParcelHelper.addFromParcel(CastPref.CREATOR, parcel, castPrefs, j, 1);
            }
        }
        if (parcel.readInt() != 0) {
            int count = parcel.readInt();
            showLikes = new ArrayList(count);
            int j = 0;
            while (j != count) {
                j = ParcelHelper.addFromParcel(ShowLikes.CREATOR, parcel, showLikes, j, 1);
            }
        }
        if (parcel.readInt() != 0) {
            int count = parcel.readInt();
            showDislikes = new ArrayList(count);
            int j = 0;
            while (j != count) {
                j = ParcelHelper.addFromParcel(ShowDislikes.CREATOR, parcel, showDislikes, j, 1);
            }
        }
        if (parcel.readInt() != 0) {
            int count = parcel.readInt();
            movieLikes = new ArrayList(count);
            int j = 0;
            while (j != count) {
                j = ParcelHelper.addFromParcel(MovieLikes.CREATOR, parcel, movieLikes, j, 1);
            }
        }
        // movieDetails is declared first but read last, and it goes last into the constructor,
        // matching the stream order.
        if (parcel.readInt() != 0) {
            int count = parcel.readInt();
            movieDetails = new ArrayList(count);
            int j = 0;
            while (j != count) {
                j = ParcelHelper.addFromParcel(MovieDetails.CREATOR, parcel, movieDetails, j, 1);
            }
        }
        return new LangListResponse(firstNumber, secondNumber, thirdNumber, text, fourthNumber, fifthNumber, languageRanks, strings, providerPrefs, genrePreferences, crewPrefs, castPrefs, showLikes, showDislikes, movieLikes, movieDetails);
    }

    @Override // android.os.Parcelable.Creator
    public final LangListResponse[] newArray(int i) {
        return new LangListResponse[i];
    }
}
