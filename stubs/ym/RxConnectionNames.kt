// Stands in for RxJava's ref-count connection (a reference to the upstream's Disposable) under the
// name the merged API client casts to.
package ym

typealias d6_2 = java.util.concurrent.atomic.AtomicReference<io.reactivex.disposables.Disposable>
