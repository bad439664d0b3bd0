// Stands in for androidx core's NotificationManagerCompat under the name the bundled permission
// check (ResourceUtils.checkPermissionCompat) builds it by: areNotificationsEnabled hands on.
package app.notifications;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class FetchContinuation {
    public final NotificationManagerCompat manager;

    public FetchContinuation(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public boolean areNotificationsEnabled() {
        return manager.areNotificationsEnabled();
    }
}
