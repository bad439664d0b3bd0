// Stands in for kotlin.collections.CollectionsKt's collectionSizeOrDefault under this name; the member
// is kn.k_2's.
package kn;

public class Mapper extends k_2 {
    public static int sizeOrDefault(Iterable<?> iterable) {
        return j0(iterable);
    }
}
