package unnamed

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

/**
 * The realtime database's refresh flags of a partner's rows: the screen in front sets listener on
 * resume and clears it on pause, and is told each time the flags at refresh/ott_partner change.
 */
object FirebaseDataWatcher {
    @JvmField
    val reference = DatabaseReference("refresh/ott_partner")

    @Volatile
    @JvmField
    var listener: (() -> Unit)? = null

    init {
        reference.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                listener?.invoke()
            }

            override fun onCancelled(error: DatabaseError) {
            }
        })
    }
}
