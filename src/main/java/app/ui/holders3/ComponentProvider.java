package app.ui.holders3;

/**
 * Implemented by the rating feedback dialog (TellUsWhatDialog) beside its component owner; it
 * declares nothing that the dialog's callers read.
 */
public interface ComponentProvider {
}
