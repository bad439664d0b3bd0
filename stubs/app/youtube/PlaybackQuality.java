package app.youtube;

/** Stands in for the bundled YouTube player library's PlaybackQuality (not served); the stand-in's page reports none. */
public enum PlaybackQuality {
    UNKNOWN
}
