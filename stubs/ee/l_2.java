package ee;

/** Stands in for the key type of a Firebase library callback (zd.h_2); the app makes none. */
public interface l_2 {
}
