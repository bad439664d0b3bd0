// Stands in for media3 data source classes under the names the Kotlin code uses.
package t1

typealias l_2 = androidx.media3.datasource.DefaultHttpDataSource.Factory
typealias i_2 = androidx.media3.datasource.DataSpec
typealias h_2 = androidx.media3.datasource.DataSpec.Builder
