package app.dao;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A search result the user opened, kept as JSON under its seoUrl. */
@Entity(tableName = "search_history")
public final class SearchHistoryItem {
    @PrimaryKey
    @NonNull
    public final String seoUrl;
    public final String query;

    public SearchHistoryItem(@NonNull String seoUrl, String query) {
        this.seoUrl = seoUrl;
        this.query = query;
    }
}
