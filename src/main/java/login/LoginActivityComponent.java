package login;

/** The fragment component's side that injects LoginOtpFragment (the graph's SubComponent implements it). */
public interface LoginActivityComponent {
}
