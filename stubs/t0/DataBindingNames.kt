// Stands in for data binding's InverseBindingListener under the name the Kotlin code uses.
package t0

typealias e_2 = androidx.databinding.InverseBindingListener
