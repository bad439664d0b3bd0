package app.dialog;

/** What a fragment component injects into RateUsDialogFragment (through BaseFragment); SubComponent is one. */
public interface RateUsDialogFragmentInjector {
}
