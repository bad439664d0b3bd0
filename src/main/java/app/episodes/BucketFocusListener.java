package app.episodes;

/** Told when a bucket (a page of episodes) takes the focus, so that its episodes are loaded. */
public interface BucketFocusListener {
    void onBucketFocused(int position);
}
