package wd;

/** Stands in for a Firebase library entry (not in the app), of which the predicate reads one flag. */
public final class c0_2 {
    public boolean e;
}
