// Stands in for the recommendation library's ContentRecommendation (androidx.recommendation is not
// served): a recommended title as the home-screen worker fills it in.
package cards;

import android.graphics.Bitmap;

import action.FocusListener2;

public final class RecommendationContent {
    public String id;
    public String title;
    public String text;
    public String source;
    public String imageUrl;
    public int smallIcon;
    public Bitmap largeIcon;
    public FocusListener2 action;
}
