// Stands in for Play Billing's internal query time-out as the app's inlined billing queries hand
// it to the client (kind 11: owned purchases, answered "timed out" with none; kind 12: product
// details, which the stand-in client never queries). The stand-in runs each query at once, so
// it never fires.
package androidx.appcompat.widget

import com.google.android.gms.internal.play_billing.i_2

class k_2(@JvmField val client: Any?, @JvmField val listener: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 11) (listener as v8.c_2).u(v8.u_2.j, i_2.W)
    }
}
