package headers;

/**
 * Stands in for the AWS SDK's value that the merged ConfigurableAction hands to each client config
 * builder it fills (the generated builders' own names are not served): kept as given.
 */
public final class HeaderSet {
}
