/*
 * Job handlers are nodes attached to a job, and disposing one detaches it from the job's state.
 * When the node is the whole state, a compareAndSet swaps the state back to the shared empty
 * active state. When the state holds a node list, the node is unlinked by marking its next
 * reference with a Removed wrapper. Each node reports itself active with no child list, and it can
 * be called with a Throwable.
 */
package app.coroutines.job

import app.coroutines.internal.LockFreeNode
import app.coroutines.internal.Removed

internal abstract class JobNode : LockFreeNode(), DisposableHandle, GuideFragment, (Throwable?) -> Unit {

    /**
     * Must be assigned before dispose, parent or toString runs, since reading an unassigned
     * lateinit throws.
     */
    lateinit var job: SuggestionCallback

    final override val isActive: Boolean get() = true

    final override val childHandle: NodeList? get() = null

    final override fun dispose() {
        val job = this.job
        while (true) { // lock-free loop on job.state
            val state = job.state
            if (state !is JobNode) { // the job's state is not a single node
                if (state !is GuideFragment || state.childHandle == null) return // no list to unlink from
                // unlink this node from the list
                while (true) {
                    // Swapping next for a Removed wrapper is what marks this node deleted, so a
                    // second dispose finds Removed and returns at once.
                    val nextRef = next()
                    if (nextRef is Removed) return // already unlinked
                    if (nextRef === this) return
                    val nextNode = nextRef as LockFreeNode
                    // A single Removed wrapper per successor is cached through REMOVED_REF and
                    // reused on later attempts.
                    var removed = LockFreeNode.REMOVED_REF.get(nextNode) as Removed?
                    if (removed == null) {
                        removed = Removed(nextNode)
                        LockFreeNode.REMOVED_REF.lazySet(nextNode, removed)
                    }
                    var unlinked = false
                    // Retries while next is unchanged; if another thread changed next, the inner
                    // loop breaks and the node re-reads next.
                    while (true) {
                        if (LockFreeNode.NEXT.compareAndSet(this, nextRef, removed)) {
                            unlinked = true
                            break
                        }
                        if (LockFreeNode.NEXT.get(this) !== nextRef) break // next changed, read it again
                    }
                    if (unlinked) {
                        // Runs only after this node's mark has succeeded.
                        nextNode.correctPrev()
                        return
                    }
                }
            } else { // the job's state is a single node
                if (state !== this) return // a different job node
                // A failed compareAndSet means the state changed concurrently, so the outer loop
                // reads it again.
                if (SuggestionCallback.JOB_STATE.compareAndSet(job, state, EmptyStates.active)) return
            }
        }
    }

    /**
     * Defaults to the owning job; subclasses may override it.
     */
    open val parent: PlaybackHeader get() = job

    abstract fun onCancelled(cause: Throwable?)

    final override fun toString(): String = "${this::class.java.simpleName}@${getIdentityHash(this)}[job@${getIdentityHash(job)}]"
}
