// Stands in for RecyclerView's look-up of a shown item under the names the Kotlin key listeners
// call: G = findViewHolderForAdapterPosition, and a holder's a = its itemView.
package f4

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.G(position: Int): RecyclerView.ViewHolder? = findViewHolderForAdapterPosition(position)

val RecyclerView.ViewHolder.a: View
    get() = itemView
