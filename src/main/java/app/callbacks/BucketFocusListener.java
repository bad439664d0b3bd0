package app.callbacks;

/** The bucket list's owner, as the season and episode screen implements it. */
public interface BucketFocusListener extends app.episodes.BucketFocusListener {
}
