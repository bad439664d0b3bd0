/*
 * Implements a coroutine context as a chain of nodes, where each node holds one element and a left
 * context. Lookup starts at the outermost node and walks left through nested nodes until a
 * non-node context answers. Folding reaches the leftmost context first, so elements are visited
 * oldest to newest. Key removal rebuilds only the nodes it has to. Equality first compares chain
 * sizes and then checks that every element of this chain is found by key in the other.
 */
package app.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable{

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            // The first match wins, so an element in an outer node hides one with the same key
            // further left.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(
        initial: R,
        operation: (R, CoroutineContext.Element) -> R
    ): R {
        // Left is folded before this element is applied; toString relies on this order to list
        // elements from left to right.
        return operation(left.fold(initial, operation), element)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing changed keeps the same instance instead of copying the
            // chain.
            newLeft === left -> this
            // When the left side reduces to the empty context, only this element remains, so no
            // wrapper node is built.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false

        fun size(context: CombinedContext): Int {
            // The count starts at 2 for this node's element plus the final non-node left context,
            // and each nested node adds one; a node whose left is a node holding a plain element
            // gives 3.
            var left2 = 2
            var leftContext2: CombinedContext? = context
            while (true) {
                val next = leftContext2!!.left
                if (next is CombinedContext) {
                    left2++
                    leftContext2 = next
                } else break
            }
            return left2
        }

        fun contains(context: CombinedContext, element: CoroutineContext.Element): Boolean =
            context[element.key] == element

        val context: CombinedContext? = this

        if (size(other) != size(this)) return false
        var cur = context
        while (true) {
            val element = cur!!.element

            if (!contains(other, element)) return false

            val next = cur.left
            cur = if (next is CombinedContext) {
                next
            } else {
                // The chain's final left context is checked like the other elements, so every
                // element of this chain must appear in the other one.
                return contains(other, next as CoroutineContext.Element)
            }
        }
    }

    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"

    override fun plus(context: CoroutineContext): CoroutineContext = super.plus(context)

}
