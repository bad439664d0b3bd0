// Stands in for the player-stats SDK's core (the SDK is not served), as the player's error
// handler reads it: b is its stats collector.
package bm;

public class n_2 {
    public c0_2 b = new c0_2();
}
