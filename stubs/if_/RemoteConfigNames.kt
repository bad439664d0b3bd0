// Stands in for Firebase Remote Config classes under the names the Kotlin code uses.
package if_

typealias d_2 = com.google.firebase.remoteconfig.FirebaseRemoteConfig
typealias e_2 = com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder
