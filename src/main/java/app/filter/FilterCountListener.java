package app.filter;

/**
 * What a filter or avatar list reports its selection to; the list casts it to the dialog it
 * expects.
 */
public interface FilterCountListener {
}
