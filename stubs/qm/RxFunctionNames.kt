// Stands in for RxJava's functional interfaces under the names the merged API client implements and
// calls (Predicate, BiConsumer, Function).
package qm

typealias o_2 = io.reactivex.functions.Predicate<Any?>
typealias b_2 = io.reactivex.functions.BiConsumer<Any?, Any?>
typealias n_2 = io.reactivex.functions.Function<Any?, Any?>
