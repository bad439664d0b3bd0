package images;

/** Stands in for the smithy-kotlin runtime's fragment of a URL (Encodable): its encoded text. */
public final class ImageConfig {
    public String value;
}
