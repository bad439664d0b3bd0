// Stands in for the player-stats SDK's error event (the SDK is not served): the error's data.
package wl;

public class d_2 {
    public final xl.l_2 data;

    public d_2(xl.l_2 data) {
        this.data = data;
    }
}
