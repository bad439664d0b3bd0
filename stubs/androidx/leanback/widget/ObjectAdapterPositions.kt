// Stands in for leanback's ArrayObjectAdapter under the names the Kotlin key listeners call:
// f = indexOf (an item's position) and b = size.
package androidx.leanback.widget

fun ArrayObjectAdapter.f(item: Any?): Int = indexOf(item)

fun ObjectAdapter.b(): Int = size()
