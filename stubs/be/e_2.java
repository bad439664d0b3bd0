package be;

/** Stands in for a Firebase library's keys (not in the app): the key under which an entry is kept. */
public final class e_2 {
    public static final String f = "entry";
}
