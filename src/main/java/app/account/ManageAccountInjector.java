package app.account;

/** What an activity component injects into ManageAccountActivity; ViewModelComponent is one. */
public interface ManageAccountInjector {
}
