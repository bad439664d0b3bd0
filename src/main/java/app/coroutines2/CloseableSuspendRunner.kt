/*
 * Processes the input through the source, then closes it even when processing throws.
 */
package app.coroutines2

import app.io.Input

internal class CloseableSuspendRunner(
    private val source: ProfileNameFragment,
    private val input: Input,
) {

    suspend fun run() {
        input.use { source.process(input) }
    }
}
