package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * The realtime database's refresh flags of the sports tab's rows: the screen in front sets valueListener
 * on resume and clears it on pause, and is told each time the flags at refresh/sports change.
 */
public final class FirebaseRegistry {
    public static final rd.d_2 reference = new rd.d_2("refresh/sports");
    public static volatile Callback valueListener;

    static {
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Callback current = valueListener;
                if (current != null) current.onDataChange(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Callback current = valueListener;
                if (current != null) current.onCancelled(error);
            }
        });
    }

    private FirebaseRegistry() {
    }
}
