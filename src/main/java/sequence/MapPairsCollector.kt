package sequence

class MapPairsCollector(
    private val source: EntrySource
) : suspend (SequenceScope<KeyValuePair>) -> Unit {

    // Yields one pair for every element of every list value, keyed by its map key.
    override suspend fun invoke(p1: SequenceScope<KeyValuePair>) {
        source.entries.forEach { (key, valueList) ->
            for (element in valueList as List<Any?>) {
                p1.yield(KeyValuePair(key, element))
            }
        }
    }
}
