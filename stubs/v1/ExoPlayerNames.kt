// Stands in for media3 ExoPlayer classes under the names the Kotlin code uses.
package v1

typealias e0_2 = androidx.media3.exoplayer.ExoPlayer
typealias q_2 = androidx.media3.exoplayer.ExoPlayer.Builder
typealias l_2 = androidx.media3.exoplayer.DefaultRenderersFactory
