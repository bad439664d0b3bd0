package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * The realtime database's refresh flags of New & Hot's rows: the screen in front sets listener
 * on resume and clears it on pause, and is told each time the flags at refresh/hot_and_new change.
 */
public final class FirebaseListenerHolder {
    public static final realtime.FirebaseNode reference = new realtime.FirebaseNode("refresh/hot_and_new");
    public static volatile Callback listener;

    static {
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Callback current = listener;
                if (current != null) current.onDataChange(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Callback current = listener;
                if (current != null) current.onCancelled(error);
            }
        });
    }

    private FirebaseListenerHolder() {
    }
}
