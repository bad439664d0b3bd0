// Stands in for the recommendation library's notification of a ContentRecommendation
// (androidx.recommendation is not served): a notification showing the title, text, image and
// source, which opens the recommendation's intent.
package cards;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import action.FocusListener2;

public final class RecommendationNotificationBuilder {
    private final RecommendationContent content;

    public RecommendationNotificationBuilder(RecommendationContent content) {
        this.content = content;
    }

    public Notification build(Context context) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "recommendation")
                .setSmallIcon(content.smallIcon)
                .setContentTitle(content.title)
                .setContentText(content.text)
                .setContentInfo(content.source)
                .setLargeIcon(content.largeIcon)
                .setCategory(Notification.CATEGORY_RECOMMENDATION)
                .setLocalOnly(true)
                .setOngoing(true);
        FocusListener2 action = content.action;
        if (action != null && action.intent != null) {
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent pending;
            if (action.kind == 2) {
                pending = PendingIntent.getBroadcast(context, action.requestCode, action.intent, flags);
            } else if (action.kind == 3) {
                pending = PendingIntent.getService(context, action.requestCode, action.intent, flags);
            } else {
                pending = PendingIntent.getActivity(context, action.requestCode, action.intent, flags, action.options);
            }
            builder.setContentIntent(pending);
        }
        return builder.build();
    }
}
