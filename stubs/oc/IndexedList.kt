// Stands in for Guava's ImmutableList under the name a Kotlin helper uses (an alias of the class itself).
package oc

typealias IndexedList<E> = com.google.common.collect.ImmutableList<E>
