// Stands in for media3 common classes under the names the Kotlin code uses.
package o1

typealias c0_2 = androidx.media3.common.MediaItem.DrmConfiguration.Builder
typealias d0_2 = androidx.media3.common.MediaItem.DrmConfiguration
typealias e1_2 = androidx.media3.common.TrackGroup
typealias h_2 = androidx.media3.common.AudioAttributes
typealias j0_2 = androidx.media3.common.MediaItem.SubtitleConfiguration.Builder
typealias j_2 = androidx.media3.common.BasePlayer
typealias k0_2 = androidx.media3.common.MediaItem.SubtitleConfiguration
typealias l0_2 = androidx.media3.common.MediaItem
typealias l1_2 = androidx.media3.common.Tracks
typealias n1_2 = androidx.media3.common.VideoSize
typealias o0_2 = androidx.media3.common.MediaMetadata
typealias v_2 = androidx.media3.common.Format
typealias y0_2 = androidx.media3.common.Player
typealias y_2 = androidx.media3.common.MediaItem.Builder
