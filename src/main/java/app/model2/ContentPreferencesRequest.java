/*
 * Gson body with a content type and movie, show and sport preferences; Gson skips null fields by
 * default, so a preference masked out is left out of the JSON.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public final class ContentPreferencesRequest {
    @SerializedName("content_type")
    private String contentType;
    @SerializedName("movie_pref")
    private String moviePref;
    @SerializedName("show_pref")
    private final String showPref;
    @SerializedName("sport_pref")
    private final String sportPref;


    public ContentPreferencesRequest(String str, String str2, String str3, String str4, int i) {
        // Bits 2, 4 and 8 of the mask leave the matching preference unset.
        this.contentType = str;
        // With i = 6, bits 2 and 4 are set, so moviePref and showPref stay null and only sportPref
        // keeps str4.
        this.moviePref = (i & 2) != 0 ? null : str2;
        this.showPref = (i & 4) != 0 ? null : str3;
        this.sportPref = (i & 8) != 0 ? null : str4;
    }
}
