// Stands in for a library's lazily made value as a merged lambda reads it: delegate.produce() makes
// the value.
package to

class LazyValueHolder(@JvmField val delegate: Producer) {
    fun interface Producer {
        fun produce(): Any?
    }
}
