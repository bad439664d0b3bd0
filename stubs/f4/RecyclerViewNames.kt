// Stands in for RecyclerView's classes under the names the Kotlin code uses.
package f4

typealias c1_2 = androidx.recyclerview.widget.RecyclerView.ViewHolder
