package app.profile.ui;

/** Told of the maturity rating picked in a ReportItemAdapter list (the maturity rating dialog). */
public interface MaturityRatingListener {
}
