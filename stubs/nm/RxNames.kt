// Stands in for RxJava's Emitter and Observer under the names the merged API client casts to.
package nm

typealias e_2 = io.reactivex.Emitter<Any?>
typealias r_2 = io.reactivex.Observer<Any?>
