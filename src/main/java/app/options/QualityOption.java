package app.options;

/**
 * One tag of a content preview: key says what it is ("rating", "image" or a text tag) and value
 * is what it shows. kind is the same key, as the tag adapter reads it.
 */
public final class QualityOption {

    public final Object key;

    public final Object kind;

    public final Object value;

    public QualityOption(Object key, Object value) {
        this.key = key;
        this.kind = key;
        this.value = value;
    }
}
