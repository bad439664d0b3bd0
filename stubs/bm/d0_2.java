// Stands in for the player-stats SDK's core for one player (the SDK is not served), the form the
// player's error handler casts the monitor's core to.
package bm;

public class d0_2 extends n_2 {
}
