package app.dialog;

/** What a fragment component injects into ErrorDialogFragment3 (through HiltDialogFragmentBase); SubComponent is one. */
public interface GeneratedComponents2 {
}
