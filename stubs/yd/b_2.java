package yd;

/** Stands in for a Firebase library entry (not in the app), of which the predicate reads one flag. */
public final class b_2 {
    public boolean d;
}
