package app.callbacks;

/** The owner of a list of episode buckets (pages of ten). */
public interface BucketSelectListener {
}
