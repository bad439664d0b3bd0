package app.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A title the user disliked on the detail screen. */
@Entity(tableName = "dislike_table")
public final class DislikeEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public final String contentType;
    public final String seoUrl;

    public DislikeEntity(String contentType, String seoUrl) {
        this.contentType = contentType;
        this.seoUrl = seoUrl;
    }
}
