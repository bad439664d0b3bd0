// Stands in for leanback's RowsSupportFragment under the name the Kotlin code uses.
package androidx.leanback.app

typealias k_2 = RowsSupportFragment
