// Stands in for Firebase Realtime Database's DatabaseReference (the library is not served) under
// the name New & Hot holds it by.
package realtime;

import com.google.firebase.database.DatabaseReference;

public final class FirebaseNode extends DatabaseReference {
    public FirebaseNode(String path) {
        super(path);
    }
}
