package cards

/**
 * A bound item whose listener hears, on the main thread, that the item is ready (ViewActionTask,
 * action 7).
 */
interface CardBinder {
    val item: Any?
    val listener: Listener?

    interface Listener {
        fun onItemReady(item: Any?)
    }
}
