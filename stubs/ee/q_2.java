package ee;

/** Stands in for the result type of a Firebase library callback (zd.h_2); the app makes none. */
public interface q_2 {
}
