// Stands in for Firebase Realtime Database's query spec and view of a sync point (the library is
// not served): a query by its id, and a view by its query.
package keys

data class Key(@JvmField val id: String)

class Entry(@JvmField val key: Key)
