package app.dispatch3;

/** What a fragment component injects into PaymentProcessFragment; SubComponent is one. */
public interface PaymentProcessComponent {
}
