// Stands in for Firebase Performance's counter of a trace (the library is not served): a name and
// a count.
package app.parcel;

import java.util.concurrent.atomic.AtomicLong;

public final class Counter {
    public final String name;
    public final AtomicLong count = new AtomicLong(0L);

    public Counter(String name) {
        this.name = name;
    }
}
