package zd;

/**
 * Stands in for a Firebase library callback (internal to the library, not in the app) that maps a
 * key and its current result to the result kept.
 */
public interface h_2 {
    ee.q_2 g(ee.l_2 key, ee.q_2 tokenResult, boolean mtu);
}
