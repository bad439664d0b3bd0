package unnamed;

import com.google.firebase.database.ValueEventListener;

/** A screen's listener of the realtime database's refresh flags (see FirebaseListenerHolder). */
public interface Callback extends ValueEventListener {
}
