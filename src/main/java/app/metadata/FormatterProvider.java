package app.metadata;

/** FormatterHolder's formatter under the name the live TV screen reads it by. */
public final class FormatterProvider {

    public static final ContentMetadataFormatter formatter = FormatterHolder.formatter;

    private FormatterProvider() {
    }
}
