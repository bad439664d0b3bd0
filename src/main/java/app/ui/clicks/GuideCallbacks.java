/*
 * Callback contract with one notification for being shown and one for being hidden.
 */
package app.ui.clicks;

public interface GuideCallbacks {
    void onShown();

    void onHidden();
}
