// Stands in for the player-stats SDK's monitor of a media3 player (the SDK is not served), as the
// player's error handler reads it: S is the SDK core that takes the player's errors.
package app.adapters;

public class q3_2 {
    public bm.n_2 S;
}
