package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * The realtime database's refresh flags of the live TV tab's favourite channels: the screen in front sets callback
 * on resume and clears it on pause, and is told each time the flags at refresh/live_tv change.
 */
public final class FirebaseDbReader {
    public static final com.google.firebase.database.DatabaseReference reference = new com.google.firebase.database.DatabaseReference("refresh/live_tv");
    public static volatile Callback callback;

    static {
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Callback current = callback;
                if (current != null) current.onDataChange(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Callback current = callback;
                if (current != null) current.onCancelled(error);
            }
        });
    }

    private FirebaseDbReader() {
    }
}
