// Stands in for media3's DefaultAllocator under the name the Kotlin code uses.
package n2

typealias d_2 = androidx.media3.exoplayer.upstream.DefaultAllocator
