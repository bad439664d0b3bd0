// Stands in for media3 track selection classes under the names the Kotlin code uses.
package m2

typealias r_2 = androidx.media3.exoplayer.trackselection.DefaultTrackSelector
typealias k_2 = androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters
typealias j_2 = androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters.Builder
typealias MappingTrackSelector = androidx.media3.exoplayer.trackselection.MappingTrackSelector
typealias MappedTrackInfo = androidx.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo
