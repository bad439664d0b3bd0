// media3's LoadErrorHandlingPolicy fallback options and selection under the names ContentHelper uses.
package app.retry

typealias RetryOptions = androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions
typealias RetrySelection = androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackSelection
