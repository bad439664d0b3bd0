// Stands in for Firebase Realtime Database's ValueEventListener (the library is not served): told
// the value at a reference when it is attached and each time the value changes.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
