// Stands in for RxJava's Notification factory under the name the merged API client calls
// (a = createOnError).
package nm;

import io.reactivex.Notification;

public final class k_2 {
    private k_2() {
    }

    public static Notification<Object> a(Throwable error) {
        return Notification.createOnError(error);
    }
}
