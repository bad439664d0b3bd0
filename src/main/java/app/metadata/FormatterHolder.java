package app.metadata;

/** The one formatter that the preview panes build their tags and metadata lines with. */
public final class FormatterHolder {

    public static final ContentMetadataFormatter formatter = new ContentMetadataFormatter();

    /** The same formatter, under the name some panes read. */
    public static final ContentMetadataFormatter instance = formatter;

    private FormatterHolder() {
    }
}
