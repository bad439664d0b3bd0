package androidx.datastore.preferences.protobuf;

/**
 * The Hilt module that provides the database. Its provides-methods were inlined into
 * SwitchingProvider; the application component only keeps the instance.
 */
public final class h_2 {
}
