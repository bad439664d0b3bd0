package app.dispatch3;

/** What an activity component injects into PurchaseActivity; ViewModelComponent is one. */
public interface PurchaseActivityComponent {
}
