// Stands in for RxJava's Disposable under the name the merged API client casts to.
package om

typealias b_2 = io.reactivex.disposables.Disposable
