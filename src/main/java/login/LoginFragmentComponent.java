package login;

/** The fragment component's side that injects LoginNewPasswordFragment (the graph's SubComponent implements it). */
public interface LoginFragmentComponent {
}
