package app.listitems;

/** Told of the deletion reason picked in a ReportItemAdapter list (the delete-account screen). */
public interface ContinueEnabledListener {
}
