package app.data;

/**
 * What the account screen's injection receives besides its analytics: the remote config holder
 * (app.holder.FragmentHolder), bound under accountDependencyProvider.
 */
public interface AccountDependency {
}
