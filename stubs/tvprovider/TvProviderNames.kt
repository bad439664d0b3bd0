// Stands in for androidx.tvprovider's WatchNextProgram (the library is not served) under the name
// the Kotlin code uses.
package tvprovider

typealias WatchNextProgramRecord = p4.l_2
