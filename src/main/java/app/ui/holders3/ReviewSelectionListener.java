package app.ui.holders3;

/** Told of the feedback reason picked in a ReportItemAdapter list (the rating feedback dialog). */
public interface ReviewSelectionListener {
}
