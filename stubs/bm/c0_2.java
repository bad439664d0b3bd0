// Stands in for the player-stats SDK's stats collector (the SDK is not served), as the player's
// error handler reports an error: e marks the view as failed, f hands out the error's data, d
// dispatches the error event. With no SDK nothing is sent: the events are only kept, last first.
package bm;

import java.util.ArrayList;
import java.util.List;

public class c0_2 {
    public final List<wl.d_2> events = new ArrayList<>();
    public boolean failed;

    public void e() {
        failed = true;
    }

    public xl.l_2 f() {
        return new xl.l_2();
    }

    public void d(wl.d_2 event) {
        events.add(0, event);
    }
}
