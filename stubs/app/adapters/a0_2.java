package app.adapters;

/**
 * Stands in for play-services' internal Supplier ({@code zza} = get), as the measurement flag
 * suppliers implement it.
 */
public interface a0_2 {
    Object zza();
}
