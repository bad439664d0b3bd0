// Stands in for Firebase Realtime Database's sync tree pieces (the library is not served): a path
// (Changes), a sync point with its views (ChangeSet), the listen provider that stops listens
// (KeyWriter) and the tree that keeps a tag a listened query (Mutator).
package database

import keys.Entry
import keys.Key

class Changes(@JvmField val segments: List<String>) {
    fun isEmpty() = segments.isEmpty()
}

class ChangeSet(@JvmField val views: ArrayList<Entry>, @JvmField val completeView: Entry?) {
    fun isSingle() = completeView != null

    fun single(): Entry = completeView!!

    fun entries(): ArrayList<Entry> = views
}

class KeyWriter {
    @JvmField val stopped = ArrayList<Key>()

    fun write(key: Key) {
        stopped.add(key)
    }
}

class Mutator {
    @JvmField val writer: Any = KeyWriter()
    @JvmField val tags = HashMap<Key, Long>()

    fun release(key: Key) {
        tags.remove(key)
    }

    companion object {
        /** The query that a listen is made for: the query itself here. */
        @JvmStatic
        fun mapKey(key: Key): Key = key
    }
}
