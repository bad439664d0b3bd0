package za;

/**
 * Stands in for a Firebase library's shared filter (not in the app): it tells which entries are
 * left out. Nothing fills one here, so no entry is left out.
 */
public final class a_2 {
    public static final ce.a_2 o = key -> false;
}
