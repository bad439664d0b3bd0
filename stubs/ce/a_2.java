package ce;

/** Stands in for a Firebase library predicate (internal to the library, not in the app). */
public interface a_2 {
    boolean b(Object key);
}
