// Stands in for Firebase Realtime Database's GenericTypeIndicator (the library is not served): a
// subclass captures the generic type that a snapshot's value is read as.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
