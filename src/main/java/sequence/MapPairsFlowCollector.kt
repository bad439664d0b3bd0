package sequence

class MapPairsFlowCollector(
    private val source: EntrySourceAlt
) : suspend (SequenceScope<KeyValuePair>) -> Unit {

    // Yields one pair for every element of every list value, keyed by its map key.
    override suspend fun invoke(p1: SequenceScope<KeyValuePair>) {
        source.entries.forEach { (key, values) ->
            for (value in values as List<Any?>) {
                p1.yield(KeyValuePair(key, value))
            }
        }
    }
}
