// Stands in for media3-exoplayer-ima's ads loaders and server-side ad insertion classes under the
// names the Kotlin player code uses (the stand-ins in stubs/androidx/media3/exoplayer/ima).
package d2

import androidx.media3.exoplayer.ima.ImaServerSideAdInsertionMediaSource
import androidx.media3.exoplayer.ima.ImaServerSideAdInsertionUriBuilder

typealias o_2 = ImaServerSideAdInsertionMediaSource.AdsLoader
typealias n_2 = ImaServerSideAdInsertionMediaSource.AdsLoader.State
typealias q_2 = ImaServerSideAdInsertionMediaSource.Factory
typealias a0_2 = ImaServerSideAdInsertionUriBuilder
typealias g_2 = androidx.media3.exoplayer.ima.ImaAdsLoader
