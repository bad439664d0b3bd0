// Stands in for Firebase Sessions' InstallationId (the library is not in the app): the
// installation's id and auth token.
package nf

data class s(val fid: String, val authToken: String)
