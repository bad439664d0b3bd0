// Stands in for Firebase Realtime Database's DatabaseReference (the library is not served): a path
// of the database, whose value listeners are told of.
package com.google.firebase.database;

public class DatabaseReference {
    private final String path;

    public DatabaseReference(String path) {
        this.path = path;
    }

    public String getKey() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    public DatabaseReference child(String child) {
        return new DatabaseReference(path + "/" + child);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.getInstance().addListener(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        FirebaseDatabase.getInstance().removeListener(path, listener);
    }

    public void setValue(Object value) {
        FirebaseDatabase.getInstance().setValue(path, value);
    }
}
