/*
 * Hands the input to the source's suspending process; this runner does not close it.
 */
package app.coroutines2

import app.io.Input

internal class SuspendRunner(
    private val source: ProfileNameFragment,
    private val input: Input,
) {

    suspend fun run() {
        source.process(input)
    }
}
