package urlbuilder;

/** Stands in for the smithy-kotlin runtime's user info of a URL (UserInfo): user name and password. */
public final class HostInfo {
    public String primary;
    public String secondary;
}
