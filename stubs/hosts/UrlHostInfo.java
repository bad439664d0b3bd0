package hosts;

/** Stands in for the smithy-kotlin runtime's URL scheme (Scheme): its name. */
public final class UrlHostInfo {
    public final String name;

    public UrlHostInfo(String name) {
        this.name = name;
    }
}
