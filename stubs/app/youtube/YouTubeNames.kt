// Stands in for the bundled YouTube player library's types (not served) under the readable names
// its bridge code in the app imports: the player's state and error (yi.e_2, yi.d_2) and its web view.
package app.youtube

typealias PlayerState = yi.e_2
typealias PlayerError = yi.d_2
typealias VolumeWebView = app.web.VolumeWebView
