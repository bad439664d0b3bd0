package app.dispatch3;

/** What a fragment component injects into PaymentViaFragment; SubComponent is one. */
public interface ClickListener {
}
