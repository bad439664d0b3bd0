package metadata;

/** The display mode that the purchase page's focus listener reads before it tints an icon; read only to load the class. */
public final class UiConfig {
    public static final int mode = 0;

    private UiConfig() {
    }
}
