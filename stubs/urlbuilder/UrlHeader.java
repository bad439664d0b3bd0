package urlbuilder;

/** Stands in for the smithy-kotlin runtime's user info builder of a URL (UserInfo.Builder): user name and password. */
public final class UrlHeader {
    public String primary;
    public String secondary;
}
