package login;

/** The fragment component's side that injects ActivateTvFragment (the graph's SubComponent implements it). */
public interface FocusListener2 {
}
