package login;

/** The fragment component's side that injects MobileLoginFragment (the graph's SubComponent implements it). */
public interface LoaderBaseBinding {
}
