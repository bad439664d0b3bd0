// Stands in for Firebase Realtime Database's DatabaseReference (the library is not served) under
// the name the sports tab holds it by.
package rd;

import com.google.firebase.database.DatabaseReference;

public final class d_2 extends DatabaseReference {
    public d_2(String path) {
        super(path);
    }
}
