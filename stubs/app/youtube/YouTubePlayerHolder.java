package app.youtube;

/**
 * Stands in for the bundled YouTube player library's bridge between the player page and its web
 * view (not served): the page's events are handed to the web view's listeners on the main thread.
 */
public final class YouTubePlayerHolder {
    public final Object webView;

    public YouTubePlayerHolder(Object webView) {
        this.webView = webView;
    }
}
