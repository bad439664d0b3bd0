// Stands in for RecyclerView.ViewHolder's adapter positions under the names the Kotlin adapters
// and key listeners call: d = getBindingAdapterPosition, e = getAbsoluteAdapterPosition.
package f4

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.ViewHolder.d(): Int = bindingAdapterPosition

fun RecyclerView.ViewHolder.e(): Int = absoluteAdapterPosition
